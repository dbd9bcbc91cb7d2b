package com.zenbetra.miraclenight_android

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.app.Application
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import com.android.vending.billing.PlayBillingStandIn
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.AuthStandIn
import com.google.firebase.firestore.FirestoreStandIn
import com.google.firebase.provider.FirebaseInitProvider
import com.zenbetra.miraclenight_android.C_Sleep.SleepService
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

/**
 * The host's part of a process start, which a device does and Robolectric does not (test helper,
 * not code of the app): fresh stand-in servers (Firestore documents back to the starting content
 * of stubs/data, no Auth accounts), the Play Store installed with its billing service (the
 * stand-in, with no purchases, answering the billing library's bind), the app's SleepService
 * answering its own intent (a device creates it on that bind; here the host creates it once per
 * process), the manifest's content providers (FirebaseInitProvider
 * initialises the default FirebaseApp; androidx.startup's InitializationProvider starts
 * ProcessLifecycleOwner), and media info for MediaPlayer.create (a device decodes the file).
 * Call it at the start of each test, after Robolectric has created the Application.
 */
object AppHost {
    /** The SleepService of this process, which SleepActivity binds. */
    lateinit var sleepService: SleepService

    fun start() {
        FirebaseApp.clearInstancesForTest()
        FirestoreStandIn.reset()
        AuthStandIn.reset()
        PlayBillingStandIn.reset()
        val app = ApplicationProvider.getApplicationContext<Application>()
        val store = ComponentName(PlayBillingStandIn.PACKAGE, "com.android.vending.billing.InAppBillingService")
        shadowOf(app.packageManager).addServiceIfNotPresent(store)
        shadowOf(app.packageManager).addIntentFilterForService(store, IntentFilter(PlayBillingStandIn.ACTION))
        // the intent Play Billing binds: its action and package, with the component they resolve to
        val billingBind = Intent(PlayBillingStandIn.ACTION).setPackage(PlayBillingStandIn.PACKAGE).setComponent(store)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(billingBind, store, PlayBillingStandIn())
        val sleep = ComponentName(app, SleepService::class.java)
        sleepService = Robolectric.buildService(SleepService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent().setComponent(sleep), sleep, sleepService.onBind(Intent()))
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.zenbetra.miraclenight_android.firebaseinitprovider")
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.zenbetra.miraclenight_android.androidx-startup")
    }
}
