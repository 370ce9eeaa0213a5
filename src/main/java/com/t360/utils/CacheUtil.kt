/*
 * Keeps session values in one private SharedPreferences file under fixed key names. The public
 * methods read directly or write through the private save helper, which commits with apply, so the
 * write reaches disk asynchronously. The beacon login response is turned into JSON with Gson on
 * save and parsed back on read. With a null context, writes do nothing and reads return null.
 */
package com.t360.utils

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.cyvono.employeeportal.model.response.BeaconLoginResponse

object CacheUtil {
    private const val EP_CACHE = "EP_CACHE"
    private const val USER_ACCESS_TOKEN = "USER_ACCESS_TOKEN"
    private const val BEACON_ACCESS_TOKEN = "BEACON_ACCESS_TOKEN"
    private const val LANGUAGE_CODE = "LANGUAGE_CODE"
    private const val IS_LOGIN = "IS_LOGIN"

    private fun getSharedPref(context: Context?): SharedPreferences? {
        return context?.getSharedPreferences(EP_CACHE, Context.MODE_PRIVATE)
    }

    /**
     * A null context or key ends the call before any editor is opened.
     */
    private fun save(context: Context?, key: String?, value: Any?) {
        val pref = getSharedPref(context)
        if (pref == null || key == null) {
            return
        }
        val editor = pref.edit()
        // Other types, including null, match no branch, so apply commits an empty edit and the
        // stored value stays; saveAccessToken(null) leaves the old token in place.
        when (value) {
            is String -> editor.putString(key, value)
            is Long -> editor.putLong(key, value)
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
        }
        editor.apply()
    }

    fun saveAccessToken(context: Context?, accessToken: String?) {
        save(context, USER_ACCESS_TOKEN, accessToken)
    }

    fun getAccessToken(context: Context?): String? {
        // Returns an empty string, not null, when no token was ever saved.
        return getSharedPref(context)?.getString(USER_ACCESS_TOKEN, "")
    }

    fun saveBeaconToken(context: Context?, accessToken: BeaconLoginResponse?) {
        // Gson writes a null response as the text "null", which getBeaconToken parses back to
        // null.
        save(context, BEACON_ACCESS_TOKEN, Gson().toJson(accessToken))
    }

    fun getBeaconToken(context: Context?): BeaconLoginResponse? {
        // When nothing is stored the empty default is parsed, and Gson returns null for empty
        // input.
        return Gson().fromJson(getSharedPref(context)?.getString(BEACON_ACCESS_TOKEN, ""), BeaconLoginResponse::class.java)
    }

    fun getLanguageCode(context: Context?): String? {
        // Falls back to "en" until changeLanguageCode has stored a value.
        return getSharedPref(context)?.getString(LANGUAGE_CODE, "en")
    }

    fun changeLanguageCode(context: Context?, languageCode: String) {
        save(context, LANGUAGE_CODE, languageCode)
    }

    fun login(context: Context?) {
        save(context, IS_LOGIN, true)
    }

    fun logout(context: Context?) {
        save(context, IS_LOGIN, false)
    }
}
