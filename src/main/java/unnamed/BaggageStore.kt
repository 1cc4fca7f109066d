/*
 * Stores two parallel lists, baggage ids and their categories, as separate JSON strings in one
 * SharedPreferences file. Callers must save both lists together to keep the indexes matched, since
 * nothing here compares their lengths. A missing key reads as an empty list.
 */
package unnamed

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** The baggage list: item ids and, at the same index, each item's category, kept as JSON in the app's preferences. */
object BaggageStore {
    private const val FILE = "travel"
    private const val KEY_IDS = "baggage_ids"
    private const val KEY_CATEGORIES = "baggage_categories"

    /** The ids as JSON numbers read back (callers take `.toInt()`). */
    fun getBaggageIds(context: Context): List<Number> =
        read(context, KEY_IDS, object : TypeToken<List<Number>>() {}.type) ?: emptyList()

    fun saveBaggageIds(context: Context, ids: MutableList<Int>) = write(context, KEY_IDS, ids)

    fun getCategories(context: Context): MutableList<String> =
        read(context, KEY_CATEGORIES, object : TypeToken<MutableList<String>>() {}.type) ?: mutableListOf()

    fun saveCategories(context: Context, categories: MutableList<String>) = write(context, KEY_CATEGORIES, categories)

    private fun <T> read(context: Context, key: String, type: java.lang.reflect.Type): T? {
        val json = context.getSharedPreferences(FILE, Context.MODE_PRIVATE).getString(key, null) ?: return null
        // A stored JSON null gives null here, which the public getters turn into an empty list.
        return Gson().fromJson<T>(json, type)
    }

    private fun write(context: Context, key: String, value: Any) {
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putString(key, Gson().toJson(value)).apply()
    }
}
