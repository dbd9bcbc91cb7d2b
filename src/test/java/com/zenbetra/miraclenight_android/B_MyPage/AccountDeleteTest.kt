/*
 * One test deletes an account choosing the eighth reason, the only one with a text input, and
 * checks that the final typed text is what gets stored. It creates and signs in a Firebase
 * account, writes a User document under each of FirebaseModule.uid and UserModule.uid (one write
 * if both match), opens home and walks my page, settings and the delete page. Then it types, picks
 * the row, confirms in the dialog, and checks the User document under UserModule.uid, the sign-out
 * and that the activity finishes.
 */
package com.zenbetra.miraclenight_android.B_MyPage

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.zenbetra.miraclenight_android.A_Login.UserModule
import com.zenbetra.miraclenight_android.AppHost
import com.zenbetra.miraclenight_android.B_Home.HomeActivity
import com.zenbetra.miraclenight_android.M_Firebase.FirebaseModule
import com.zenbetra.miraclenight_android.R
import java.time.Duration
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Leaving the app with the last reason, "other": the only row with a text input, whose text becomes the reason. */
@RunWith(RobolectricTestRunner::class)
class AccountDeleteTest {

    /**
     * A getter, so each use wraps the main looper again.
     */
    private val mainLooper get() = shadowOf(Looper.getMainLooper())

    /**
     * Moves the looper clock 100 ms and sleeps 50 ms per round, up to 100 rounds, then fails
     * naming the condition.
     */
    private fun idleUntil(what: String, done: () -> Boolean) {
        repeat(100) {
            mainLooper.idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("never reached: $what")
    }

    @Test
    fun theOtherReasonRecordsTheTypedText() {
        AppHost.start()
        // The account task is not awaited; the next lines read the uid at once, and the !! fails
        // the test if none is set yet.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("leaving@example.com", "secret1")
        FirebaseModule.userData = null
        val users = FirebaseFirestore.getInstance().collection("User")
        // A set, so when both modules give the same uid only one document is written.
        for (uid in setOf(FirebaseModule.uid!!, UserModule.uid))
            users.document(uid).set(mapOf("uid" to uid, "nickname" to "Owl", "purpose" to listOf("sleep"), "coin" to 1L))

        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val activity = controller.get()
        mainLooper.idle()
        // Switches tab by setting the selected item, which runs the bar's selection handling.
        activity.findViewById<BottomNavigationView>(R.id.navigation_bar).selectedItemId = R.id.page_3
        mainLooper.idle()
        activity.findViewById<View>(R.id.btn_setting).performClick()
        mainLooper.idle()
        activity.findViewById<View>(R.id.txt_delete_account).performClick()
        mainLooper.idle()

        // eight reasons; only the last one ("other") takes text
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // Eight reason rows in the adapter.
        assertEquals(8, list.adapter!!.itemCount)
        // The first row's text input is not shown.
        assertTrue((list.findViewHolderForAdapterPosition(0) as AccountDeleteAdapter.ViewHolder).input.visibility != View.VISIBLE)
        // Scrolled so row 7 is laid out; findViewHolderForAdapterPosition gives null for rows that
        // are not.
        list.scrollToPosition(7)
        mainLooper.idle()
        val other = list.findViewHolderForAdapterPosition(7) as AccountDeleteAdapter.ViewHolder
        assertTrue(other.input.visibility == View.VISIBLE)
        // typed partly before picking the row, and finished after
        other.itemView.findViewById<EditText>(R.id.txt_input).setText("moving")
        other.itemView.performClick()
        other.itemView.findViewById<EditText>(R.id.txt_input).setText("moving abroad")
        // The confirmation check must be set before the delete button acts.
        activity.findViewById<View>(R.id.delete_check_layout).performClick()
        activity.findViewById<View>(R.id.btn_delete).performClick()
        mainLooper.idle()
        // The yes button of the confirmation dialog starts the deletion.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_yes).performClick()

        // Sign-out happens in the background, so this polls the current user.
        idleUntil("signed out") { FirebaseAuth.getInstance().currentUser == null }
        val user = runBlocking { users.document(UserModule.uid).get().await() }
        assertEquals(true, user.get("deleted"))
        assertEquals("moving abroad", user.get("deleteReason"))
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertTrue(activity.isFinishing)
    }
}
