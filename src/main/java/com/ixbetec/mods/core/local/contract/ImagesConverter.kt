package com.ixbetec.mods.core.local.contract

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Stores the list of image URLs as one JSON string column.
 */
class ImagesConverter {
    private val gson = Gson()

    @TypeConverter
    fun fromImages(images: List<String>?): String? = images?.let { gson.toJson(it) }

    @TypeConverter
    fun toImages(value: String?): List<String> {
        if (value == null) return emptyList()
        return gson.fromJson(value, object : TypeToken<List<String>>() {}.type)
    }
}
