// Stand-in for the Kakao ad tracker SDK (com.kakao.ad:tracker, not served by any registry here; an
// ad service gets a plain stand-in): init hands on to the SDK initialiser committed with the app
// (com.kakao.ad.c.f), and events go to the log through the SDK core (com.kakao.ad.f.a); nothing
// leaves the device.
package com.kakao.ad.tracker

import android.content.Context
import com.kakao.ad.common.json.Event
import org.json.JSONObject

object KakaoAdTracker {
    @Volatile
    private var trackId: String? = null

    @JvmStatic
    fun isInitialized(): Boolean = trackId != null

    @JvmStatic
    fun init(context: Context, trackId: String) {
        this.trackId = trackId
        com.kakao.ad.c.f.a(context)
    }

    /** Sends the event (tagged with where it happened); ignored before init. */
    @JvmStatic
    fun send(event: Event) {
        if (!isInitialized()) return
        com.kakao.ad.f.a.c().a("send ${event.javaClass.simpleName} tag=${event.tag} trackId=$trackId")
    }

    /** Sends a purchase event for a Google Play purchase (its original JSON); ignored before init. */
    @JvmStatic
    fun sendInAppPurchaseData(purchaseData: String) {
        if (!isInitialized()) return
        val purchase = JSONObject(purchaseData)
        com.kakao.ad.f.a.c().a(
            "send Purchase orderId=${purchase.optString("orderId")} productId=${purchase.optString("productId")} trackId=$trackId"
        )
    }
}
