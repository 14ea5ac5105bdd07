/*
 * Wraps one private SharedPreferences file holding a string, a count, a time value and string
 * lists stored as Gson JSON. Every setter writes with apply(), which updates the in-memory values
 * at once and saves to disk in the background.
 */
package com.ixbetec.mods.application.helpers.preference

import android.content.Context
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.ixbetec.mods.application.helpers.Constants

class PreferenceManager(context: Context) {
    var context: Context? = null

    private val sharedPref = context.getSharedPreferences(Constants.PREF_NAME, Context.MODE_PRIVATE)
    private val gson = Gson()

    /**
     * Returns an empty string when the key was never written.
     */
    fun getString(): String? = sharedPref.getString(Constants.KEY_STRING, "")

    fun setString(value: String?) {
        sharedPref.edit().putString(Constants.KEY_STRING, value).apply()
    }


    //*------------------Count-------------------*//
    fun getCount(): Int = sharedPref.getInt(Constants.KEY_COUNT, 0)
    fun setCount(value: Int) {
        sharedPref.edit().putInt(Constants.KEY_COUNT, value).apply()
    }

    //*---------------------List-----------------------*//
    fun setList(list: ArrayList<String>, key: String?) {
        val json = gson.toJson(list)
        sharedPref.edit().putString(key, json).apply()
    }

    fun getList(key: String): ArrayList<String> {
        val json = sharedPref.getString(key, null)
        // The anonymous TypeToken subclass keeps the generic ArrayList<String> type, so Gson
        // builds String elements instead of guessing a type.
        val type = object : TypeToken<ArrayList<String>>() {}.type
        // A missing key gives a null json, which Gson turns into null, so the caller gets a new
        // empty list instead.
        return gson.fromJson(json, type) ?: arrayListOf()
    }

    //*------------------Time-------------------*//

    fun getTime(): Long = sharedPref.getLong(Constants.KEY_TIME, 0)
    fun setTime(value: Long) {
        sharedPref.edit().putLong(Constants.KEY_TIME, value).apply()
    }

}
