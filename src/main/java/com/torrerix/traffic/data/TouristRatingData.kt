package com.torrerix.traffic.data

/** Style of the tourist rating widget (its page-config "data"). */
data class TouristRatingData(
    val bgImgUrl: String? = null,
    val bgColorStart: String? = null,
    val bgColorEnd: String? = null,
    val cardUrl: String? = null,
    val secondBg: String? = null
)
