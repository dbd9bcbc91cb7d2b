// Stand-in for the Kakao ad tracker SDK (not served by any registry here; an ad service gets a
// plain stand-in): the SDK core. It keeps the application context and track id it is started
// with, and writes what the tracker sends (and the SDK's log, com.kakao.ad.e.c) to the log under
// the tag "KakaoAdTracker".
package com.kakao.ad.f

import android.content.Context
import android.util.Log

class a private constructor() {
    @Volatile
    private var context: Context? = null

    @Volatile
    private var trackId: String? = null

    fun a(context: Context, trackId: String) {
        this.context = context.applicationContext
        this.trackId = trackId
    }

    fun b() {
        a("started trackId=$trackId package=${context?.packageName}")
    }

    fun a(message: String) {
        Log.i("KakaoAdTracker", message)
    }

    companion object {
        private val core = com.kakao.ad.f.a()

        @JvmStatic
        fun c(): a = core
    }
}
