/*
 * Keeps two lists of Travel in a private SharedPreferences file, each as one JSON string. Both
 * pairs of all-spot loaders and savers use the same key, so they see each other's writes, while
 * the favourites sit under their own key. A missing key or a JSON null reads back as an empty
 * mutable list.
 */
package com.torrerix.traffic.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.Travel

/**
 * The tourist spots as stored on the device: every spot with the user's ratings (the widget's
 * `loadTravels`/`saveTravels`, the pages' `…AllTravels`) and the favourites (`…Favourites`).
 */
class TouristViewmodel : ViewModel() {

    fun loadTravels(context: Context): List<Travel> = load(context, KEY_ALL)

    fun saveTravels(travels: List<Travel>, context: Context) = save(context, KEY_ALL, travels)

    fun loadAllTravels(context: Context): MutableList<Travel> = load(context, KEY_ALL)

    fun saveAllTravels(list: MutableList<Travel>, context: Context) = save(context, KEY_ALL, list)

    fun loadFavourites(context: Context): MutableList<Travel> = load(context, KEY_FAVOURITES)

    fun saveFavourites(list: MutableList<Travel>, context: Context) = save(context, KEY_FAVOURITES, list)

    private fun load(context: Context, key: String): MutableList<Travel> {
        val json = prefs(context).getString(key, null) ?: return mutableListOf()
        // The anonymous TypeToken keeps the element type for Gson, so the list holds Travel
        // objects rather than generic maps.
        return Gson().fromJson(json, object : TypeToken<MutableList<Travel>>() {}.type) ?: mutableListOf()
    }

    private fun save(context: Context, key: String, list: List<Travel>) {
        // apply writes to disk in the background, but the in-memory value is updated at once, so a
        // load straight after a save sees the new list.
        prefs(context).edit().putString(key, Gson().toJson(list)).apply()
    }

    private fun prefs(context: Context) = context.getSharedPreferences(FILE, Context.MODE_PRIVATE)

    private companion object {
        const val FILE = "tourist"
        const val KEY_ALL = "travels"
        const val KEY_FAVOURITES = "favourites"
    }
}
