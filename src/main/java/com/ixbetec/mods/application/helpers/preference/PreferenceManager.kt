package com.ixbetec.mods.application.helpers.preference

import android.content.Context
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import java.util.ArrayList

class PreferenceManager(context: Context) {
    var context: Context? = null

    private val PREF_NAME = "warfare_mods.PREF_NAME"
    private val KEY_STRING = "warfare_mods.KEY_STRING"
    private val KEY_COUNT = "warfare_mods.KEY_COUNT"
    private val KEY_TIME = "warfare_mods.KEY_TIME"

    /**
     * Every instance reads and writes the same private preferences file, so values are shared
     * across the app.
     */
    private val sharedPref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    private val gson = Gson()

    /**
     * Gives an empty string, never a missing value, until something has been stored.
     */
    fun getString(): String? = sharedPref.getString(KEY_STRING, "")

    fun setString(value: String?) {
        sharedPref.edit().putString(KEY_STRING, value).apply()
    }


    //*------------------Count-------------------*//
    fun getCount(): Int = sharedPref.getInt(KEY_COUNT, 0)
    fun setCount(value: Int) {
        sharedPref.edit().putInt(KEY_COUNT, value).apply()
    }

    //*---------------------List-----------------------*//
    fun setList(list: ArrayList<String>, key: String?) {
        val json = gson.toJson(list)
        sharedPref.edit().putString(key, json).apply()
    }

    fun getList(key: String): ArrayList<String> {
        val json = sharedPref.getString(key, null)
        // The anonymous subclass keeps the generic element type, which a plain class literal would
        // lose.
        val type = object : TypeToken<ArrayList<String>>() {}.type
        // A missing key gives null JSON, which Gson turns into null, so callers get an empty list
        // rather than null.
        return gson.fromJson(json, type) ?: arrayListOf()
    }

    //*------------------Time-------------------*//

    fun getTime(): Long = sharedPref.getLong(KEY_TIME, 0)
    fun setTime(value: Long) {
        sharedPref.edit().putLong(KEY_TIME, value).apply()
    }

}
