/*
 * Serializable so it can travel in an intent extra; every field defaults to an empty string.
 */
package com.torrerix.traffic.data

import java.io.Serializable

/** Style of the exam widget and the exam screens it opens (from the widget's page JSON). */
class DriverExamViewData : Serializable {
    var themeColor: String = ""
    var bgImgUrl: String = ""
    var bgColorStart: String = ""
    var bgColorEnd: String = ""
}
