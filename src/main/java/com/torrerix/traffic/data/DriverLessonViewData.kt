/*
 * Serializable because DriverClassActivity reads it from an intent extra and puts it into
 * navigation arguments; images not given stay null.
 */
package com.torrerix.traffic.data

import java.io.Serializable

/** Style of the driving-class widgets and the practice screens they open (from the widget's page JSON). */
class DriverLessonViewData : Serializable {
    var bgImgUrl: String = ""
    var themeColor: String = ""
    var bgColorStart: String = ""
    var bgColorEnd: String = ""
    var orderImgUrl: String? = null
    var wrongImgUrl: String? = null
    var choose100ImgUrl: String? = null
    var skillImgUrl: String? = null
}
