package com.torrerix.page_step.fragment

/** Runs when the auto red packet of [StepFragmentInitViewModel3] is opened: the reward was already added. */
class StepFragmentInitViewModel3Dialog(private val outer: StepFragmentInitViewModel3) : () -> Unit {

    override fun invoke() {
    }
}
