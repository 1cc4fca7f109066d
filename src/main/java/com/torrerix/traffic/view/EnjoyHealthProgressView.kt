/*
 * Shows one labelled bar row as consumed over max, with the bar filled to consume/max and capped
 * at 1. setMax and setConsume each redraw from both stored values, so they can be called in either
 * order.
 */
package com.torrerix.traffic.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.torrerix.traffic.databinding.TrafficViewEnjoyHealthProgressBinding

class EnjoyHealthProgressView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : FrameLayout(context, attributeSet) {
    val binding = TrafficViewEnjoyHealthProgressBinding.inflate(
        LayoutInflater.from(context)
    )

    init {
        addView(binding.root)
    }

    private var max:Int = 0
    private var consume:Int =0
    fun setTitle(title: String) {
        binding.tvTitle.text = title
    }

    fun setMax(max: Int) {
        this.max = max
        binding.tvMax.text = "/" + max + ""
        // With max 0 the ratio is NaN or Infinity, and both fail the check and show a full bar.
        val progress: Float = consume.toFloat() / this.max
        binding.progressBar.setProgress(if (progress <= 1f) progress else 1f)
    }


    fun setConsume(consume: Int) {
        this.consume = consume
        binding.tvConsume.text = consume.toString()
        // Skips the bar while max is not positive; the next setMax redraws it.
        if (max > 0) {
            // For example, consume 35 with max 70 fills half the bar.
            val progress: Float = consume.toFloat() / this.max
            binding.progressBar.setProgress(if (progress <= 1f) progress else 1f)
        }
    }
    /**
     * Caps only values above 1 and passes negatives through.
     */
    fun setProgress(progress: Float) {
        binding.progressBar.setProgress(if (progress <= 1f) progress else 1f)
    }


    fun setProgressColor(color: Int) {
        binding.progressBar.setFgColor(color)
    }
}
