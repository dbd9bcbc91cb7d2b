/*
 * Reads network and carrier details from Android system services. Each read first runs an a.a
 * check on a permission name and returns null or false when that check fails or the service call
 * throws. b() and g() both start from a() and give nothing unless the network is connected. One
 * lazily created l instance is shared through d() and a(onNext).
 */
package com.kakao.ad.c

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.telephony.TelephonyManager
import com.kakao.ad.a.l

object d {
    /**
     * Lazy runs the check only once per process, so a later change in its result is never seen
     * here, while e() checks again on every call.
     */
    private val isStateAccessible: Boolean by lazy {
        a.a("android.permission.ACCESS_NETWORK_STATE")
    }

    private val wifiStateObserver: l by lazy { l() }

    fun a(): NetworkInfo? {
        return if (f()) {
            try {
                val connectivityManager = a.a().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                return connectivityManager.activeNetworkInfo

            } catch (e: Exception) {

                return null
            }
        } else {

            null
        }
    }

    fun f(): Boolean {
        return isStateAccessible

    }

    fun b(): Int? {
        return a()?.takeIf { it.isConnected }?.type
    }

    fun g(): Boolean {
        return a()?.takeIf { it.isConnected }?.let { it.type == ConnectivityManager.TYPE_WIFI } ?: false
    }

    fun c(): String? {
        return if (e()) {
            try {
                val telephony = a.a().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                telephony.networkOperator

            } catch (e: Exception) {

                null
            }
        } else {

            null
        }
    }

    fun e(): Boolean {
        return a.a("android.permission.READ_PHONE_STATE")
    }

    fun a(onNext: (com.kakao.ad.a.e, Boolean) -> Unit): com.kakao.ad.a.e {
        return d().a(onNext)
    }

    fun d(): l {
        return wifiStateObserver
    }
}
