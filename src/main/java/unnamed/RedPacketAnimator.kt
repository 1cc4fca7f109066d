/*
 * Holds one bobbing animation and one shared last-tap time. start replaces the running animation,
 * and isFastClick both tests and records a tap.
 */
package unnamed

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.os.SystemClock
import android.widget.ImageView

/** The bobbing red packet / guide hand, and the guard against double taps on the reward buttons. */
object RedPacketAnimator {
    private const val CLICK_INTERVAL = 800L
    /**
     * One time for all buttons, so a tap on one button blocks a quick tap on another.
     */
    private var lastClick = 0L
    private var running: ObjectAnimator? = null

    fun start(view: ImageView, context: Context) {
        running?.cancel()
        // 8 dp in pixels: at density 3 the view rises 24 px.
        val lift = 8 * context.resources.displayMetrics.density
        running = ObjectAnimator.ofFloat(view, ImageView.TRANSLATION_Y, 0f, -lift, 0f).apply {
            duration = 800L
            repeatCount = ValueAnimator.INFINITE
            start()
        }
    }

    /** True when the previous tap was less than [CLICK_INTERVAL] ms ago: the tap is to be ignored. */
    fun isFastClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        // Ignored taps leave lastClick alone. Taps at 1000, 1500 and 1900 ms give false, true,
        // false, since 1500 is 500 ms and 1900 is 900 ms after 1000.
        if (now - lastClick < CLICK_INTERVAL) return true
        lastClick = now
        return false
    }
}
