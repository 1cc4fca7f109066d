package com.page.travel.data

import java.io.Serializable

/** Style and kind (project list or baggage list) of the travel plan widget (its page-config "data"). */
data class TravelTemplate(
    val type: String? = null,
    val bgImgUrl: String? = null,
    val bgColorStart: String? = null,
    val bgColorEnd: String? = null,
    val title: String? = null,
    val buttonColor: String? = null
) : Serializable
