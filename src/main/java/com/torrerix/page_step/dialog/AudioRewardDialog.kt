/*
 * Shows a reward dialog whose middle image and text depend on isTrue, while the top image animates
 * endlessly. initViews wires both buttons, which also starts the animation, and then loads the
 * images. Each button runs its callback, cancels the animator and dismisses the dialog.
 */
package com.torrerix.page_step.dialog

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.page_step.databinding.CommonSdkAudioDialogRewardBinding
import unnamed.StringDecoder

class AudioRewardDialog(
    context: Context,
    private val isTrue: Boolean,
    private val onContinue: () -> Unit,
    private val onBreak: () -> Unit,
    ) :
    BaseDialog<CommonSdkAudioDialogRewardBinding>(context) {

    private val topImageUrl = StringDecoder.decode("")
    private val rewardImageUrl = StringDecoder.decode("")
    private val tipImageUrl = StringDecoder.decode("")
    private val bottomImageUrl = StringDecoder.decode("")
    /**
     * Assigned by startRotationAnimation, which bindClickListeners calls, so it is set before
     * either button handler can read it.
     */
    private lateinit var animator: ObjectAnimator

    override fun initViews() {
        bindClickListeners()
        bindData()
    }

    private fun bindData() {
        // Load images using Glide
        GlideUtils.loadImage(topImageUrl, getBinding().rotatingImage)
        GlideUtils.loadImage(bottomImageUrl,getBinding().bottomImage)
        // isTrue decides what the shared rewardImage and rewardText views show: the reward image
        // when true, the tip image otherwise.
        if(isTrue){
            GlideUtils.loadImage(rewardImageUrl,getBinding().rewardImage)
            getBinding().rewardText.text = StringDecoder.decode("")
        }else{
            GlideUtils.loadImage(tipImageUrl,getBinding().rewardImage)
            getBinding().rewardText.text = StringDecoder.decode("")
        }

    }

    private fun bindClickListeners() {
        getBinding().continueButton.setOnClickListener {
            onContinue.invoke()
            // The animator repeats INFINITE times, so it keeps running until this cancel.
            animator.cancel()
            dismiss()

        }
        getBinding().breakButton.setOnClickListener {
            onBreak.invoke()
            animator.cancel()
            dismiss()
        }
        startRotationAnimation()
    }

    private fun startRotationAnimation() {
        // Animates the float property whose name is decoded here from 0 to 360 at constant speed,
        // one cycle per 2000 ms, repeating until a button cancels it.
        animator = ObjectAnimator.ofFloat(getBinding().rotatingImage, StringDecoder.decode(""), 0f, 360f)
        animator.apply {
            repeatCount = ValueAnimator.INFINITE
            duration = 2000
            interpolator = LinearInterpolator()
            start()
        }
    }


    override fun createBinding(): CommonSdkAudioDialogRewardBinding {
        return CommonSdkAudioDialogRewardBinding.inflate(LayoutInflater.from(context))
    }
}
