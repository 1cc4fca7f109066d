/*
 * Inflates its layout into itself and keeps the number and content TextViews and an ImageView.
 * setImg shows the image and loads it with Glide, and hideImage sets it to GONE so it takes no
 * space.
 */
package com.torrerix.traffic.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.torrerix.traffic.R
import com.bumptech.glide.Glide

/** A numbered point of a tip, with an optional picture. */
class CusIvTextView2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val numberView: TextView
    private val contentView: TextView
    private val imageView: ImageView

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.traffic_view_cus_iv_text2, this, true)
        numberView = findViewById<TextView>(R.id.tvNumber)!!
        contentView = findViewById<TextView>(R.id.tvContent)!!
        // The !! checks fail construction with NullPointerException if the layout lacks any of the
        // three ids.
        imageView = findViewById<ImageView>(R.id.ivImage)!!
    }

    fun setContent(content: String) {
        contentView.text = content
    }

    fun setNumber(number: String) {
        numberView.text = number
    }

    fun setNumberBg(color: String) {
        numberView.setBackgroundColor(Color.parseColor(color))
    }

    fun setImg(url: String) {
        imageView.visibility = View.VISIBLE
        // into() on the same ImageView cancels any earlier load, so after repeated setImg calls
        // the latest URL is shown.
        Glide.with(imageView).load(url).into(imageView)
    }

    fun hideImage() {
        imageView.visibility = View.GONE
    }
}
