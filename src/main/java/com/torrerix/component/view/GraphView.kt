/*
 * Scales every dot against the largest value on each draw and paints filled bars in one color. The
 * color comes from the graph_color attribute or from setGraphColor. Assigning a new graphDotsList
 * redraws the view.
 */
package com.torrerix.component.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.torrerix.component.R

/**
 * A day's activity over time: each [Dot] is a bar from its start to its end minute (the day runs
 * 0..1440 along the width) whose height is its value against the largest value.
 */
class GraphView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    /** One activity: [start] and [end] in minutes of the day, [value] its size (e.g. calories). */
    data class Dot(val start: Float, val end: Float, val value: Float)

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val minBarWidth = 3 * resources.displayMetrics.density

    var graphDotsList: List<Dot> = ArrayList()
        set(value) {
            field = value
            invalidate()
        }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.GraphView)
        paint.color = a.getColor(R.styleable.GraphView_graph_color, Color.parseColor("#3C7BF6"))
        a.recycle()
    }

    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse.
     */
    fun setGraphColor(color: String) {
        paint.color = Color.parseColor(color)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val max = graphDotsList.maxOfOrNull { it.value } ?: return
        // Nothing is drawn for an empty list or when no value is above zero, which also avoids
        // dividing by a max of zero.
        if (max <= 0f) return
        val left = paddingLeft.toFloat()
        val width = (this.width - paddingLeft - paddingRight).toFloat()
        val bottom = (height - paddingBottom).toFloat()
        val chartHeight = bottom - paddingTop
        for (dot in graphDotsList) {
            val x0 = left + width * (dot.start / MINUTES_PER_DAY).coerceIn(0f, 1f)
            // Positions outside the day are clamped to the edges, and a bar is at least 3dp wide
            // so that a zero-length activity still shows. For example, 8:00 to 9:00 (480 to 540)
            // on a 1440px width spans x from 480 to 540.
            val x1 = maxOf(left + width * (dot.end / MINUTES_PER_DAY).coerceIn(0f, 1f), x0 + minBarWidth)
            canvas.drawRect(x0, bottom - chartHeight * (dot.value / max), x1, bottom, paint)
        }
    }

    private companion object {
        const val MINUTES_PER_DAY = 1440f
    }
}
