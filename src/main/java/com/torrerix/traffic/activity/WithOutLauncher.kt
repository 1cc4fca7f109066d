/*
 * Holds the latest test score as a process-wide StateFlow that starts as null. updateScore
 * publishes a new value, and collectors read it through score.
 */
package com.torrerix.traffic.activity

import com.torrerix.traffic.data.TestScoreData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

object WithOutLauncher {
    private val mutableScore = MutableStateFlow<TestScoreData?>(null)
    val score: StateFlow<TestScoreData?> = mutableScore.asStateFlow()

    fun updateScore(data: TestScoreData) {
        // Copies the six fields into a new instance instead of storing the caller's object.
        mutableScore.value = TestScoreData(data.theme, data.date, data.score, data.isGood, data.name, data.carType)
    }
}
