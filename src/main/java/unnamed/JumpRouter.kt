/*
 * Turns a URL into a VIEW intent and first tries a copy limited to this package. Otherwise it lets
 * the system pick a handler.
 */
package unnamed

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens a jump URL from the widget config: an in-app page first, else any app that takes it. */
object JumpRouter {
    fun jump(context: Context, url: String) {
        // A blank or empty URL opens nothing.
        if (url.isBlank()) return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // Starting an activity from a non-Activity context needs a new task.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val inApp = Intent(intent).setPackage(context.packageName)
        try {
            // When no app at all takes the URL, the exception is swallowed and nothing opens.
            if (inApp.resolveActivity(context.packageManager) != null) context.startActivity(inApp)
            else context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
    }
}
