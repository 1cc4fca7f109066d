/*
 * Loads every file in assets/pages, sorted by file name, as a page whose JSON object is kept whole
 * for later reading.
 */
package com.torrerix.component.page

import android.content.Context
import org.json.JSONObject

/**
 * One page of the app, read from a file in assets/pages/: either a list of widgets
 * (`{"title", "widgets": [{"type", "data", "dataList", "view"}]}`) or a fragment
 * (`{"title", "fragment": class name, "argument": key, "data"}`).
 */
class PageConfig(val file: String, val json: JSONObject) {
    /**
     * Falls back to the file name when the JSON has no title.
     */
    val title: String get() = json.optString("title", file)

    companion object {
        const val DIR = "pages"

        fun load(context: Context): List<PageConfig> =
            context.assets.list(DIR).orEmpty().sorted().map { name ->
                val text = context.assets.open("$DIR/$name").bufferedReader().use { it.readText() }
                // Malformed JSON in any file makes JSONObject throw, so the whole load fails.
                PageConfig(name, JSONObject(text))
            }

        /** A JSON value handed on as text; a key left out is handed on as "". */
        fun text(json: JSONObject, key: String): String = json.opt(key)?.toString() ?: ""
    }
}
