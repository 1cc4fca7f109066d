package com.torrerix.traffic.data

/** Daily limits: kcal, protein, fat and carbohydrate. */
data class EnjoyHealthLimitData(
    val car: Int = 1300,
    val protein: Int = 70,
    val fat: Int = 45,
    val c: Int = 170
)
