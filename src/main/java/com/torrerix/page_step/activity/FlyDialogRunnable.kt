/*
 * Moves redPacketFlyView from the bottom center of ivFlyOrigin to the center of the root view,
 * then calls flyDialog with that start point once the flight's callback runs.
 */
package com.torrerix.page_step.activity

import android.util.Log
import android.view.View
import unnamed.StringDecoder

class FlyDialogRunnable(private val activity: AudioActivity, private val amount: Float) : Runnable {

    override fun run() {
        Log.d(activity.canonicalName, StringDecoder.decode(""))
        // x is the horizontal center of ivFlyOrigin, so x 100 and width 40 give 120, while y is
        // its bottom edge.
        val x = activity.getBinding().ivFlyOrigin.x + activity.getBinding().ivFlyOrigin.width/2f
        val y = activity.getBinding().ivFlyOrigin.y + activity.getBinding().ivFlyOrigin.height
        activity.getBinding().redPacketFlyView.setStartPosition(x, y)
        activity.getBinding().redPacketFlyView.visibility = View.VISIBLE
        activity.getBinding().redPacketFlyView.startFly(activity.getBinding().root.width/2f, activity.getBinding().root.height/2f, 100f){
            activity.flyDialog(x, y)
        }
    }
}
