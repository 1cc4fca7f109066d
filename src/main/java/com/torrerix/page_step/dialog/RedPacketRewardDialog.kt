/*
 * Shows a reward dialog whose red-packet, title and content images are loaded by Glide from
 * caller-supplied URLs. Each of those is replaced by a decoded fallback when it is null or blank.
 * The confirm image is always loaded from a decoded source. Tapping close only dismisses the
 * dialog. Tapping confirm runs the caller's callback and then dismisses it.
 */
package com.torrerix.page_step.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.torrerix.component.dialog.BaseDialog
import com.torrerix.page_step.databinding.CommonSdkFunDialogNewRedPacketBinding

import com.bumptech.glide.Glide
import unnamed.StringDecoder

/**
 * All three URLs default to empty, which the loads below treat the same as null.
 */
class RedPacketRewardDialog(
    context: Context, private val redPacketUrl: String? = "",
    private val titleUrl: String? = "",
    private val conUrl: String? = "",
    private val onCertain: () -> Unit,
) : BaseDialog<CommonSdkFunDialogNewRedPacketBinding>(context) {

    override fun createBinding(): CommonSdkFunDialogNewRedPacketBinding {
        return CommonSdkFunDialogNewRedPacketBinding.inflate(LayoutInflater.from(context))
    }

    override fun initViews() {
        setupViews()
    }

    private fun setupViews() {
        binding.ivClose.setOnClickListener {
            dismiss()
        }

        // onCertain runs before dismiss, so the callback still sees the dialog showing.
        binding.ivCertain.setOnClickListener {
            onCertain.invoke()
            dismiss()
        }

        // Blank URLs fall back to the bundled default image
        Glide.with(context.applicationContext)
            .load(if (redPacketUrl.isNullOrBlank()) StringDecoder.decode("") else redPacketUrl)
            .into(binding.ivRedPacket)

        // A blank title hides its view. The fallback below is still loaded into it but stays
        // unseen.
        if (titleUrl.isNullOrBlank()) {
            binding.ivTitle.visibility = View.GONE
        }
        Glide.with(context.applicationContext)
            .load(if (titleUrl.isNullOrBlank()) StringDecoder.decode("") else titleUrl)
            .into(binding.ivTitle)


        Glide.with(context.applicationContext)
            .load(if (conUrl.isNullOrBlank()) StringDecoder.decode("") else conUrl)
            .into(binding.ivContent)

        Glide.with(context.applicationContext)
            .load(StringDecoder.decode(""))
            .into(binding.ivCertain)
    }
}
