// Stand-in for the Kakao ad tracker SDK (not served by any registry here; an ad service gets a
// plain stand-in): what the SDK knows of the app (package name and version name), read once at
// initialisation by the committed c/f.kt.
package com.kakao.ad.a.b

import android.content.Context

class i(val packageName: String, val versionName: String?) {
    companion object {
        @JvmStatic
        fun a(context: Context): i {
            val versionName = try {
                context.packageManager.getPackageInfo(context.packageName, 0).versionName
            } catch (e: Exception) {
                null
            }
            return i(context.packageName, versionName)
        }
    }
}
