package com.torrerix.traffic.data

/** One sign or quiz picture: an image URL and its text (asset sign lists, challenge questions). */
data class SmallData(
    val url: String = "",
    val text: String = ""
)
