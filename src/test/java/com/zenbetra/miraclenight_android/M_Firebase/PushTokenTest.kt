/*
 * Creates the app's FirebaseMessagingService from this package with Robolectric and calls its
 * callbacks directly. A token passed to onNewToken is expected in the firebase_token preference,
 * and after sign-up in the user's document. A message received while the app runs is expected as
 * exactly one posted notification whose tap opens SplashActivity.
 */
package com.zenbetra.miraclenight_android.M_Firebase

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.messaging.RemoteMessage
import com.zenbetra.miraclenight_android.A_Login.UserModule
import com.zenbetra.miraclenight_android.AppHost
import com.zenbetra.miraclenight_android.M_DataManager.PreferenceHelper
import com.zenbetra.miraclenight_android.SplashActivity
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The messaging service keeps a new token for the user's document. */
@RunWith(RobolectricTestRunner::class)
class PushTokenTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun aNewTokenIsKeptAndWrittenWithTheNewUser(): Unit = runBlocking {
        AppHost.start()
        // create() runs onCreate; onNewToken is then called directly, the way the platform calls
        // it with a fresh token.
        Robolectric.buildService(FirebaseMessagingService::class.java).create().get().onNewToken("token-42")
        // The token is stored in the default preferences before any account exists.
        assertEquals("token-42", PreferenceHelper.get(PreferenceHelper.defaultPrefs(context), "firebase_token", ""))

        // the e-mail sign-up creates the user's document with it
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("push@example.com", "secret1").await()
        // The account is created and awaited first so signUp runs with a signed-in user; the read
        // below uses that user's uid.
        UserModule.signUp(context, "push@example.com", "새벽")
        val user = FirebaseFirestore.getInstance().collection("User").document(FirebaseAuth.getInstance().uid!!).get().await()
        // The token handed over before the account existed must reach the new document.
        assertEquals("token-42", user.get("firebaseMessageToken"))
    }

    /** A push that comes while the app is open is posted, and a tap opens the splash screen. */
    @Test
    fun aPushWhileTheAppIsOpenIsPosted() {
        AppHost.start()
        // The title and body go under gcm.n.title and gcm.n.body, keys the messaging library reads
        // for a notification message.
        val message = RemoteMessage(Bundle().apply { putString("gcm.n.e", "1"); putString("gcm.n.title", "Good night"); putString("gcm.n.body", "Sleep well") })
        Robolectric.buildService(FirebaseMessagingService::class.java).create().get().onMessageReceived(message)
        // single() fails unless exactly one notification is posted.
        val posted = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Good night", posted.extras.getString(Notification.EXTRA_TITLE))
        // The saved Intent of the content intent names SplashActivity, so a tap starts the app
        // from its splash screen.
        assertEquals(SplashActivity::class.java.name, shadowOf(posted.contentIntent).savedIntent.component!!.className)
    }
}
