package com.torrerix.tool.data

import com.torrerix.component.data.NeedWeather

/**
 * A city of the weather search: its name, the location code the weather server knows it by, its
 * province, and its weather once fetched.
 */
data class City(
    val name: String,
    val location: String,
    val province: String,
    val weather: NeedWeather? = null
)
