package com.valmefen.dong.data

import androidx.annotation.DrawableRes

/**
 * One heads-up style: its name, the image url to show and a drawable used when there is no url.
 */
data class LingDongHangData(
    val style: String,
    val imgUrl: String,
    @DrawableRes val img: Int
)
