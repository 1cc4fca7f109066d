/*
 * Room type converters that turn a question's option list into JSON text and back, using one
 * shared Gson.
 */
package com.torrerix.component.database;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/** Stores a question's option list as JSON text. */
public class Converters {
    private static final Gson GSON = new Gson();

    @TypeConverter
    public static String fromList(List<String> list) {
        return GSON.toJson(list);
    }

    @TypeConverter
    public static List<String> toList(String json) {
        // The anonymous TypeToken keeps the List<String> element type that erasure would otherwise
        // lose.
        return GSON.fromJson(json, new TypeToken<List<String>>() {}.getType());
    }
}
