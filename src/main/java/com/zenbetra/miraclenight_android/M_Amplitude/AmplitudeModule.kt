package com.zenbetra.miraclenight_android.M_Amplitude

import android.util.ArrayMap
import android.util.Log
import com.amplitude.api.Amplitude
import com.amplitude.api.AmplitudeClient
import com.amplitude.api.Revenue
import com.google.firebase.analytics.FirebaseAnalytics
import com.kakao.ad.common.json.Event
import com.kakao.ad.tracker.KakaoAdTracker
import com.zenbetra.miraclenight_android.AppApplication
import com.zenbetra.miraclenight_android.M_Firebase.FirebaseModule
import org.json.JSONObject

/**
 * Analytics: events, user properties and revenue go to Amplitude, ad events to Kakao. The Amplitude
 * client starts on first use with the amplitude_api_key setting (res/values/settings.xml); it keeps
 * events queued until it can upload them.
 */
object AmplitudeModule {
    private const val TAG = "AmplitudeModule"

    private val amplitude: AmplitudeClient by lazy {
        val context = AppApplication.INSTANCE
        val apiKey = context.getString(context.resources.getIdentifier("amplitude_api_key", "string", context.packageName))
        Amplitude.getInstance().initialize(context, apiKey).enableForegroundTracking(context)
    }

    val firebaseAnalytics: FirebaseAnalytics
        get() = AppApplication.INSTANCE.analytics

    /**
     * Logs eventName with the map as event properties. Values that JSON can't hold are sent as
     * their toString(), e.g. an exception.
     */
    fun pushAmplitudeEvent(eventName: String, propertiesMap: Map<out String?, Any?>? = null) {
        amplitude.logEvent(eventName, propertiesMap?.let { toJson(it) })
    }

    /**
     * Logs eventType with action, label and value (those set) and the attributes as properties.
     */
    fun pushActionTrack(event: EventFrame) {
        val properties = ArrayMap<String, Any?>()
        event.action?.let { properties["action"] = it }
        event.label?.let { properties["label"] = it }
        event.value?.let { properties["value"] = it }
        event.attributes?.let { properties.putAll(it) }
        pushAmplitudeEvent(event.eventType, properties)
    }

    fun pushErrorEvent(errorName: String, detail: String) {
        Log.d(TAG, "$errorName $detail")
        pushAmplitudeEvent(errorName, ArrayMap<String, Any>().apply { put("detail", detail) })
    }

    /**
     * Sends a Kakao ad event tagged with the scene it comes from.
     */
    fun pushKakaoEvent(event: Event, scene: String) {
        event.tag = scene
        KakaoAdTracker.send(event)
    }

    /**
     * One purchase of productId at price (in the store's currency units); the price tag it was sold
     * under goes with it as an event property.
     */
    fun pushRevenue(price: Long, productId: String, priceTag: String) {
        val revenue = Revenue()
            .setProductId(productId)
            .setPrice(price.toDouble())
            .setQuantity(1)
            .setEventProperties(JSONObject().put("priceTag", priceTag))
        amplitude.logRevenueV2(revenue)
    }

    /**
     * Sets the user id and user properties from the current user's data. Without it (no user, or a
     * failed read) the earlier ones stay in place.
     */
    suspend fun setIdentify() {
        val user = try {
            FirebaseModule.getUserData()
        } catch (e: Exception) {
            Log.d(TAG, "setIdentify fail $e")
            return
        } ?: return
        user.uid?.let { amplitude.setUserId(it) }
        val properties = ArrayMap<String, Any?>().apply {
            put("attribute", user.attribute)
            put("boosterType", user.boosterType)
            put("coin", user.coin)
            put("freeBooster", user.freeBooster)
            put("totalSleep", user.totalSleep)
            put("purchaseNum", user.purchaseNum)
            put("gender", user.gender)
            put("birth", user.birth)
            put("channel", user.channel)
            put("purpose", user.purpose)
            put("successEvent", user.successEvent)
            put("usedCoupon", user.usedCoupon)
            put("isReferral", user.isReferral)
        }
        // Unset values are left out, so they don't clear what Amplitude already has.
        amplitude.setUserProperties(toJson(properties.filterValues { it != null }))
    }

    private fun toJson(map: Map<out String?, Any?>): JSONObject {
        val json = JSONObject()
        map.forEach { (key, value) -> json.put(key.toString(), JSONObject.wrap(value) ?: value.toString()) }
        return json
    }
}
