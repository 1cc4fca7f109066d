/*
 * Builds fresh NavOptions that fade pages in and out on both forward and back navigation.
 */
package unnamed

import androidx.navigation.NavOptions

/** Navigation options shared by the exercise entry pages. */
class NavigationConfig {
    companion object {
        /**
         * Single-top stops a repeated navigation to the page already on top from stacking a second
         * copy.
         */
        fun defaultNavOptions(): NavOptions = NavOptions.Builder()
            .setLaunchSingleTop(true)
            .setEnterAnim(android.R.anim.fade_in)
            .setExitAnim(android.R.anim.fade_out)
            .setPopEnterAnim(android.R.anim.fade_in)
            .setPopExitAnim(android.R.anim.fade_out)
            .build()
    }
}
