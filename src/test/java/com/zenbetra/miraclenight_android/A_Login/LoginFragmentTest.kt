package com.zenbetra.miraclenight_android.A_Login

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.zenbetra.miraclenight_android.A_BasicInfo_B.BasicInfoActivity
import com.zenbetra.miraclenight_android.AppHost
import com.zenbetra.miraclenight_android.M_Firebase.FirebaseModule
import com.zenbetra.miraclenight_android.R
import java.time.Duration
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The e-mail way in, from the first login page: sign up, then log in. */
@RunWith(RobolectricTestRunner::class)
class LoginFragmentTest {

    private val mainLooper get() = shadowOf(Looper.getMainLooper())
    private lateinit var controller: ActivityController<LoginActivity>

    @Before
    fun setUp() {
        AppHost.start()
        FirebaseAuth.getInstance().signOut()
        FirebaseModule.userData = null
        controller = Robolectric.buildActivity(LoginActivity::class.java).setup()
        mainLooper.idle()
    }

    private fun page(): Fragment = controller.get().supportFragmentManager.findFragmentById(R.id.fragment_login_full)!!

    private fun <T : View> view(id: Int): T = page().requireView().findViewById(id)

    private fun idleUntil(what: String, done: () -> Boolean) {
        repeat(100) {
            // coroutine delays wait on the main looper's clock
            mainLooper.idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("never reached: $what")
    }

    @Test
    fun signUpWithEmailThenLogInLeadsToOnboarding() {
        assertTrue(page() is LoginFragment)
        view<View>(R.id.text_email_login).performClick()
        mainLooper.idle()
        assertTrue(page() is EmailSignUpFragment)
        assertFalse(view<View>(R.id.sign_up_btn).isEnabled)
        view<EditText>(R.id.email_input).setText("new.sleeper@example.com")
        view<EditText>(R.id.password_1_input).setText("secret1")
        view<EditText>(R.id.password_2_input).setText("secret1")
        view<View>(R.id.sign_up_btn).performClick()
        // The account is made: the User document is written off the main thread while the
        // verification mail's answer waits on it; on a device that answer comes over the network,
        // later than the write, so the main looper is held until the write is done.
        mainLooper.runOneTask()
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        val userDoc = FirebaseFirestore.getInstance().collection("User").document(uid)
        repeat(100) { if (runBlocking { userDoc.get().await().data } == null) Thread.sleep(50) }
        // the verification mail is sent, the user signed out, and the page goes back to LoginFragment
        idleUntil("back on the login page") { page() is LoginFragment }
        assertEquals("new.sleeper@example.com", runBlocking { userDoc.get().await() }.get("email"))
        assertNull(FirebaseAuth.getInstance().currentUser)

        // log in: sign-up page, its "sign in" link, the login page
        view<View>(R.id.text_email_login).performClick()
        mainLooper.idle()
        view<View>(R.id.text_email_signin).performClick()
        mainLooper.idle()
        assertTrue(page() is EmailLoginFragment)
        assertFalse(view<View>(R.id.sign_in_btn).isEnabled)
        view<EditText>(R.id.email_input).setText("new.sleeper@example.com")
        view<EditText>(R.id.password_input).setText("secret1")
        view<View>(R.id.sign_in_btn).performClick()
        // no nickname yet: onboarding
        idleUntil("BasicInfoActivity") { shadowOf(controller.get()).peekNextStartedActivity() != null }
        assertEquals(BasicInfoActivity::class.java.name, shadowOf(controller.get()).nextStartedActivity.component!!.className)
        assertTrue(controller.get().isFinishing)
    }
}
