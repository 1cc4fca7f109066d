/*
 * Runs a coroutine that swaps an ImageView and a TextView between the tips and playing-card
 * backgrounds and the card backgrounds for as long as activity.isTipsRunning is true and the job
 * is active. The flag is checked before each half of a flash, so a stop can take effect partway
 * through a round, and the views are then put back on the tips and playing-card images.
 */
package com.torrerix.page_step.activity

import android.widget.ImageView
import android.widget.TextView
import com.torrerix.component.util.GlideUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Flashes the tip images three times in a row, then pauses before the next round
fun CoroutineScope.startTips(activity: AudioActivity, view: ImageView, itemTv: TextView) = launch(){
    while (activity.isTipsRunning && isActive){
        // One full round takes about 3 × (100 + 100) ms of flashing plus the 800 ms pause, roughly
        // 1.4 s.
        repeat(3){
            if(activity.isTipsRunning &&isActive){
                withContext(Dispatchers.Main){
                    GlideUtils.loadBackground(activity.tipsUrl, view)
                    GlideUtils.loadBackground(activity.playingCardUrl, itemTv)
                }
                delay(100)
                if(activity.isTipsRunning &&isActive){
                    withContext(Dispatchers.Main){
                        GlideUtils.loadBackground(activity.cardBgUrl, view)
                        GlideUtils.loadBackground(activity.cardTextUrl, itemTv)
                    }
                    delay(100)
                }else{
                    // This branch runs when the stop comes between the two halves of a flash, so
                    // the views end on the tips and playing-card images rather than the card ones.
                    GlideUtils.loadBackground(activity.tipsUrl, view)
                    GlideUtils.loadBackground(activity.playingCardUrl, itemTv)
                }
            }else{
                GlideUtils.loadBackground(activity.tipsUrl, view)
                GlideUtils.loadBackground(activity.playingCardUrl, itemTv)
            }
        }
        // The pause is skipped once stopped, so the while check exits right away.
        if(activity.isTipsRunning){
            delay(800)
        }
    }
}
