/*
 * Reads and writes the step-card data as one JSON string in MMKV, and decides on load whether the
 * saved record still belongs to today. The live data is exposed for callers to post into; the load
 * and save methods never touch it.
 */
package com.torrerix.traffic.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.torrerix.traffic.data.StepCountData
import java.util.Calendar
import unnamed.MmkvProvider

/** The step card's data: kept per day, so a new day starts from zero steps with the same target. */
class StepCountViewmodel : ViewModel() {
    private val stepCountLiveData = MutableLiveData<StepCountData>()

    fun getStepCountLiveData(): MutableLiveData<StepCountData> = stepCountLiveData

    fun loadStepCountData(context: Context): StepCountData {
        val json = prefs(context).getString(KEY, null)
        val saved = if (json.isNullOrBlank()) null else Gson().fromJson(json, StepCountData::class.java)
        // Only the day of the month is compared, so the 5th of one month matches the 5th of the
        // next; on a different day only targetStep is carried over.
        val today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        return when {
            saved == null -> StepCountData(day = today)
            saved.day != today -> StepCountData(day = today, targetStep = saved.targetStep)
            else -> saved.copy(start = false)
        }
    }

    fun saveStepCountData(data: StepCountData, context: Context) {
        prefs(context).putString(KEY, Gson().toJson(data))
    }

    private fun prefs(context: Context) = MmkvProvider.getMmkv(context)

    private companion object {
        const val KEY = "step_count_data"
    }
}
