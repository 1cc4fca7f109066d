package com.torrerix.traffic.data

/** One day of the step record: steps, kcal, km and the day's start. */
data class StepCountRecordData(
    var stepCount: Int = 0,
    var car: Int = 0,
    var miles: Double = 0.0,
    val date: Long = 0L
)
