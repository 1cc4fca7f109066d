/*
 * Asks the user to confirm quitting an exam. It shows the remaining count highlighted inside a
 * sentence and tints the frame and buttons with the view data's theme colour. Confirm forwards to
 * the listener without closing, while cancel and close only dismiss.
 */
package com.torrerix.traffic.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.traffic.data.DriverTypeExamViewData
import com.torrerix.traffic.databinding.TrafficDialogDriverExamQuitTipBinding
import unnamed.StringDecoder

class DriverExamQuitTipDialog(
    context: Context,
    private val remainCount: String,
    private val viewData: DriverTypeExamViewData,
) : BaseDialog<TrafficDialogDriverExamQuitTipBinding>(context) {

    override fun createBinding(): TrafficDialogDriverExamQuitTipBinding {
        return TrafficDialogDriverExamQuitTipBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        bindViews()
    }

    @SuppressLint("")
    private fun bindViews() {
        with(binding()) {
            highlightRemainCount()
            // 主题色
            strokeView.setStrokeColor(Color.parseColor(viewData.themeColor))
            // Color.parseColor throws IllegalArgumentException for a malformed themeColor, so a
            // bad value fails while the dialog builds its views.
            confirmButton.setTextColor(Color.parseColor(viewData.themeColor))
            cancelButton.setBackgroundColor(Color.parseColor(viewData.themeColor))
            // 事件
            confirmButton.setOnClickListener { listener()?.onConfirm() }
            // Cancel and close only dismiss. Confirm does not dismiss, so closing after confirm is
            // left to the listener, and with no listener it does nothing.
            cancelButton.setOnClickListener { dismiss() }
            closeButton.setOnClickListener { dismiss() }
        }
    }

    /**
     * Joins a decoded prefix, remainCount and a decoded suffix, then colours the count, the text
     * before it and the text after it with three separate spans.
     */
    private fun highlightRemainCount() {
        val fullText = StringDecoder.decode("") + remainCount + StringDecoder.decode("")

        val spannable = SpannableString(fullText)
        // indexOf returns the first match, so if the prefix already contains remainCount, the
        // spans split the text there instead of at the count itself.
        val numberStart = fullText.indexOf(remainCount)
        if (numberStart != -1) {
            val numberEnd = numberStart + remainCount.length
            // Example: a count of "12" starting at 4 in a 10-character text gives spans of 4..6
            // for the count, 0..4 before it and 6..10 after it. EXCLUSIVE_EXCLUSIVE keeps text
            // inserted at the edges out of each span.
            spannable.setSpan(ForegroundColorSpan(Color.parseColor(StringDecoder.decode(""))), numberStart, numberEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(ForegroundColorSpan(Color.parseColor(StringDecoder.decode(""))), 0, numberStart, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(ForegroundColorSpan(Color.parseColor(StringDecoder.decode(""))), numberEnd, fullText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        binding().remainCountText.text = spannable
    }
}
