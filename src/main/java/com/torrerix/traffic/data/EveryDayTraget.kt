package com.torrerix.traffic.data

/** A day of the walk-every-day card: seconds walked, kcal, steps and height (steps / 100). */
data class EveryDayTraget(
    val playTime: Int = 0,
    val tragetKa: Int = 0,
    val targetMiles: Int = 0,
    val height: Int = 0
)
