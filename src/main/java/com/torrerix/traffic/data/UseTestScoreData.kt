package com.torrerix.traffic.data

/** The score board as stored: user name, car type and the score rows. */
data class UseTestScoreData(
    var userName: String? = null,
    var carType: String = "",
    var dataList: MutableList<TestScoreData> = mutableListOf()
)
