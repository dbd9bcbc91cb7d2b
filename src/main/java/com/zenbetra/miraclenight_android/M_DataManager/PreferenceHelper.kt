/*
 * Holds preference key strings and volume limits, plus typed set and get operators over any
 * SharedPreferences. set picks the Editor method from the value's runtime type and saves with
 * apply. get picks the getter from the default's runtime type, so the default decides which stored
 * type is read. The plain set and get at the end forward to these operators.
 */
package com.zenbetra.miraclenight_android.M_DataManager

import android.content.Context
import android.content.SharedPreferences

import androidx.preference.PreferenceManager

object PreferenceHelper {
    const val NAVI_ITEM = "navigation_item"
    const val NAVI_ITEM_REPORT = "report"

    const val MONAURAL_ID = "monaural_id"
    const val VOLUME_GUIDE = "volume_guide"

    //Home
    const val ONBOARD_FLOW = "onboard_flow"
    const val ONBOARD_FLOW_NEW = "new_C"
    const val ONCE_WAKEUP_MODAL = "once_wakeup_modal"
    const val ONCE_BEST_MODAL = "once_base_modal"

    const val ONCE_WELCOME_DIALOG = "once_welcome_dialog"


    //Volume data
    const val VOL_ASMR = "volume_asmr"
    /**
     * Each volume key has a Float maximum and default; ASMR defaults to 0.6 against a maximum of
     * 1.0.
     */
    const val VOL_ASMR_MAX = 1.0f
    const val VOL_ASMR_DEFAULT = 0.6f


    const val VOL_MON = "volume_monaural"
    const val VOL_MON_MAX = 1.0f
    const val VOL_MON_DEFAULT = 1.0f


    const val VOL_ALARM = "volume_alarm"
    const val VOL_ALARM_MAX = 1.0f
    const val VOL_ALARM_DEFAULT = 1.0f

    const val VOL_MEDITATION = "volume_meditation"
    const val VOL_MEDITATION_MAX = 1.0f
    const val VOL_MEDITATION_DEFAULT = 0.8f

    const val CUSTOM_VOLUME = "custom_volume"

    // ASK PERMISSION
    const val ASK_PERMISSION = "ask_permission"

    // Alarm time
    const val WAKEUP_TIME = "wakeup_time"
    const val SLEEP_TIME_MESSAGING = "messaging_sleep_time"

    //cloud
    const val LANGUAGE = "language"
    const val DEFAULT_ASMR = "default_asmr"
    const val DELETE_ASMR = "delete_asmr"
    const val NICKNAME = "nickname"
    const val USER_ID = "uid"

    // ALARM
    const val ALARM = "alarm"
    const val ALARM_DEFAULT = "alarm_default"
    const val ALARM_VIBRATION = "alarm_vibration"

    //fcm
    const val FIREBASE_TOKEN = "firebase_token"

    //홈
    const val AUDIBLE_DEFAULT = "audible_default"

    const val USER_NAME = "user_name"

    const val REVIEW = "review"

    /**
     * Returns the app's default SharedPreferences; the operators below work on whatever instance
     * they are given.
     */
    fun defaultPrefs(context: Context): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * Inside, edit() with no arguments resolves to the member Editor method, not this extension;
     * apply updates memory at once and writes to disk in the background.
     */
    private fun SharedPreferences.edit(operation: (SharedPreferences.Editor.() -> Unit)) {
        val editor = edit()
        operation(editor)
        editor.apply()
    }

    operator fun SharedPreferences.set(key: String, value: Any?) {
        // A null value matches the String? branch first, so it is written with putString; a Double
        // or any other type throws UnsupportedOperationException.
        when (value) {
            is String? -> {
                this.edit { putString(key, value) }
            }

            is Int -> {
                this.edit { putInt(key, value) }
            }

            is Boolean -> {
                this.edit { putBoolean(key, value) }
            }

            is Float -> {
                this.edit { putFloat(key, value) }
            }

            is Long -> {
                this.edit { putLong(key, value) }
            }

            else -> {
                throw UnsupportedOperationException("Error")
            }
        }
    }

    operator fun <T> SharedPreferences.get(key: String, defaultValue: T? = null): T? {
        // The branch follows the default's runtime type, not T: get(key, 0.6f) reads with
        // getFloat(key, 0.6f), and a null default reads with getString.
        return when (defaultValue) {
            is String? -> this.getString(key, defaultValue) as T?
            is Int -> this.getInt(key, defaultValue) as T?
            is Boolean -> this.getBoolean(key, defaultValue) as T?
            is Float -> this.getFloat(key, defaultValue) as T?
            is Long -> this.getLong(key, defaultValue) as T?
            else -> {
                throw UnsupportedOperationException("Error")
            }
        }
    }

    // The PreferenceHelper.set(prefs, ...) / get(prefs, ...) forms callers use; own JVM names keep
    // them apart from the extension forms above.
    @JvmName("setPref")
    fun set(prefs: SharedPreferences, key: String, value: Any?) = prefs.set(key, value)

    /**
     * Returns the same lookup cast to T; with a null default and no stored string the result is
     * null.
     */
    @JvmName("getPref")
    @Suppress("UNCHECKED_CAST")
    fun <T> get(prefs: SharedPreferences, key: String, defaultValue: T? = null): T = prefs.get(key, defaultValue) as T
}
