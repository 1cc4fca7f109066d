/*
 * Shows a dialog with caller-supplied text, an icon and a background loaded through GlideUtils,
 * plus reward and cancel buttons. Each button invokes its own callback and then dismisses the
 * dialog, so the callback runs while the dialog is still showing.
 */
package com.torrerix.page_step.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.WindowManager
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.page_step.databinding.CommonSdkAudioDialogAdBinding
import unnamed.StringDecoder

class AudioTipsDialog(
    context: Context,
    content: String,
    private val onCancel: () -> Unit,
    private val onReward: () -> Unit
) : BaseDialog<CommonSdkAudioDialogAdBinding>(context) {

    /**
     * Holds the constructor content until bindContent puts it on contentText.
     */
    private val message = content
    private val iconUrl = StringDecoder.decode("")
    private val backgroundUrl = StringDecoder.decode("")


    override fun initViews() {
        bindClickListeners()
        bindContent()
    }

    private fun bindContent() {
        // Load images using Glide
        GlideUtils.loadImage(iconUrl, getBinding().iconImage)
        // The background goes onto the content layout itself rather than onto an ImageView.
        GlideUtils.loadBackground(backgroundUrl, getBinding().contentLayout)
        getBinding().contentText.text = message// Set the text content.
    }

    private fun bindClickListeners() {
        // Handle reward button click
        getBinding().rewardButton.setOnClickListener {
            onReward.invoke() // Call the reward closure.
            dismiss()
        }

        // Handle cancel button click
        getBinding().cancelButton.setOnClickListener {
            onCancel.invoke() // Call the cancel closure.
            dismiss()
        }
    }

    /**
     * Overrides the BaseDialog width so the dialog spans the full window width.
     */
    override fun getDialogWidth() = WindowManager.LayoutParams.MATCH_PARENT

    override fun createBinding(): CommonSdkAudioDialogAdBinding {
        return CommonSdkAudioDialogAdBinding.inflate(LayoutInflater.from(context))
    }
}
