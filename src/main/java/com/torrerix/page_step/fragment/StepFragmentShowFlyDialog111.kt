package com.torrerix.page_step.fragment

import android.os.Handler
import android.os.Looper
import android.view.View
import unnamed.StringDecoder

class StepFragmentShowFlyDialog111(val outer: StepFragmentShowFlyDialog11): () -> Unit {

    override fun invoke() {
        outer.outer.fragment.getBinding().tvRewardAmount.text =
            "+" + String.format(StringDecoder.decode(""), outer.outer.amount)
        outer.outer.fragment.getBinding().tvRewardAmount.visibility = View.VISIBLE
        Handler(Looper.getMainLooper()).postDelayed(StepFragmentShowFlyDialog1111(this), 1000)
    }

}
