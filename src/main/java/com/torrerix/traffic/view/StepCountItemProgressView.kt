package com.torrerix.traffic.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.graphics.toColorInt
import com.torrerix.traffic.databinding.TrafficViewStepCountProgressBinding
import unnamed.ColorUtil
import unnamed.ImageLoader
import unnamed.StringDecoder

class StepCountItemProgressView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet) {
    val binding = TrafficViewStepCountProgressBinding.inflate(LayoutInflater.from(context))
    var color: String = StringDecoder.decode("")
        get() = field

    init {
        addView(binding.root)
    }

    fun withColor(color: String): StepCountItemProgressView {
        this.color = color
        return this
    }

    fun withCount(number: Int): StepCountItemProgressView {
        this.binding.number.text = number.toString()
        return this
    }

    fun withIcon(icon: String): StepCountItemProgressView {
        ImageLoader
            .with(context.applicationContext)
            .load(icon)
            .into(binding.icon)
        return this
    }

    fun withProgress(progress: Float): StepCountItemProgressView {
        if (progress >= 1f) {
            binding.progress.setFgColor(color
                .toColorInt())
        } else {
            binding.progress.setFgColor(ColorUtil.lighten(color, 0.3f))
        }
        binding.progress.setProgress(progress)
        return this
    }

    fun withTitle(title: String): StepCountItemProgressView {
        binding.unit.text = title
        return this
    }
}
