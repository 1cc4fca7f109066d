/*
 * Keeps the application context from init so that readRawResource can find res/raw entries by name
 * at run time. readFile instead uses whatever context the caller passes.
 */
package com.torrerix.component.util

import android.annotation.SuppressLint
import android.content.Context

/** Reads the app's bundled text files (assets, raw resources). */
@SuppressLint("StaticFieldLeak")
object FileReadUtils {
    private var appContext: Context? = null

    fun init(context: Context) {
        // The application context is kept rather than the one passed in, so the object does not
        // hold on to an Activity.
        appContext = context.applicationContext
    }

    /** The whole text of the asset [file]. */
    fun readFile(context: Context, file: String): String =
        context.assets.open(file).bufferedReader().use { it.readText() }

    /** The whole text of res/raw/[name], through the context given to [init]. */
    fun readRawResource(name: String): String {
        val context = appContext ?: throw IllegalStateException("FileReadUtils.init was not called")
        // An unknown name gives id 0, and openRawResource then throws Resources.NotFoundException.
        val id = context.resources.getIdentifier(name, "raw", context.packageName)
        return context.resources.openRawResource(id).bufferedReader().use { it.readText() }
    }
}
