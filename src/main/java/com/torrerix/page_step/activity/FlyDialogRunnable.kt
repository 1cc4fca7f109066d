package com.torrerix.page_step.activity

import android.util.Log
import android.view.View
import com.torrerix.page_step.databinding.CommonSdkAuidoActivityAudioBinding
import unnamed.StringDecoder

class FlyDialogRunnable(private val activity: AudioActivity, private val b: Float) : Runnable {

    override fun run() {
        Log.d(activity.canonicalName, StringDecoder.decode(""))
        val x = (activity.getBinding() as CommonSdkAuidoActivityAudioBinding).ivFlyOrigin.x + (activity.getBinding() as CommonSdkAuidoActivityAudioBinding).ivFlyOrigin.width/2f
        val y = (activity.getBinding() as CommonSdkAuidoActivityAudioBinding).ivFlyOrigin.y + (activity.getBinding() as CommonSdkAuidoActivityAudioBinding).ivFlyOrigin.height
        (activity.getBinding() as CommonSdkAuidoActivityAudioBinding).redPacketFlyView.setStartPosition(x, y)
        (activity.getBinding() as CommonSdkAuidoActivityAudioBinding).redPacketFlyView.visibility = View.VISIBLE
        (activity.getBinding() as CommonSdkAuidoActivityAudioBinding).redPacketFlyView.startFly((activity.getBinding() as CommonSdkAuidoActivityAudioBinding).root.width/2f, (activity.getBinding() as CommonSdkAuidoActivityAudioBinding).root.height/2f, 100f){
            activity.flyDialog(x, y)
        }
    }
}
