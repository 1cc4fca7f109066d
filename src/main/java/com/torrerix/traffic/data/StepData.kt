package com.torrerix.traffic.data

/** Style data of the step card (widget JSON "data"). */
data class StepData(
    val bgImgUrl: String? = null,
    val bgColorStart: String? = null,
    val bgColorEnd: String? = null,
    val themeColor: String? = null
)
