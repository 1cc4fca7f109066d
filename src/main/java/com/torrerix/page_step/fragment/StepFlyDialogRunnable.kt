/*
 * Starts the red packet fly animation. It first stores the target, the horizontal middle of
 * moneyLayout's bottom edge, in the fragment so that later callbacks reuse it. It then shows the
 * fly view at the middle of the root and passes StepFlyShownCallback. It reads view sizes, so it
 * must run after layout.
 */
package com.torrerix.page_step.fragment

import android.util.Log
import android.view.View
import unnamed.StringDecoder

class StepFlyDialogRunnable(val fragment: StepFragment, val amount: Float):Runnable {

    override fun run() {
        Log.d(fragment.logTag, StringDecoder.decode(""))
        fragment.flyTargetX =
            fragment.getBinding().moneyLayout.x + fragment.getBinding().moneyLayout.width / 2F
        fragment.flyTargetY =
            fragment.getBinding().moneyLayout.y + fragment.getBinding().moneyLayout.height
        fragment.getBinding().redPacketFlyView.setTarget(
            fragment.flyTargetX,
            fragment.flyTargetY
        )
        fragment.getBinding().redPacketFlyView.visibility = View.VISIBLE
        fragment.getBinding().redPacketFlyView.showAt(
            fragment.getBinding().root.width.toFloat() / 2,
            fragment.getBinding().root.height / 2f,
            100F,
            StepFlyShownCallback(this)
        )
    }

}
