/*
 * Forwards each message to adSdk.a and adds the throwable's stack trace on a new line when one is
 * given; priority is ignored.
 */
package com.kakao.ad.e

import android.util.Log

class c : a {
    private val adSdk = com.kakao.ad.f.a.c()

    override fun a(priority: Int, message: String, t: Throwable?) {
        if (t == null) {
            adSdk.a(message)
            return
        }
        adSdk.a("${message}\n${Log.getStackTraceString(t)}")
    }
}
