package com.page.travel.bean

import java.io.Serializable

/** A travel project: name, cover picture, destination and its first and last day. */
data class TravelProjectBean(
    val projectName: String,
    val cover: Int,
    val destination: String,
    val startData: String,
    val endData: String
) : Serializable
