package com.torrerix.page_step.data

/** Today's step-counter record: the day, the counter at its start and the last counter read. */
data class StepCountData(var currentData: Long, var lastStepCount: Int, var currentStepCount: Int)
