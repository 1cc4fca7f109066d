/*
 * Application subclass whose onCreate runs ahead of every activity and service in the process.
 */
package com.torrerix.traffic

import android.app.Application
import com.tencent.mmkv.MMKV

/** Initialises MMKV once, before any screen or widget reads it. */
class TrafficApp : Application() {
    override fun onCreate() {
        super.onCreate()
        MMKV.initialize(this)
    }
}
