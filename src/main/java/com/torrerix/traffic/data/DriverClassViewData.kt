/*
 * Plain holder with mutable fields so it can be filled from JSON. Colour and background fields
 * default to empty strings, image and link fields to null.
 */
package com.torrerix.traffic.data

/** Data of the driving-class widget (from its page JSON). */
class DriverClassViewData {
    var themeColor: String = ""
    var bgImgUrl: String = ""
    var bgColorStart: String = ""
    var bgColorEnd: String = ""
    var orderImgUrl: String? = null
    var wrongImgUrl: String? = null
    var choose100ImgUrl: String? = null
    var skillImgUrl: String? = null
    var simulationUrl: String? = null
    var mustUrl: String? = null
    var simulateJumpUrl: String? = null
    var mustJumpUrl: String? = null
}
