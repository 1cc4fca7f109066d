package com.torrerix.component.database.driverQuestion

import androidx.room.Entity
import androidx.room.PrimaryKey

/** The same bank in the table the order practice reads. */
@Entity(tableName = "driver_order_question")
data class DriverOrderQuestion(
    @PrimaryKey val id: Int,
    val question: String,
    val optionList: List<String>,
    val answer: Int,
    val type: Int,
    val firstResult: Int = 0,
    val myAnswer: Int = 0
)
