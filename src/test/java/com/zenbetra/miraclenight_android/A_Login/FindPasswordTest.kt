/*
 * Robolectric tests of the find-password screen, which is reached from LoginActivity through three
 * links. setUp creates an account and then signs out, so a known address exists but no user is
 * signed in when the activity starts. openFindPassword builds the activity and clicks each link in
 * turn, idling the main looper after each click so the next page is in place before the following
 * link is looked up. Each test fills in the e-mail field, presses send, and reads the newest
 * dialog to check which popup appeared.
 */
package com.zenbetra.miraclenight_android.A_Login

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.auth.FirebaseAuth
import com.zenbetra.miraclenight_android.AppHost
import com.zenbetra.miraclenight_android.R
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class FindPasswordTest {

    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Assigned in openFindPassword, so each test must call that helper before current() is used.
     */
    private lateinit var activity: LoginActivity

    @Before
    fun setUp() {
        AppHost.start()
        runBlocking { FirebaseAuth.getInstance().createUserWithEmailAndPassword("sleeper@example.com", "secret1").await() }
        // Signing out leaves no current user when LoginActivity is built.
        FirebaseAuth.getInstance().signOut()
    }

    /**
     * idle runs every task already due on the main looper without moving its clock forward.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The !! throws if the container is empty.
     */
    private fun current(): Fragment = activity.supportFragmentManager.findFragmentById(R.id.fragment_login_full)!!

    /** Login screen → e-mail sign-up → "sign in" → e-mail login → "find password", by their links. */
    private fun openFindPassword(): View {
        activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        for (link in listOf(R.id.text_email_login, R.id.text_email_signin, R.id.find_password_btn)) {
            // Each link belongs to the page that the previous click opened, so the list's order
            // must follow the screens.
            current().requireView().findViewById<View>(link).performClick()
            idle()
        }
        assertTrue(current() is FindPasswordFragment)
        return current().requireView()
    }

    /**
     * Reads from the most recently shown dialog, so a later popup takes the place of an earlier
     * one.
     */
    private fun popupText(id: Int) = ShadowDialog.getLatestDialog().findViewById<TextView>(id).text.toString()

    /** A known address gets the reset mail and the "sent" popup, whose button goes back to e-mail login. */
    @Test
    fun resetMailIsSentThenScreenGoesBack() {
        val screen = openFindPassword()
        screen.findViewById<EditText>(R.id.email_input).setText("sleeper@example.com")
        screen.findViewById<View>(R.id.btn_send_email).performClick()
        idle()

        val popup = ShadowDialog.getLatestDialog()
        assertEquals(app.getString(R.string.email_send_popup_title), popupText(R.id.txt_title))
        popup.findViewById<View>(R.id.btn_confirm).performClick()
        idle()
        // Confirming closes the popup and brings back the e-mail login page.
        assertFalse(popup.isShowing)
        assertTrue(current() is EmailLoginFragment)
    }

    /** The send button follows the e-mail shape check; an address with no account gets the not-found popup. */
    @Test
    fun sendNeedsAnEmailShapeAndUnknownAddressIsReported() {
        val screen = openFindPassword()
        val input = screen.findViewById<EditText>(R.id.email_input)
        val send = screen.findViewById<View>(R.id.btn_send_email)
        // With the field still empty, the button starts out disabled.
        assertFalse(send.isEnabled)
        // The first three addresses lack a dot in the domain, contain a space, or lack an @; only
        // the last one passes the check.
        for ((text, valid) in listOf("sleeper@example" to false, "sleeper example@x.com" to false,
                "sleeper.example.com" to false, "nobody@example.com" to true)) {
            input.setText(text)
            // The text is passed as the message, so a failure names the address that broke the
            // check.
            assertEquals(text, valid, send.isEnabled)
        }

        // The address passed the check but has no account, so the not-found popup is expected.
        send.performClick()
        idle()
        assertEquals(app.getString(R.string.email_not_exist_popup_title), popupText(R.id.txt_title))
        assertEquals(app.getString(R.string.email_not_exist_popup_content), popupText(R.id.txt_content))
    }
}
