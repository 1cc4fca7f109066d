package com.torrerix.page_step.fragment

class StepFragmentShowFlyDialog11(val outer: StepFragmentShowFlyDialog): () -> Unit {

    override fun invoke() {
        outer.fragment.getBinding().redPacketFlyView.setTarget(
            outer.fragment.flyTargetX,
            outer.fragment.flyTargetY
        )
        outer.fragment.getBinding().redPacketFlyView.flyToTarget(StepFragmentShowFlyDialog111(this))
    }

}
