/*
 * Checks the system notification switch for this app through the module's application context, so
 * callers need no context.
 */
package unnamed

import androidx.core.app.NotificationManagerCompat
import com.valmefen.dong.hang.LingDongHangModule

/**
 * Whether the user lets the app post notifications.
 */
object LingDongNotifyChecker {
    fun isNotifyAllowed(): Boolean {
        return NotificationManagerCompat.from(LingDongHangModule.appContext).areNotificationsEnabled()
    }
}
