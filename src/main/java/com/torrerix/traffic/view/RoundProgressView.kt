/*
 * Draws a ring as two arcs with one paint: first the full track, then on top of it the part that
 * matches the progress. The progress and stroke-width setters redraw at once, while changes to the
 * angle and colour properties show at the next draw.
 */
package com.torrerix.traffic.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/** A ring: a background arc in [bgColor] and the progress (0..1) of the sweep in [fgColor]. */
class RoundProgressView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : View(context, attributeSet) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = 20f
    }
    private val oval = RectF()
    private var progress = 0f
    var startAngle = 0f
    var sweepAngle = 360f
    var fgColor: String = "#2196FF"
    var bgColor: String = "#E0E0E0"

    fun setStrokeWidth(width: Int) {
        paint.strokeWidth = width.toFloat()
        invalidate()
    }

    fun setProgress(progress: Float) {
        // Values outside 0..1 are clamped, e.g. 1.4 draws the whole sweep and -0.2 draws nothing.
        this.progress = progress.coerceIn(0f, 1f)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The oval is inset by half the stroke so the thick line stays inside the view; with width
        // 20 on a 200 px view, the oval runs from 10 to 190.
        val inset = paint.strokeWidth / 2f
        oval.set(inset, inset, width - inset, height - inset)
        // Colours are parsed from their strings on every draw. The foreground arc starts at the
        // same angle and covers sweepAngle * progress, e.g. 270 * 0.5 = 135 degrees.
        paint.color = Color.parseColor(bgColor)
        canvas.drawArc(oval, startAngle, sweepAngle, false, paint)
        paint.color = Color.parseColor(fgColor)
        canvas.drawArc(oval, startAngle, sweepAngle * progress, false, paint)
    }
}
