/*
 * Shows a dialog for editing a step target. It prefills the field with targetStep and colours the
 * save button from a colour string. After every edit it passes the text to MaxLengthWatcher for
 * the length hint. On save, a chain of checks runs, and only when all of them pass is the text
 * handed to onSave and the dialog closed; a failing check shows a toast and leaves the dialog
 * open.
 */
package com.torrerix.traffic.dialog

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.widget.Toast

import com.torrerix.component.dialog.BaseDialog
import com.torrerix.traffic.databinding.TrafficDialogSetStepBinding

import unnamed.StringDecoder

class StepSetDialog(context: Context,
                    private val targetStep: String,
                    private val buttonColor: String,
                    private val onSave: (String) -> Unit
) : BaseDialog<TrafficDialogSetStepBinding>(context) {

    override fun createBinding(): TrafficDialogSetStepBinding {
        return TrafficDialogSetStepBinding.inflateSetStep(LayoutInflater.from(context))
    }

    override fun initViews() {
        // Color.parseColor throws IllegalArgumentException when buttonColor is not a colour string
        // it recognises, such as "#RRGGBB".
        binding.saveButton.setBackgroundColor(Color.parseColor(buttonColor))
        binding.editText.setText(targetStep)
        // 关闭按钮
        binding.closeIcon.setOnClickListener {
            dismiss() // 取消按钮的点击事件
        }
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    // A new watcher is built for each edit and given the whole Editable; the zero
                    // arguments don't matter because it only reads the length.
                    MaxLengthWatcher(this@StepSetDialog).onTextChanged(s, 0, 0, 0)
                }
            }
        })
        // 保存按钮
        binding.saveButton.setOnClickListener {
            // The checks run in order and each return skips the rest; e.g. "0500" fails at the
            // leading-zero check, "250000" at the upper bound, "50" at the lower bound, and "500"
            // passes.
            if (binding.editText.text.toString().isBlank()) {
                Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            } else if (binding.editText.text.toString().first() == '0') {
                Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            } else if ((binding.editText.text.toString().toIntOrNull() ?: Int.MAX_VALUE) > 100000) {
                Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
             } else if (binding.editText.text.toString().toInt() < 100) {
                Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // Accepted input is 100 to 100000 inclusive with no leading zero, and it is passed on
            // as the raw string.
            onSave(binding.editText.text.toString())
            dismiss()  // 关闭 dialog
        }
    }
}
