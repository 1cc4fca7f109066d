/*
 * Plays one endless scale pulse at a time on a given view. start cancels any previous pulse, so
 * only the latest view breathes.
 */
package unnamed

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View

/** The breathing (scale up and down) animation of the one call-to-action on screen. */
object ImageAnimator {
    private var running: AnimatorSet? = null

    fun start(view: View) {
        stop()
        val scaleX = ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, 1.1f, 1f)
        val scaleY = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f, 1.1f, 1f)
        // Each animator repeats on its own. The set's 1000 ms duration is applied to both, so one
        // cycle grows to 110% and back in a second.
        listOf(scaleX, scaleY).forEach { it.repeatCount = ValueAnimator.INFINITE }
        running = AnimatorSet().apply {
            duration = 1000L
            playTogether(scaleX, scaleY)
            start()
        }
    }

    fun stop() {
        running?.cancel()
        running = null
    }
}
