/*
 * Question entity of the main bank, with JSON parsing and a copy into the order-practice entity.
 */
package com.torrerix.component.database.driverQuestion

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** One question of the local driving-test bank (the table the choose-100 practice and the exams read). */
@Entity(tableName = "driver_question")
data class DriverQuestion(
    @PrimaryKey val id: Int,
    val question: String,
    val optionList: List<String>,
    val answer: Int,
    val type: Int,
    val firstResult: Int = 0,
    val myAnswer: Int = 0
) {
    companion object {
        /**
         * Parses a JSON array of question objects whose keys match the property names.
         */
        fun fromJson(json: String): List<DriverQuestion> =
            Gson().fromJson(json, object : TypeToken<List<DriverQuestion>>() {}.type)

        /**
         * Copies every field, recorded answer included, so the order table starts with the same
         * progress.
         */
        fun toDriverOrderQuestion(q: DriverQuestion): DriverOrderQuestion =
            DriverOrderQuestion(q.id, q.question, q.optionList, q.answer, q.type, q.firstResult, q.myAnswer)
    }
}
