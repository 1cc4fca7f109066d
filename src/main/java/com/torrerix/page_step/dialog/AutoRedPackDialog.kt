/*
 * Shows a dialog with the red packet image and the won amount, formatted through the money string.
 * Tapping open dismisses the dialog before running the callback, so the callback runs with the
 * dialog already closed.
 */
package com.torrerix.page_step.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide
import com.torrerix.page_step.R
import com.torrerix.page_step.databinding.CommonSdkStepDialogAutoRedPackBinding

/** A red packet that opened by itself: shows the amount won; "open" closes it and runs [onOpen]. */
class AutoRedPackDialog(
    context: Context,
    private val redPacketUrl: String,
    private val amount: Float,
    private val owner: LifecycleOwner,
    private val onOpen: () -> Unit
) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = CommonSdkStepDialogAutoRedPackBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        // A blank url skips loading and leaves the image the layout sets.
        if (redPacketUrl.isNotBlank()) Glide.with(context).load(redPacketUrl).into(binding.ivRedPacket)
        // The amount arrives already scaled: AutoRedPackObserver passes 2500 points as 0.25.
        binding.tvAmount.text = context.getString(R.string.step_money_format, amount)
        binding.tvOpen.setOnClickListener {
            dismiss()
            onOpen()
        }
    }
}
