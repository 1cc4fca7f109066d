package com.relax.game.business.ad

import android.app.Activity

/**
 * Stand-in for the ad SDK's loader (com.relax.game.business.ad.BusinessAdLoader). It shows no ad.
 * Unless a test sets [watched], every request is answered as "not watched": the ad fails and is
 * closed without reward. With [watched] set, the video counts as shown, rewarded and closed, once.
 * The app's listeners spell one event under several names; each event is reported under each name.
 */
object BusinessAdLoader {

    /** Set by a test: the next ads count as watched to the end. */
    @JvmStatic
    var watched = false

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
