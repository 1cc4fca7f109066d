package com.torrerix.traffic.data

/** One exam score row: subject (theme), date, score, pass mark (isGood), user name and car type. */
data class TestScoreData(
    val theme: String,
    val date: String,
    val score: String,
    val isGood: String,
    val name: String = "",
    val carType: String = ""
)
