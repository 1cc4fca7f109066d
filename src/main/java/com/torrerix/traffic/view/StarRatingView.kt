/*
 * A horizontal row of five image views whose pictures follow the rating; setting the rating or the
 * grey image redraws all five. A tap sets the rating only while the whole bar is clickable and
 * enabled, and init turns clickable off, so the bar only displays until a caller switches that on.
 */
package com.torrerix.traffic.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.torrerix.traffic.R

/** Five stars: [rating] of them lit; a tap on a star sets the rating while the bar is clickable and enabled. */
class StarRatingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {


    private var grayStar: Int = R.mipmap.misc_placeholder

    var rating: Float = 0f
        set(value) {
            // Clamped to 0..5. The star at index i is lit when i < rating, so a rating of 2.5
            // lights three stars (indices 0, 1 and 2).
            field = value.coerceIn(0f, STARS.toFloat())
            drawStars()
        }

    init {
        orientation = HORIZONTAL
        // 24 dp converted to pixels; each star also gets a quarter of that as its end margin.
        val size = (24 * resources.displayMetrics.density).toInt()
        for (i in 0 until STARS) {
            addView(ImageView(context).apply {
                setOnClickListener { if (this@StarRatingView.isClickable && this@StarRatingView.isEnabled) rating = i + 1f }
            }, LayoutParams(size, size).apply { marginEnd = size / 4 })
        }
        isClickable = false
        drawStars()
    }

    fun setGrayStarImg(res: Int) {
        grayStar = res
        drawStars()
    }

    private fun drawStars() {
        for (i in 0 until childCount) {
            (getChildAt(i) as ImageView).setImageResource(if (i < rating) R.mipmap.misc_star_on else grayStar)
        }
    }

    private companion object {
        const val STARS = 5
    }
}
