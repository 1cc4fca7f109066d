package com.torrerix.traffic.data

/** A subject one/four question from the server; [result] -1 not answered, 0 right, 1 wrong. */
data class DriverOneAndFourData(
    val id: Int = 0,
    val question: String = "",
    val type: String = "",
    val an1: String = "",
    val an2: String = "",
    val an3: String = "",
    val an4: String = "",
    val answerTrue: String = "",
    val imageUrl: String = "",
    val explain: String = "",
    var selectAnswer: String? = "",
    var result: Int = -1,
)
