/*
 * Wraps BusinessAdLoader for one fixed ad position, used by every method. The callback form turns
 * the listener's rewarded and closed events into a single boolean.
 */
package com.torrerix.page_step.utils

import android.app.Activity
import com.relax.game.business.ad.BusinessAdLoader

/** Shows the step page's rewarded videos through the ad SDK. */
object VideoUtils {

    private const val POSITION = "step_reward_video"

    fun showAd(activity: Activity, listener: BusinessAdLoader.AdListener) {
        BusinessAdLoader.showAd(activity, POSITION, listener)
    }

    /** [callback] gets true when the video was watched to its reward, false otherwise. */
    fun showAd(activity: Activity, callback: (Boolean) -> Unit) {
        var rewarded = false
        // done limits the callback to one call even if the close event arrives more than once.
        var done = false
        showAd(activity, object : BusinessAdLoader.AdListener {
            override fun onAdRewarded(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {
                rewarded = true
            }

            override fun onAdClosed() {
                if (done) return
                done = true
                // rewarded is true only if onAdRewarded came before the close; an ad closed before
                // its reward reports false.
                callback(rewarded)
            }
        })
    }

    fun showRewardVideo(activity: Activity, listener: BusinessAdLoader.AdListener) {
        BusinessAdLoader.showAd(activity, POSITION, listener)
    }

    fun showRewardVideo(activity: Activity, listener: BusinessAdLoader.RewardVideoAdListener) {
        BusinessAdLoader.showRewardVideo(activity, POSITION, listener)
    }
}
