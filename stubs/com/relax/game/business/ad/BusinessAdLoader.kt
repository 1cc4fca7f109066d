package com.relax.game.business.ad

import android.app.Activity

/**
 * Stand-in for the maker's ad SDK loader (not served). No ad can be shown here: showAd answers
 * "failed / not watched" unless a test sets [watched], in which case it runs the listener through
 * a whole watched ad (loaded, shown, rewarded, closed).
 */
object BusinessAdLoader {

    @JvmStatic
    var watched = false

    fun showAd(activity: Activity, position: String, listener: AdListener) {
        if (!watched) {
            listener.onAdFailed()
            return
        }
        listener.onAdLoaded(null)
        listener.onAdShown(null)
        listener.onAdRewarded(null, null, null, null)
        listener.onReward(null, null, null, null)
        listener.onAdClosed(null, null, null, null)
        listener.onAdClosed()
        listener.onAdClose()
    }

    interface AdListener {
        fun onAdLoaded(ecpm: Int?) {}
        fun onAdFailed() {}
        fun onAdShown(ecpm: Int?) {}
        fun onAdRewarded(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {}
        fun onReward(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {}
        fun onAdClosed(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {}
        fun onAdClosed() {}
        fun onAdClose() {}
    }

    interface RewardVideoAdListener {
        fun onAdClosed() {}
        fun onVideoAdShowed(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {}
        fun onAdRewarded(ecpm: Int?) {}
    }
}
