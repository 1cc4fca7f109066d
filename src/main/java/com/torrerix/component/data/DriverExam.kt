package com.torrerix.component.data

/** One finished exam as the exam records list stores it (all texts as shown). */
data class DriverExam(
    val noneDo: String = "",
    val wrong: String = "",
    val score: String = "",
    val date: String = ""
)
