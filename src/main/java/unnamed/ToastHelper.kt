/*
 * Shows a toast and cancels it after a chosen delay, using a handler on the main looper.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

object ToastHelper {
    /** Shows [text] for about [durationMs] milliseconds. */
    fun show(context: Context, text: String, durationMs: Long) {
        // Using the application context keeps the toast from holding on to an activity.
        val toast = Toast.makeText(context.applicationContext, text, Toast.LENGTH_SHORT)
        toast.show()
        Handler(Looper.getMainLooper()).postDelayed({ toast.cancel() }, durationMs)
    }
}
