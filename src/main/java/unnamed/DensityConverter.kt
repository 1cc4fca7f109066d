/*
 * Keeps one density factor, the system's until init supplies a context's, and converts dp to whole
 * pixels with it.
 */
package unnamed

import android.content.Context
import android.content.res.Resources

/** dp to px with the density of the context given at start (the system's until then). */
object DensityConverter {
    private var density: Float = Resources.getSystem().displayMetrics.density

    fun init(context: Context) {
        density = context.resources.displayMetrics.density
    }

    /** Pixels for [dp], as the Int or Float the caller expects. */
    inline fun <reified T : Number> dpToPx(dp: Float): T {
        // Rounds half up: 10 dp at density 2.75 gives 27.5 + 0.5, so 28. The Float result holds
        // the same rounded value.
        val px = dp * density() + 0.5f
        return when (T::class) {
            Int::class -> px.toInt() as T
            else -> px.toInt().toFloat() as T
        }
    }

    /**
     * Public because the public inline dpToPx is copied into callers and may only reach public
     * members.
     */
    fun density(): Float = density
}
