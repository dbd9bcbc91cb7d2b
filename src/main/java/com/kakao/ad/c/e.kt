/*
 * Wraps the default SharedPreferences with typed reads named a and writes named b, for Boolean,
 * Long and nullable String values. Each write changes one key through the androidx edit extension,
 * which applies it asynchronously.
 */
package com.kakao.ad.c

import android.content.SharedPreferences
import android.preference.PreferenceManager
import androidx.core.content.edit

object e {
    /**
     * The preferences are obtained from the result of a.a() as soon as this object is first
     * accessed.
     */
    private val pref: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(a.a())

    fun b(key: String, value: Boolean) {
        pref.edit { putBoolean(key, value) }
    }

    fun a(key: String, default: kotlin.Boolean): kotlin.Boolean {
        return pref.getBoolean(key, default)
    }

    fun a(key: String, default: kotlin.Long): kotlin.Long {
        return pref.getLong(key, default)
    }

    fun a(key: String, default: kotlin.String?): kotlin.String? {
        return pref.getString(key, default)
    }

    fun b(key: String, value: kotlin.Long) {
        pref.edit { putLong(key, value) }
    }

    fun b(key: String, value: kotlin.String?) {
        pref.edit { putString(key, value) }
    }
}
