/*
 * Helpers for the app's notifications: building channel ids from the package name, and checking
 * the active notifications for a style value.
 */
package com.valmefen.dong.notified.helper

import android.app.NotificationManager
import android.content.Context

object LingDongNotifiedHelper {

    /** The app's channel id for notifications of the given kind. */
    fun channelId(context: Context, name: String): String {
        // For a package p and the name hang, the id is p.hang.
        return "${context.packageName}.$name"
    }

    /**
     * Answers whether a notification carrying the style value in its extras is showing now.
     */
    fun showStyleNotified(context: Context, style: String, cb: (Boolean) -> Unit) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val shown = manager.activeNotifications.any { status ->
            val extras = status.notification.extras
            // Any extra whose value equals the style counts, whatever its key. The answer goes to
            // the callback synchronously, before this method returns.
            extras.keySet().any { extras.get(it) == style }
        }
        cb(shown)
    }
}
