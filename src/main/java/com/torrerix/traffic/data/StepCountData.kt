package com.torrerix.traffic.data

/** Today's state of the step card: steps, target, running flag and seconds counted. */
data class StepCountData(
    var day: Int = 0,
    var stepCount: Int = 0,
    var targetStep: String = "6000",
    var start: Boolean = false,
    var minuteTime: Int = 0
)
