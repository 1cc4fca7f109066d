/*
 * Draws one square outline on a 3x3 grid and moves it by cell number. startSpin walks ring
 * positions with a ValueAnimator, turning each step back into a cell number through
 * setCurrentIndex, which redraws. setChannelWidth needs a positive cell size before anything is
 * drawn. setTargetIndex must come before startSpin, which reads the target only when it starts.
 */
package com.torrerix.page_step.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator

/**
 * The highlight that runs round the outer 8 cells of the 3x3 prize grid and stops on the target cell.
 * Cells are numbered as in the grid (0..8, row by row; 4 is the middle).
 */
class PrizeChannelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    /**
     * Clockwise order of the outer cells: ring positions 0..7 map to these cell numbers, and cell
     * 4 is never visited.
     */
    private val ring = intArrayOf(0, 1, 2, 5, 8, 7, 6, 3)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 8f
        color = Color.YELLOW
    }
    private var channelWidth = 0
    private var currentIndex = 0
    private var targetIndex = 0

    fun setChannelWidth(width: Int) {
        channelWidth = width
        invalidate()
    }

    fun setCurrentIndex(index: Int) {
        currentIndex = index
        invalidate()
    }

    fun setTargetIndex(index: Int) {
        targetIndex = index
    }

    fun getCurrentIndex(): Int = currentIndex

    /** Runs three rounds and stops on the target cell: [onStart] first, [onEnd] when it stops. */
    fun startSpin(onStart: () -> Unit, onEnd: () -> Unit) {
        onStart()
        val from = ring.indexOf(currentIndex).coerceAtLeast(0)
        val to = ring.indexOf(targetIndex).coerceAtLeast(0)
        // Three full laps plus the forward distance to the target. From cell 6 (position 6) to
        // cell 2 (position 2) this gives 24 + (2 - 6 + 8) % 8 = 28, and (6 + 28) % 8 = 2 lands on
        // cell 2. A cell not on the ring counts as position 0.
        val steps = 3 * ring.size + (to - from + ring.size) % ring.size
        val animator = ValueAnimator.ofInt(0, steps).setDuration(3000)
        animator.interpolator = DecelerateInterpolator()
        animator.addUpdateListener { setCurrentIndex(ring[(from + it.animatedValue as Int) % ring.size]) }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) = onEnd()
        })
        animator.start()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (channelWidth <= 0) return
        // Spreads three cells across the view width: width 330 and cell 100 give a gap of 15, so
        // cell 5 (column 2, row 1) is drawn at left 230, top 115.
        val gap = if (width > 3 * channelWidth) (width - 3 * channelWidth) / 2f else 0f
        val left = (currentIndex % 3) * (channelWidth + gap)
        val top = (currentIndex / 3) * (channelWidth + gap)
        canvas.drawRect(left, top, left + channelWidth, top + channelWidth, paint)
    }
}
