package com.zenbetra.miraclenight_android

import android.content.ComponentName
import android.content.IntentFilter
import android.app.Application
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import com.android.vending.billing.PlayBillingStandIn
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.AuthStandIn
import com.google.firebase.firestore.FirestoreStandIn
import com.google.firebase.provider.FirebaseInitProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

/**
 * The host's part of a process start, which a device does and Robolectric does not (test helper,
 * not code of the app): fresh stand-in servers (Firestore documents back to the starting content
 * of stubs/data, no Auth accounts), the Play Store installed with its billing service (the
 * stand-in, with no purchases), the manifest's content providers (FirebaseInitProvider
 * initialises the default FirebaseApp; androidx.startup's InitializationProvider starts
 * ProcessLifecycleOwner), and media info for MediaPlayer.create (a device decodes the file).
 * Call it at the start of each test, after Robolectric has created the Application.
 */
object AppHost {
    fun start() {
        FirebaseApp.clearInstancesForTest()
        FirestoreStandIn.reset()
        AuthStandIn.reset()
        PlayBillingStandIn.reset()
        val app = ApplicationProvider.getApplicationContext<Application>()
        val store = ComponentName(PlayBillingStandIn.PACKAGE, "com.android.vending.billing.InAppBillingService")
        shadowOf(app.packageManager).addServiceIfNotPresent(store)
        shadowOf(app.packageManager).addIntentFilterForService(store, IntentFilter(PlayBillingStandIn.ACTION))
        shadowOf(app).setComponentNameAndServiceForBindService(store, PlayBillingStandIn())
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.zenbetra.miraclenight_android.firebaseinitprovider")
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.zenbetra.miraclenight_android.androidx-startup")
    }
}
