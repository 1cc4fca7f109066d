/*
 * After 200 ms, on the main thread, it resets each card pair whose first view's text matches the
 * current audio entry's resName. The paired image view gets the tips background, and the pair's
 * second view gets the playing-card background.
 */
package com.torrerix.page_step.activity

import com.torrerix.component.util.GlideUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun stopTips(activity: AudioActivity) {
    delay(200)
    withContext(Dispatchers.Main) {
        activity.cardPairs.forEach {
            // audioList[currentIndex] must be in range, or this throws.
            if (it.first.text == activity.audioList[activity.currentIndex].resName) {
                GlideUtils.loadBackground(
                    activity.tipsUrl, when (it.first) {
                        activity.getBinding().i -> {
                            activity.getBinding().o
                        }
                        activity.getBinding().j -> {
                            activity.getBinding().p
                        }
                        activity.getBinding().k -> {
                            activity.getBinding().q
                        }
                        else -> {
                            activity.getBinding().r
                        }
                    }
                )
                GlideUtils.loadBackground(
                    activity.playingCardUrl, it.second
                )
            }
        }
    }
}
