/*
 * Stores the application context once and hands out a config that builds the app's launch intent
 * from the package manager. Before init, config() still works, but its launch intent is null.
 */
package com.valmefen.dong.start

import android.content.Context
import android.content.Intent

/**
 * The start module: the intent that opens the app (its launcher activity).
 */
object LingDongStartModule {

    private var appContext: Context? = null

    fun init(context: Context) {
        appContext = context.applicationContext
    }

    fun config(): StartConfig = StartConfig(appContext)

    class StartConfig(private val context: Context?) {
        /** The launch intent of the app, as a new task when newTask is set; null if none. */
        fun launchIntent(newTask: Boolean): Intent? {
            val ctx = context ?: return null
            // Null when the package has no launcher activity.
            val intent = ctx.packageManager.getLaunchIntentForPackage(ctx.packageName) ?: return null
            if (newTask) {
                // A non-activity context needs this flag to start an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            return intent
        }
    }
}
