/*
 * Reads and writes one UseTestScoreData as a single Gson JSON string under one preferences key.
 * Each call looks the preferences up again, and each save replaces the whole board.
 */
package com.torrerix.traffic.data

import android.content.Context
import com.google.gson.Gson

/** Keeps the score board as JSON in the app's preferences (its callers hand it no Context: the running application's is used). */
object TestScoreStorage {
    private const val FILE = "test_score"
    private const val KEY = "test_score_data"

    /**
     * Reaches the Context by reflection on every call instead of keeping it in a field.
     */
    private fun preferences() = (Class.forName("android.app.ActivityThread")
        .getMethod("currentApplication").invoke(null) as Context)
        .getSharedPreferences(FILE, Context.MODE_PRIVATE)

    fun getTestScoreData(): UseTestScoreData? {
        val json = preferences().getString(KEY, null)
        // A missing or blank entry reads as no board (null), not as an empty board.
        if (json.isNullOrBlank()) return null
        return Gson().fromJson(json, UseTestScoreData::class.java)
    }

    fun saveTestScoreData(data: UseTestScoreData) {
        preferences().edit().putString(KEY, Gson().toJson(data)).apply()
    }
}
