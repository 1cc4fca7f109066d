/*
 * Raw weather reply whose fields may be missing.
 */
package com.torrerix.component.data

/**
 * The weather server's current weather of one location.
 */
data class WeatherResponseData(
    val temp: String? = null,
    val text: String? = null,
    val humidity: String? = null,
    val windDir: String? = null
) {
    /**
     * Each missing field becomes empty text in the NeedWeather.
     */
    fun toNeedWeather(): NeedWeather = NeedWeather(temp ?: "", text ?: "", humidity ?: "", windDir ?: "")
}
