/*
 * Shows a red-packet dialog that loads its images through Glide, starts animators on the open and
 * animated views, and runs a one-second countdown on the main thread. Tapping open or letting the
 * countdown reach zero calls openClick and dismisses the dialog, while the close button only
 * dismisses it. Every exit path stops the countdown through cancelCountdown, and the dismiss
 * listener covers any remaining case. loadImages runs before loadBackground, so for isMan 3 the
 * later loads replace the background and open-button images set first.
 */
package com.torrerix.page_step.dialog

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater

import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.page_step.data.StepViewData
import com.torrerix.page_step.databinding.CommonSdkStepDialogCrashRedpacketBinding

import unnamed.ImageAnimator
import com.bumptech.glide.Glide
import unnamed.RedPacketAnimator
import unnamed.StringDecoder

class CrashRedPacketDialog(
    context: Context,
    private val stepViewData: StepViewData,
    private val openClick:()->Unit
) : BaseDialog<CommonSdkStepDialogCrashRedpacketBinding>(context) {

    /**
     * startCountdown creates both handler and countdownTask, and cancelCountdown expects
     * countdownTask to have been assigned by then.
     */
    private var handler: Handler? = null
    private var countdownTask: Runnable? = null
    /**
     * The value is decremented before it is shown, so starting from 4 the label reads 3, 2, 1 and
     * then 0, and the dialog opens about four seconds after startCountdown.
     */
    private var remainingSeconds = 4

    override fun createBinding(): CommonSdkStepDialogCrashRedpacketBinding {
        return CommonSdkStepDialogCrashRedpacketBinding.inflate(LayoutInflater.from(context))
    }

    override fun initViews() {
        bindClickListeners()
        loadImages()
        loadBackground()
        startCountdown()
        setOnDismissListener { cancelCountdown() } // backed out: it no longer opens by itself
    }

    private fun bindClickListeners() {
        ImageAnimator.start(binding.ivOpen)
        RedPacketAnimator.start(binding.ivAnimated,context)
        binding.ivClose.setOnClickListener{
            cancelCountdown()
            dismiss()
        }
        binding.ivOpen.setOnClickListener {
            // When RedPacketAnimator.isFastClick reports a fast click, the tap is ignored and the
            // countdown keeps running.
            if (RedPacketAnimator.isFastClick()) return@setOnClickListener
            cancelCountdown()
            openClick()
            dismiss()
        }
    }

    private fun loadImages() {
        GlideUtils.loadViewBackground(StringDecoder.decode(""),binding.layoutBackground)
        Glide.with(context.applicationContext)
            .load(StringDecoder.decode(""))
            .into(binding.ivOpen)
        Glide.with(context.applicationContext)
            .load(StringDecoder.decode(""))
            .into(binding.ivClose)
        Glide.with(context.applicationContext)
            .load(StringDecoder.decode(""))
            .into(binding.ivAnimated)
        Glide.with(context.applicationContext)
            .load(StringDecoder.decode(""))
            .into(binding.ivDecoration)
    }

    // Only type 3 replaces the background and the open button image.
    private fun loadBackground() {
        when (stepViewData.isMan) {
            1,
            2 -> {

            }

            3 -> {
                GlideUtils.loadViewBackground(StringDecoder.decode(""),binding.layoutBackground)
                Glide.with(context.applicationContext)
                    .load(StringDecoder.decode(""))
                    .into(binding.ivOpen)
            }
        }
    }

    // Counts down once per second, then opens the red packet by itself.
    private fun startCountdown() {
        handler = Handler(Looper.getMainLooper())
        countdownTask = object : Runnable {
            override fun run() {
                remainingSeconds--
                binding.tvCountdown.text = "$remainingSeconds" + StringDecoder.decode("")

                // At zero the task stops rescheduling itself, and disabling ivOpen keeps any later
                // tap from calling openClick again.
                if (remainingSeconds > 0) {
                    handler?.postDelayed(this, 1000)
                } else {
                    binding.ivOpen.isEnabled = false
                    dismiss()
                    openClick()
                }
            }
        }
        handler?.postDelayed(countdownTask!!, 1000)
    }

    private fun cancelCountdown() {
        // The close button, the open button and the dismiss listener all call this, so it can run
        // more than once; removeCallbacks has no effect when no tick is pending.
        handler?.removeCallbacks(countdownTask!!)
    }
}
