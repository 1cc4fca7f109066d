package com.torrerix.component.data

/**
 * The weather a page shows for a city; empty values when none is known.
 */
data class NeedWeather(
    val temperature: String = "",
    val text: String = "",
    val humidity: String = "",
    val windDir: String = ""
)
