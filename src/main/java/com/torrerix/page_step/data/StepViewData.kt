/*
 * Mutable settings for the step page: string fields start empty or null and the two Int? flags
 * start at 0, so any field never assigned keeps that default after construction.
 */
package com.torrerix.page_step.data

import com.torrerix.component.data.BaseJsonViewData

/** Theme and mode of the step page, read from the page's JSON (Gson). */
class StepViewData : BaseJsonViewData() {
    var bgImgUrl: String = ""
    var bgColorStart: String = ""
    var bgColorEnd: String = ""
    var floatingGoldUrl: String? = null
    var redPacketUrl: String? = null
    var chargeUrl: String? = null
    var unChargeUrl: String? = null
    var middleManUrl: String? = null
    var isMan: Int? = 0
    var isNewUser: Int? = 0
    var crashUrl: String? = null
    var crashStartColor: String? = null
    var crashEndColor: String? = null
}
