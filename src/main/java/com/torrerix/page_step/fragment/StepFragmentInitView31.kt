package com.torrerix.page_step.fragment

class StepFragmentInitView31(private val fragment: StepFragment): () -> Unit {

    override fun invoke() {
        StepFragment.triggerInitStepCount(fragment)
    }

}
