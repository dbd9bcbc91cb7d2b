/*
 * Runs one-time startup: it passes the application context and a value built from the given
 * context to a.a, then calls a and b on the object from com.kakao.ad.f.a.c().
 */
package com.kakao.ad.c

import android.content.Context
import java.util.concurrent.atomic.AtomicBoolean

object f {
    private val initialized = AtomicBoolean(false)


    fun a(context: Context) {

        // The flag is set before any work runs, so every later or concurrent call returns here,
        // even when the first call throws.
        if (!initialized.compareAndSet(false, true))
        {

            return
        }

        val applicationContext = context.applicationContext
        a.a(applicationContext)
        a.a(com.kakao.ad.a.b.i.a(context))
        val adSdk = com.kakao.ad.f.a.c()
        adSdk.a(
            context,
            "00000000-0000-0000-0000-000000000000"
        )
        adSdk.b()
    }
}
