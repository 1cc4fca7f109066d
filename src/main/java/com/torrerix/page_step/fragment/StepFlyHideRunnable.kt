/*
 * Ends the fly sequence by hiding the amount text and the fly view, reaching the fragment through
 * the chain of outer callbacks.
 */
package com.torrerix.page_step.fragment

import android.view.View

class StepFlyHideRunnable(private val outer: StepFlyArrivedCallback): Runnable{

    override fun run() {
        outer.outer.outer.fragment.getBinding().tvRewardAmount.visibility = View.GONE
        outer.outer.outer.fragment.getBinding().redPacketFlyView.visibility = View.GONE
    }

}
