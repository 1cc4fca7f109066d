/*
 * Stores the whole list of Alldays as one Gson JSON string under a single MMKV key. saveTodayData
 * replaces that list, getAllData parses it back, and getLastDay reads its last element.
 */
package com.torrerix.traffic.data

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV

/**
 * The walk-every-day card's saved days, in the app's MMKV store (initialised by MmkvProvider or at start).
 * Today's day is saved last, so the last saved day tells whether the card's numbers are today's.
 */
object WalkEveryDayDataManager {
    private const val KEY = "walk_every_day_all_days"

    fun getAllData(): List<Alldays> {
        val json = MMKV.defaultMMKV().getString(KEY, "")
        // An absent or blank value gives an empty list without any parsing.
        if (json.isNullOrBlank()) return emptyList()
        return Gson().fromJson(json, object : TypeToken<List<Alldays>>() {}.type)
    }

    /** The date of the day saved last, "" when nothing is saved. */
    fun getLastDay(): String = getAllData().lastOrNull()?.date ?: ""

    fun saveTodayData(days: MutableList<Alldays>) {
        // Overwrites every saved day, so callers must pass the full list, not just today's entry.
        MMKV.defaultMMKV().putString(KEY, Gson().toJson(days))
    }
}
