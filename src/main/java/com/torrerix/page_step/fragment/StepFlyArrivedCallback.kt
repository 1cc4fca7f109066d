/*
 * Runs when the flying red packet arrives. It shows the amount as a plus-prefixed text and posts
 * StepFlyHideRunnable on the main looper to hide it and the fly view one second later.
 */
package com.torrerix.page_step.fragment

import android.os.Handler
import android.os.Looper
import android.view.View
import unnamed.StringDecoder

class StepFlyArrivedCallback(val outer: StepFlyShownCallback): () -> Unit {

    override fun invoke() {
        outer.outer.fragment.getBinding().tvRewardAmount.text =
            "+" + String.format(StringDecoder.decode(""), outer.outer.amount)
        outer.outer.fragment.getBinding().tvRewardAmount.visibility = View.VISIBLE
        Handler(Looper.getMainLooper()).postDelayed(StepFlyHideRunnable(this), 1000)
    }

}
