/*
 * Starts the step count for the fragment when PermissionHelper invokes it after a request.
 */
package com.torrerix.page_step.fragment

class StepPermissionGrantedCallback(private val fragment: StepFragment): () -> Unit {

    override fun invoke() {
        StepFragment.triggerInitStepCount(fragment)
    }

}
