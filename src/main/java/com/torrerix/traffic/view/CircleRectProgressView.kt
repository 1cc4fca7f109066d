/*
 * Paints a light gray track over the whole view, then the pgColor fill on top, both with a corner
 * radius of half the width. setProgress and the pgColor setter store their value and invalidate so
 * onDraw repaints.
 */
package com.torrerix.traffic.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/** A vertical rounded bar filled from the bottom by the progress (0..1) in [pgColor]. */
class CircleRectProgressView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : View(context, attributeSet) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()
    private var progress = 0f

    var pgColor: Int = Color.GRAY
        set(value) {
            field = value
            invalidate()
        }

    fun setProgress(progress: Float) {
        this.progress = progress.coerceIn(0f, 1f)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radius = width / 2f
        paint.color = Color.LTGRAY
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(rect, radius, radius, paint)
        paint.color = pgColor
        // Example: height 200 and progress 0.25 put the fill's top at 150, covering the bottom 50
        // pixels; progress 0 gives an empty rectangle.
        rect.set(0f, height * (1f - progress), width.toFloat(), height.toFloat())
        canvas.drawRoundRect(rect, radius, radius, paint)
    }
}
