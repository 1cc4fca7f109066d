package com.torrerix.traffic.data

/** One meal entry: meal type (0, 1, 2), food, amount and unit, with its kcal and nutrients. */
data class EnjoyHealthData(
    val type: Int = 0,
    val foodName: String = "",
    val number: Int = 0,
    val unit: String = "",
    var car: Int = 0,
    var protein: Int = 0,
    var fat: Int = 0,
    var c: Int = 0
)
