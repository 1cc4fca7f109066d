/*
 * Passed as the open action of AutoRedPackDialog; invoking it has no effect.
 */
package com.torrerix.page_step.fragment

/** Runs when the auto red packet of [AutoRedPackObserver] is opened: the reward was already added. */
class AutoRedPackOpenCallback(private val outer: AutoRedPackObserver) : () -> Unit {

    override fun invoke() {
    }
}
