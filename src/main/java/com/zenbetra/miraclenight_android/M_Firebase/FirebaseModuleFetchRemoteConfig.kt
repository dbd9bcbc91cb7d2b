/*
 * Fetches and activates Remote Config, copies the onboard_flow and navigation_item values into the
 * default shared preferences, then reports both to Amplitude as an AB_TEST event. The event is
 * sent whether or not the fetch succeeds; on failure an error event goes first, and the event
 * carries whatever the preferences hold.
 */
package com.zenbetra.miraclenight_android.M_Firebase

import android.app.Activity
import android.util.ArrayMap
import android.util.Log
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.zenbetra.miraclenight_android.M_Amplitude.AmplitudeModule
import com.zenbetra.miraclenight_android.M_DataManager.PreferenceHelper
import com.zenbetra.miraclenight_android.M_DataManager.PreferenceHelper.get
import com.zenbetra.miraclenight_android.M_DataManager.PreferenceHelper.set
import com.zenbetra.miraclenight_android.R
import kotlinx.coroutines.tasks.await

suspend fun fetchRemoteConfig2(activity: Activity){
    Log.d("mainTag", "fetchRemoteConfig start")
    val prefs = PreferenceHelper.defaultPrefs(activity)
    try {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(10).build()
        Log.d("mainTag", "fetchRemoteConfig setting")
        remoteConfig.apply {
            setConfigSettingsAsync(configSettings)
            setDefaultsAsync(R.xml.remote_default_configs)
            // Only this step is awaited; if it throws, control jumps to the catch block before any
            // preference is written.
            fetchAndActivate().await()
        }
        val onBoardFlow = remoteConfig.getString("onboard_flow")
        val navItemType = remoteConfig.getString("navigation_item")
        prefs["onboard_flow"] = onBoardFlow
        prefs["navigation_item"] = navItemType
        Log.d("mainTag", "prefs[ONBOARD_FLOW]  ${prefs["onboard_flow", "new_C"]}")
        Log.d("mainTag", "prefs[NAVI_ITEM]  ${prefs["navigation_item", "report"]}")
        AmplitudeModule.pushAmplitudeEvent("AB_TEST", ArrayMap<String, Any?>().apply {
            // Values are read back from the preferences, so the event matches what later reads of
            // these keys will see.
            put("onboard_flow", prefs["onboard_flow", "new_C"])
            put("navigation_item", prefs["navigation_item", "report"])
        })
    } catch (e: Exception) {
        AmplitudeModule.pushErrorEvent("Firebase_RemoteConfig_Settings_Error", e.toString())
        // Still sent on failure, carrying whatever the preferences currently hold for the two
        // keys.
        AmplitudeModule.pushAmplitudeEvent("AB_TEST", ArrayMap<String, Any?>().apply {
            put("onboard_flow", prefs["onboard_flow", "new_C"])
            put("navigation_item", prefs["navigation_item", "report"])
        })
    }
}
