// Stand-in for the Kakao ad tracker SDK (not served by any registry here; an ad service gets a
// plain stand-in): the SDK's hold on the application, used by the committed SDK files c/d.kt,
// c/e.kt and c/f.kt: the application context and app info that c/f.kt hands in, and permission
// checks against that context.
package com.kakao.ad.c

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.kakao.ad.a.b.i

object a {
    @Volatile
    private var context: Context? = null

    @Volatile
    private var appInfo: i? = null

    fun a(context: Context) {
        this.context = context
    }

    fun a(appInfo: i) {
        this.appInfo = appInfo
    }

    fun a(): Context = context ?: throw IllegalStateException("KakaoAdTracker is not initialized")

    fun a(permission: String): Boolean =
        ContextCompat.checkSelfPermission(a(), permission) == PackageManager.PERMISSION_GRANTED
}
