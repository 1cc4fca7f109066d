/*
 * Recolors month tabs: applySelected sets a decoded background color with white text, and
 * applyUnselected sets decoded background and text colors.
 */
package com.torrerix.traffic.activity

import android.graphics.Color
import com.torrerix.component.view.RoundTextView
import unnamed.StringDecoder

fun applyUnselected(view: RoundTextView) {
    applyUnselectedColors(view)
}

private fun applyUnselectedColors(view: RoundTextView) {
        // Color.parseColor throws IllegalArgumentException unless each decoded string is a color
        // it can parse.
        view.setBackgroundColor(Color.parseColor(StringDecoder.decode("")));
        view.setTextColor(Color.parseColor(StringDecoder.decode("")));

}


fun applySelected(view: RoundTextView) {
    applySelectedColors(view)
}

private fun applySelectedColors(view: RoundTextView) {
            view.setBackgroundColor(Color.parseColor(StringDecoder.decode("")));
            view.setTextColor(Color.WHITE);

}
