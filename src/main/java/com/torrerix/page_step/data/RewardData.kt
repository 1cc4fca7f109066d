/*
 * Every level is nullable and defaults to null or false, so reading data?.integral?.optionPoint
 * needs a null-safe chain. actionTypeData defaults to NONE.
 */
package com.torrerix.page_step.data

/** A reward answer: points in 1/10000 units (optionPoint = amount added, point = new total). */
data class RewardData(
    var data: Data? = null,
    var isDoubling: Boolean = false,
    var isShowPayoutsDialog: Boolean = false,
    var actionTypeData: ActionTypeData = ActionTypeData.NONE
) {
    data class Data(var integral: Integral? = null)
    data class Integral(var optionPoint: Float? = null, var point: Float? = null)
}
