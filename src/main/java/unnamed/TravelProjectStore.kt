/*
 * Stores travel projects as one JSON array under a single preferences key. addProject reads the
 * whole list, appends the new project and writes the whole list back, so each add rewrites every
 * project.
 */
package unnamed

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.page.travel.bean.TravelProjectBean

/** The user's travel projects, kept as JSON in the app's preferences. */
object TravelProjectStore {
    private const val FILE = "travel"
    private const val KEY = "projects"

    fun getProjects(context: Context): List<TravelProjectBean> {
        val json = context.getSharedPreferences(FILE, Context.MODE_PRIVATE).getString(KEY, null) ?: return emptyList()
        // Gson returns null when the stored JSON is the literal null, and that case also becomes
        // an empty list.
        return Gson().fromJson(json, object : TypeToken<List<TravelProjectBean>>() {}.type) ?: emptyList()
    }

    fun addProject(context: Context, project: TravelProjectBean) {
        val projects = getProjects(context) + project
        // apply writes to disk in the background. SharedPreferences updates its in-memory copy at
        // once, so the next getProjects already sees the appended project.
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putString(KEY, Gson().toJson(projects)).apply()
    }
}
