package com.torrerix.page_step.data

/** Theme and mode of the step page, read from the page's JSON (Gson). */
class StepViewData {
    var themeColor: String = ""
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
