/*
 * Inflates its layout into itself and keeps its three TextViews; each setter writes straight to
 * one of them and keeps no state.
 */
package com.torrerix.traffic.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.torrerix.traffic.R

/** A numbered tip: number badge, title and tip text; its points go into [R.id.llChildContainer]. */
class CusIvTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val numberView: TextView
    private val contentView: TextView
    private val tipView: TextView

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.traffic_view_cus_iv_text, this, true)
        // The !! checks run during construction, so a layout missing tvNumber, tvContent or tvTip
        // fails there with NullPointerException.
        numberView = findViewById<TextView>(R.id.tvNumber)!!
        contentView = findViewById<TextView>(R.id.tvContent)!!
        tipView = findViewById<TextView>(R.id.tvTip)!!
    }

    fun setContent(content: String) {
        contentView.text = content
    }

    fun setTipContent(tip: String) {
        tipView.text = tip
    }

    fun setNumber(number: String) {
        numberView.text = number
    }

    fun setNumberBg(color: String) {
        // Color.parseColor throws IllegalArgumentException for a string that is neither a #RRGGBB
        // or #AARRGGBB value nor a known color name.
        numberView.setBackgroundColor(Color.parseColor(color))
    }
}
