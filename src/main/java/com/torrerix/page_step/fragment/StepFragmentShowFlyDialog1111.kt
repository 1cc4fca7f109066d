package com.torrerix.page_step.fragment

import android.view.View

class StepFragmentShowFlyDialog1111(private val outer: StepFragmentShowFlyDialog111): Runnable{

    override fun run() {
        outer.outer.outer.fragment.getBinding().tvRewardAmount.visibility = View.GONE
        outer.outer.outer.fragment.getBinding().redPacketFlyView.visibility = View.GONE
    }

}
