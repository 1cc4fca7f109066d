/*
 * Shows a tip dialog with two buttons that both only dismiss it, and the confirm button is tinted
 * with the view data's theme colour.
 */
package com.torrerix.traffic.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.traffic.data.DriverTypeExamViewData
import com.torrerix.traffic.databinding.TrafficDialogDriverPracticeCompleteTipBinding

class DriverPracticeCompleteTipDialog(
    context: Context,
    private val viewData: DriverTypeExamViewData,
) : BaseDialog<TrafficDialogDriverPracticeCompleteTipBinding>(context) {

    override fun createBinding(): TrafficDialogDriverPracticeCompleteTipBinding {
        return TrafficDialogDriverPracticeCompleteTipBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        bindViews()
    }

    @SuppressLint("")
    private fun bindViews() {
        // Color.parseColor throws IllegalArgumentException when themeColor is not a valid colour
        // string.
        with(binding()) {
            // 主题色
            confirmButton.setBackgroundColor(Color.parseColor(viewData.themeColor))
            // 事件
            confirmButton.setOnClickListener { dismiss() }
            // No callback is reported, so the caller cannot tell which button closed the dialog.
            cancelButton.setOnClickListener { dismiss() }
        }
    }
}
