/*
 * Shows an image only up to a fill level by clipping the canvas before the normal image drawing.
 */
package com.torrerix.page_step.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** The red packet image that fills from the bottom up as it charges ([level] 0..1). */
class ChargeImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    var level = 0f
        set(value) {
            // Out-of-range values are clamped, and invalidate redraws with the new fill.
            field = value.coerceIn(0f, 1f)
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        val save = canvas.save()
        // Keeps the rows from height*(1-level) to the bottom: height 200 and level 0.25 keep the
        // bottom 50 pixels, and level 0 draws nothing.
        canvas.clipRect(0f, height * (1 - level), width.toFloat(), height.toFloat())
        super.onDraw(canvas)
        canvas.restoreToCount(save)
    }
}
