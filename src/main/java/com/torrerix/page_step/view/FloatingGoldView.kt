/*
 * Inflates its coin image and label into itself. It bobs the image with an endless animator that
 * runs only while the view is attached to a window. The host sets the image, the label text and
 * the label color. Clicks anywhere on the view go to the given lambda.
 */
package com.torrerix.page_step.view

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.torrerix.page_step.data.StepViewData
import com.torrerix.page_step.databinding.CommonSdkStepViewFloatingBinding

/** A floating gold coin with a label; it bobs up and down and reports taps. */
class FloatingGoldView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = CommonSdkStepViewFloatingBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Each 1600 ms cycle moves the image 12 pixels up and back down, since TRANSLATION_Y values
     * are pixels, not dp.
     */
    private val bob = ObjectAnimator.ofFloat(binding.floatingIv, TRANSLATION_Y, 0f, -12f, 0f).apply {
        duration = 1600
        repeatCount = ValueAnimator.INFINITE
    }

    fun setUrl(url: String) {
        if (url.isNotBlank()) Glide.with(this).load(url).into(binding.floatingIv)
    }

    fun bindData(data: StepViewData) {
        // A blank theme color keeps the layout's text color.
        if (data.themeColor.isNotBlank()) binding.floatingTv.setTextColor(Color.parseColor(data.themeColor))
    }

    fun setText(text: String) {
        binding.floatingTv.text = text
    }

    fun setFloatingViewClickListener(listener: () -> Unit) {
        setOnClickListener { listener() }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        bob.start()
    }

    override fun onDetachedFromWindow() {
        // Cancelling on detach stops the infinite animator once the view leaves the window; a
        // later attach starts it again.
        bob.cancel()
        super.onDetachedFromWindow()
    }
}
