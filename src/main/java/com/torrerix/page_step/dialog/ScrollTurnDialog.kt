/*
 * Shows a non-cancelable reward dialog whose amount counts up from 0 to the full amount over 800
 * ms. The animator is kept in roll so that the overridden dismiss can stop it on every close path.
 * Doubling depends on VideoUtils reporting whether the video was rewarded, and a video closed
 * early falls back to the take path with the base amount.
 */
package com.torrerix.page_step.dialog

import android.animation.ValueAnimator
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide
import com.torrerix.page_step.R
import com.torrerix.page_step.data.StepViewData
import com.torrerix.page_step.databinding.CommonSdkStepDialogScrollTurnBinding
import com.torrerix.page_step.utils.VideoUtils
import unnamed.StepHelper

/**
 * The double-up offer for a reward: the amount rolls up to [amount]; "double" shows a video and, once it was
 * watched, pays the amount again and calls [onDoubled] with the doubled amount; "take" calls [onTaken].
 */
class ScrollTurnDialog(
    context: Context,
    private val amount: Float,
    private val activity: Activity,
    private val owner: LifecycleOwner,
    private val onDoubled: (Float) -> Unit,
    private val stepViewData: StepViewData,
    private val onTaken: (Float) -> Unit
) : Dialog(context) {

    private lateinit var binding: CommonSdkStepDialogScrollTurnBinding
    private var roll: ValueAnimator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CommonSdkStepDialogScrollTurnBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        // Back presses and outside taps can't close it, so it only closes through the double or
        // take buttons.
        setCancelable(false)
        if (!stepViewData.redPacketUrl.isNullOrBlank()) {
            Glide.with(context).load(stepViewData.redPacketUrl).into(binding.ivRedPacket)
        }
        // Each frame formats the current value; with amount 2, the default interpolator shows
        // about 1 at 400 ms.
        roll = ValueAnimator.ofFloat(0f, amount).setDuration(800).apply {
            addUpdateListener { showAmount(it.animatedValue as Float) }
            start()
        }
        binding.tvDouble.setOnClickListener {
            VideoUtils.showAd(activity) { watched ->
                dismiss()
                if (watched) {
                    // Adds the amount once more and reports twice it: 0.5 is added and onDoubled
                    // gets 1.0.
                    StepHelper().addReward(amount, context)
                    onDoubled(amount * 2)
                } else {
                    onTaken(amount)
                }
            }
        }
        binding.tvTake.setOnClickListener {
            dismiss()
            onTaken(amount)
        }
    }

    private fun showAmount(value: Float) {
        binding.tvAmount.text = context.getString(R.string.step_money_format, value)
    }

    override fun dismiss() {
        // Cancelling stops update callbacks from writing to the text after the dialog is gone.
        roll?.cancel()
        super.dismiss()
    }
}
