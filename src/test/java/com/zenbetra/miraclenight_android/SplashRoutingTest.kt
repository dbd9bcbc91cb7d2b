package com.zenbetra.miraclenight_android

import android.Manifest
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.zenbetra.miraclenight_android.A_BasicInfo_B.BasicInfoActivity
import com.zenbetra.miraclenight_android.A_Login.LoginActivity
import com.zenbetra.miraclenight_android.A_Login.UserData
import com.zenbetra.miraclenight_android.A_Login.UserModule
import com.zenbetra.miraclenight_android.B_Home.HomeActivity
import com.zenbetra.miraclenight_android.M_Firebase.FirebaseModule
import com.zenbetra.miraclenight_android.P_Dialog.OneButtonDialog
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SplashRoutingTest {

    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    private val users get() = FirebaseFirestore.getInstance().collection("User")
    private var accounts = 0

    @Before
    fun setUp() {
        AppHost.start()
        FirebaseModule.userData = null
    }

    /** Signs up a new account (it stays signed in) and, given fields, writes its User document; returns the uid. */
    private fun account(fields: Map<String, Any>?): String = runBlocking {
        val uid = FirebaseAuth.getInstance()
            .createUserWithEmailAndPassword("sleeper${++accounts}@example.com", "secret1").await().user!!.uid
        fields?.let { users.document(uid).set(it).await() }
        uid
    }

    private fun doc(uid: String) = runBlocking { users.document(uid).get().await().data!! }

    /** Polls [probe] with the main looper running, up to [millis] ms of real time (the splash waits 2 s on a Timer). */
    private fun <T> await(millis: Long = 8000, probe: () -> T?): T? {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            probe()?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    /** A new process start from the launcher icon: returns the class name of the activity the splash opens. */
    private fun launch(allowAudio: Boolean = true): String? {
        FirebaseModule.userData = null
        if (allowAudio) shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        if (!allowAudio) {
            val request = await { shadowOf(splash).lastRequestedPermission }!!
            splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        }
        // the permission prompt is an activity start too, with no component of the app
        return await { shadowOf(splash).nextStartedActivity?.component }?.className
    }

    /** A signed-in user with nickname and purpose lands on Home; the fields the document lacks are filled in. */
    @Test
    fun completeUserGoesHomeAndMissingFieldsAreFilled() {
        val uid = account(mapOf("email" to "sleeper1@example.com", "nickname" to "Sleeper", "purpose" to listOf("enter_sleep")))

        assertEquals(HomeActivity::class.java.name, launch())

        val user = doc(uid)
        assertEquals(uid, user["uid"])
        assertEquals(0L, user["totalSleep"])
        assertEquals(0L, user["purchaseNum"])
    }

    /** The routing gates: nobody signed in (also when the audio prompt is refused), no User document, nickname or purpose missing. */
    @Test
    fun routesByAccountAndUserDocument() {
        assertEquals(LoginActivity::class.java.name, launch(allowAudio = false))

        account(null)
        assertEquals(LoginActivity::class.java.name, launch())

        account(mapOf("nickname" to "Sleeper"))
        assertEquals(BasicInfoActivity::class.java.name, launch())

        account(mapOf("purpose" to listOf("enter_sleep")))
        assertEquals(BasicInfoActivity::class.java.name, launch())
    }

    /** checkUserDataNull writes only null fields: values already there stay. */
    @Test
    fun checkUserDataNullLeavesPresentFields() = runBlocking {
        val uid = account(mapOf("uid" to "kept", "totalSleep" to 5L))

        UserModule.checkUserDataNull(UserData(uid = "kept", totalSleep = 5L))

        val user = doc(uid)
        assertEquals("kept", user["uid"])
        assertEquals(5L, user["totalSleep"])
        assertEquals(0L, user["purchaseNum"])
    }

    /** Version/update.force above 268 stops at the update popup; its button opens the store page and closes the app. */
    @Test
    fun forcedUpdateShowsPopupInsteadOfRouting() {
        runBlocking { FirebaseFirestore.getInstance().collection("Version").document("update").set(mapOf("force" to 269L)).await() }
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

        val popup = await { ShadowDialog.getLatestDialog() as? OneButtonDialog }!!
        assertEquals(app.getString(R.string.update_title), popup.findViewById<TextView>(R.id.txt_title).text.toString())
        assertNull(await(3000) { shadowOf(splash).nextStartedActivity })

        popup.findViewById<View>(R.id.btn_confirm).performClick()
        val store = shadowOf(splash).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.zenbetra.miraclenight_android", store.dataString)
        assertTrue(splash.isFinishing)
    }
}
