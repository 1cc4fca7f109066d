package unnamed

import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View

/** Runs [action] again every [intervalMs] for as long as the view is held down after a long press. */
fun View.setOnLongClick(intervalMs: Long = 100L, action: () -> Unit) {
    val handler = Handler(Looper.getMainLooper())
    val repeat = object : Runnable {
        override fun run() {
            action()
            handler.postDelayed(this, intervalMs)
        }
    }
    setOnLongClickListener {
        handler.post(repeat)
        true
    }
    setOnTouchListener { _, event ->
        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            handler.removeCallbacks(repeat)
        }
        false
    }
}
