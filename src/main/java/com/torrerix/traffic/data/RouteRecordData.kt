package com.torrerix.traffic.data

/** Style data of the walk-route card (widget JSON "data"). */
data class RouteRecordData(
    val walkingBgUrl: String? = null,
    val graphBgUrl: String? = null,
    val bgImgUrl: String? = null,
    val bgColorStart: String? = null,
    val bgColorEnd: String? = null,
    val graphColor: String? = null,
    val secondBgUrl: String? = null
)
