/*
 * Runs once the fly view is shown. It sets the target again from the values the fragment stored,
 * then starts the flight with StepFlyArrivedCallback for the arrival.
 */
package com.torrerix.page_step.fragment

class StepFlyShownCallback(val outer: StepFlyDialogRunnable): () -> Unit {

    override fun invoke() {
        outer.fragment.getBinding().redPacketFlyView.setTarget(
            outer.fragment.flyTargetX,
            outer.fragment.flyTargetY
        )
        outer.fragment.getBinding().redPacketFlyView.flyToTarget(StepFlyArrivedCallback(this))
    }

}
