package com.torrerix.component.data

/** Style of the sign and score widgets (their page-config "data"): theme colour and background image. */
data class ChouQianBaseData(
    val themeColor: String = "#1E88E5",
    val bgImgUrl: String? = null
)
