/*
 * Holds the current walk in live data plus a walking flag, and stores all saved walks as one JSON
 * map in MMKV. The flag is changed only by startWalk and stopWalk and is not tied to the live data
 * or to saving. loadWalkMap and saveWalkMap move the whole map at once, so callers load it, change
 * it and save it back.
 */
package com.torrerix.traffic.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.traffic.data.WalkTimeData
import unnamed.MmkvProvider

/** Walks: the one under way, and the saved ones keyed by the JSON of their WalkDate. */
class WalkTimeViewModel : ViewModel() {
    private val walkTimeData = MutableLiveData<WalkTimeData>()
    var isWalking = false
        private set

    fun getWalkTimeData(): MutableLiveData<WalkTimeData> = walkTimeData

    fun setCurrentWalk(data: WalkTimeData) {
        walkTimeData.value = data
    }

    fun startWalk() {
        isWalking = true
    }

    fun stopWalk() {
        isWalking = false
    }

    fun loadWalkMap(context: Context): MutableMap<String, ArrayList<WalkTimeData>> {
        val json = prefs(context).getString(KEY, null)
        if (json.isNullOrBlank()) return LinkedHashMap()
        // Read back as a LinkedHashMap so the keys keep their saved order; a missing or blank
        // string gives an empty map instead.
        return Gson().fromJson(json, object : TypeToken<LinkedHashMap<String, ArrayList<WalkTimeData>>>() {}.type)
    }

    fun saveWalkMap(map: MutableMap<String, ArrayList<WalkTimeData>>, context: Context) {
        prefs(context).putString(KEY, Gson().toJson(map))
    }

    private fun prefs(context: Context) = MmkvProvider.getMmkv(context)

    private companion object {
        const val KEY = "walk_map"
    }
}
