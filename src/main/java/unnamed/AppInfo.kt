/*
 * Reads this app's installed version name, or an empty string when the package info has none.
 */
package unnamed

import android.content.Context

object AppInfo {
    fun versionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
}
