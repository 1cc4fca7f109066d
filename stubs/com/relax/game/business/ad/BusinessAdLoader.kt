package com.relax.game.business.ad

import android.app.Activity

/**
 * Stand-in for the ad SDK's loader (com.relax.game.business.ad.BusinessAdLoader). It shows no ad.
 * Each request counts as shown, rewarded and closed, once. A test that needs the failed path clears
 * [watched]: the ad then fails and is closed without reward.
 * The app's listeners spell one event under several names; each event is reported under each name.
 */
object BusinessAdLoader {

    /** Cleared by a test: the next ads fail. */
    @JvmStatic
    var watched = true

    fun showAd(activity: Activity, position: String, listener: AdListener) {
        if (watched) {
            listener.onAdLoaded(0)
            listener.onAdShown(0)
            listener.onAdRewarded(0, false, 0, position)
            listener.onReward(0, false, 0, position)
        } else {
            listener.onAdFailed()
        }
        listener.onAdClosed()
        listener.onAdClose()
        listener.onAdClosed(0, false, 0, position)
    }

    fun showRewardVideo(activity: Activity, position: String, listener: RewardVideoAdListener) {
        if (watched) {
            listener.onVideoAdShowed(0, false, 0, position)
            listener.onAdRewarded(0)
        }
        listener.onAdClosed()
    }

    interface AdListener {
        fun onAdLoaded(ecpm: Int?) {}
        fun onAdShown(ecpm: Int?) {}
        fun onAdFailed() {}
        fun onAdRewarded(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {}
        fun onReward(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {}
        fun onAdClosed() {}
        fun onAdClose() {}
        fun onAdClosed(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {}
    }

    interface RewardVideoAdListener {
        fun onVideoAdShowed(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {}
        fun onAdRewarded(ecpm: Int?) {}
        fun onAdClosed() {}
    }
}
