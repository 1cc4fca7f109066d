/*
 * Shows a dialog asking whether to continue driver practice, tinted with the exam's theme colour.
 * Setup reads a stored counter through MmkvProvider, builds a sentence around the next count and
 * colours the number apart from the text around it. Confirm and cancel each notify the optional
 * callback before dismissing, while the close button only dismisses.
 */
package com.torrerix.traffic.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.traffic.data.DriverTypeExamViewData
import com.torrerix.traffic.databinding.TrafficDialogDriverPracticeContinueBinding
import unnamed.MmkvProvider
import unnamed.StringDecoder

class DriverPracticeContinueDialog(
    context: Context,
    private val isRandom: Boolean,
    private val isOne: Boolean,
    private val viewData: DriverTypeExamViewData,
    private val callback: BaseDialog.DialogCallback?
) : BaseDialog<TrafficDialogDriverPracticeContinueBinding>(context) {

    override fun createBinding(): TrafficDialogDriverPracticeContinueBinding {
        return TrafficDialogDriverPracticeContinueBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        setupViews()
    }

    @SuppressLint("")
    private fun setupViews() {
        binding.apply {
            updateCountText()
            
            // 应用主题色
            outlineCard.strokeColor = Color.parseColor(viewData.themeColor)
            cancelButton.setTextColor(Color.parseColor(viewData.themeColor))
            confirmButton.setBackgroundColor(Color.parseColor(viewData.themeColor))
            
            // 设置点击事件
            confirmButton.setOnClickListener {
                callback?.onConfirm()
                // The dialog is dismissed after the callback, so the callback runs while the
                // dialog is still showing.
                dismiss()
            }
            
            cancelButton.setOnClickListener {
                callback?.onCancel()
                dismiss()
            }
            closeButton.setOnClickListener {
                dismiss()
            }
        }
    }

    private fun updateCountText() {
        // Each isRandom/isOne combination reads an int with a default of 0, so a counter that was
        // never written gives a next count of 1.
        val continuedCount = if (isRandom) {
            if (isOne) {
                MmkvProvider.getMmkv(context).getInt(StringDecoder.decode(""), 0)
            } else {
                MmkvProvider.getMmkv(context).getInt(StringDecoder.decode(""), 0)
            }
        } else {
            if (isOne) {
                MmkvProvider.getMmkv(context).getInt(StringDecoder.decode(""), 0)
            } else {
                MmkvProvider.getMmkv(context).getInt(StringDecoder.decode(""), 0)
            }
        }
        val nextCount = continuedCount + 1
        val text = "${StringDecoder.decode("")}$nextCount${StringDecoder.decode("")}"
        
        val spannableString = android.text.SpannableString(text)
        // Only the first occurrence is found. For example, a stored 4 gives nextCount 5, the
        // number span covers that "5" for one character, and the text before and after it gets its
        // own colours.
        val indexOfCount = text.indexOf(nextCount.toString())
        
        // When the number is not found, the text is shown with no colour spans.
        if (indexOfCount != -1) {
            val countLength = nextCount.toString().length
            spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor(StringDecoder.decode(""))),
                indexOfCount,
                indexOfCount + countLength,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor(StringDecoder.decode(""))),
                0,
                indexOfCount,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor(StringDecoder.decode(""))),
                indexOfCount + countLength,
                text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        
        binding.contentText.text = spannableString
    }
}
