/*
 * Parses a colour text and rebuilds it with a new alpha, clamped to 0..1 and rounded: 0.5 gives
 * 127.5 + 0.5, so 128.
 */
package unnamed

import android.graphics.Color

object ColorUtil {
    /** The colour [colorHex] with its alpha set to [alpha] (0..1). */
    fun withAlpha(colorHex: String, alpha: Float): Int {
        val color = Color.parseColor(colorHex)
        return Color.argb((alpha.coerceIn(0f, 1f) * 255 + 0.5f).toInt(), Color.red(color), Color.green(color), Color.blue(color))
    }
}
