package com.torrerix.traffic.data

import java.io.Serializable

/** The typed-practice widget's config (data JSON), handed on to the screens it opens. */
data class DriverTypeExamViewData(
    val bgColorStart: String = "",
    val bgColorEnd: String = "",
    val bgImgUrl: String = "",
    val themeColor: String = "",
    val progressColor: String = "",
    val dataCode: String = "",
    val playerIcon: String = "",
    /** Subject one (100-question exam) or subject four (50). */
    val isOne: Boolean = true,
) : Serializable
