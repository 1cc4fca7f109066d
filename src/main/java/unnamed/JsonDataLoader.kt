/*
 * Reads a whole asset as text and maps it onto the given class with a new Gson instance.
 */
package unnamed

import android.content.Context
import com.google.gson.Gson

/** Reads a JSON file from the assets into [clazz]. */
object JsonDataLoader {
    fun <T> loadJson(context: Context, name: String, clazz: Class<T>): T {
        // use closes the stream. A missing asset throws IOException.
        val text = context.assets.open(name).bufferedReader().use { it.readText() }
        return Gson().fromJson(text, clazz)
    }
}
