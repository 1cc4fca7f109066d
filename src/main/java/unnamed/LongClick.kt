/*
 * Adds repeat-while-held behaviour to any view. A long press starts a self-reposting runnable, and
 * lifting or cancelling the touch removes it.
 */
package unnamed

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/** While the view is held down after a long press, runs [action] again every [interval] ms. */
@SuppressLint("ClickableViewAccessibility")
fun View.setOnLongClick(interval: Long = 100L, action: () -> Unit) {
    val repeat = object : Runnable {
        override fun run() {
            action()
            // Reposts itself, so the action runs every interval until it is removed.
            postDelayed(this, interval)
        }
    }
    setOnLongClickListener {
        // The first run comes right after the long press. Returning true consumes the press, so no
        // click follows.
        post(repeat)
        true
    }
    setOnTouchListener { _, event ->
        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) removeCallbacks(repeat)
        // Returning false leaves the touch to the view, which still detects the long press itself.
        false
    }
}
