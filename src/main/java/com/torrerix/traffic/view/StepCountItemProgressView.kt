/*
 * A single progress row whose chainable with methods set the count, icon, title, color and fill,
 * while the set methods are aliases that also handle a unit suffix and an accessibility
 * description. withProgress reads color when it is called, so withColor must come first.
 */
package com.torrerix.traffic.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.graphics.toColorInt
import com.torrerix.traffic.databinding.TrafficViewStepCountProgressBinding
import unnamed.ColorUtil
import com.bumptech.glide.Glide
import unnamed.StringDecoder

class StepCountItemProgressView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet) {
    val binding = TrafficViewStepCountProgressBinding.inflate(LayoutInflater.from(context))
    /**
     * Parsed with toColorInt in withProgress, so it must be a valid color string.
     */
    var color: String = StringDecoder.decode("")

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
        Glide
            .with(context.applicationContext)
            .load(icon)
            .into(binding.icon)
        return this
    }

    fun withProgress(progress: Float): StepCountItemProgressView {
        // At 1 or above the bar uses the solid color; below that it uses ColorUtil.withAlpha with
        // 0.3f.
        if (progress >= 1f) {
            binding.progress.setFgColor(color
                .toColorInt())
        } else {
            binding.progress.setFgColor(ColorUtil.withAlpha(color, 0.3f))
        }
        binding.progress.setProgress(progress)
        return this
    }

    fun withTitle(title: String): StepCountItemProgressView {
        binding.unit.text = title
        return this
    }

    // The record dashboard's names for the same item
    private var unitText: String = ""

    fun setTitle(title: String): StepCountItemProgressView = withTitle(title)

    /**
     * The unit is only stored and shows up on the next setValue, so call setUnit first.
     */
    fun setUnit(unit: String): StepCountItemProgressView {
        unitText = unit
        return this
    }

    fun setDescription(description: String): StepCountItemProgressView {
        contentDescription = description
        return this
    }

    fun setProgress(progress: Float): StepCountItemProgressView = withProgress(progress)

    fun setValue(value: Int): StepCountItemProgressView {
        // The value is followed directly by the unit, e.g. 42 and "km" give "42km".
        binding.number.text = value.toString() + unitText
        return this
    }
}
