/*
 * Converts whole dp to pixels with the context's density, rounding half up.
 */
package unnamed

import android.content.Context

object DimenUtil {
    fun dp2px(context: Context, dp: Int): Int =
        (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
