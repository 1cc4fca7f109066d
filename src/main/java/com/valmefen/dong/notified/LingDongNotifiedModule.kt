/*
 * Holds the small-icon setting in a process-wide object. It starts with a platform chat icon, so
 * config() works before init, and init replaces it.
 */
package com.valmefen.dong.notified

import androidx.annotation.DrawableRes

/**
 * The notification module: the small icon every notification of the app carries.
 */
object LingDongNotifiedModule {

    private var config = NotifiedConfig(android.R.drawable.stat_notify_chat)

    fun init(config: NotifiedConfig) {
        this.config = config
    }

    fun config(): NotifiedConfig = config

    class NotifiedConfig(@DrawableRes private val smallIcon: Int) {
        fun smallIcon(): Int = smallIcon
    }
}
