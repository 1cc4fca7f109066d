package com.torrerix.traffic.data

/** Style and question-list code of the daily challenge widget (its page-config "data"). */
data class EverydayChallengeData(
    val bgImgUrl: String? = null,
    val bgColorStart: String? = null,
    val bgColorEnd: String? = null,
    val themeColor: String? = null,
    val code: String? = null
)
