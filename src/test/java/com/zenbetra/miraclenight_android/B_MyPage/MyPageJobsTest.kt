/*
 * Tests my page on HomeActivity for one account created in setUp with 0 coins and 4 nights.
 * openMyPage builds home, waits for the billing check, switches to the my page tab and waits until
 * the profile shows the nickname; page and view then reach into whatever fragment fills the middle
 * container. The tests check the update link, booster text and paywall, the contact form's stored
 * question, and account deletion followed by a later sign-in that gets the deleted popup.
 * Firestore is read back through field or direct queries after each action.
 */
package com.zenbetra.miraclenight_android.B_MyPage

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.zenbetra.miraclenight_android.AppApplication
import com.zenbetra.miraclenight_android.AppHost
import com.zenbetra.miraclenight_android.B_Home.HomeActivity
import com.zenbetra.miraclenight_android.B_Purchase.PaymentDFragment
import com.zenbetra.miraclenight_android.B_Setting.SettingFragment
import com.zenbetra.miraclenight_android.M_Firebase.FirebaseModule
import com.zenbetra.miraclenight_android.P_Dialog.ContactUsDialog
import com.zenbetra.miraclenight_android.P_Dialog.OneButtonDialog
import com.zenbetra.miraclenight_android.R
import java.time.Duration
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

/** My page: the profile and booster state, contact us, deleting the account. */
@RunWith(RobolectricTestRunner::class)
class MyPageJobsTest {
    private val app: AppApplication = ApplicationProvider.getApplicationContext()
    private lateinit var home: HomeActivity
    private lateinit var uid: String
    /**
     * A getter, so each use asks FirebaseFirestore for its instance.
     */
    private val db get() = FirebaseFirestore.getInstance()

    @Before
    fun setUp() = runBlocking {
        AppHost.start()
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("me@example.com", "secret1").await()
        FirebaseModule.userData = null
        uid = FirebaseAuth.getInstance().currentUser!!.uid
        // totalSleep 4 comes back in the contact test's stored question.
        db.collection("User").document(uid).set(mapOf("uid" to uid, "email" to "me@example.com", "nickname" to "Sleeper", "coin" to 0L, "totalSleep" to 4L)).await()
        Unit
    }

    /**
     * Reads one field of this user's document from Firestore, blocking; null when absent.
     */
    private fun field(name: String) = runBlocking { db.collection("User").document(uid).get().await().get(name) }

    /**
     * Moves the looper clock 100 ms and sleeps 100 ms per round, up to 100 rounds, then fails
     * naming the condition.
     */
    private fun idleUntil(what: String, done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(100)
        }
        throw AssertionError("never reached: $what")
    }

    private fun page(): Fragment? = home.supportFragmentManager.findFragmentById(R.id.fragment_home_middle)
    /**
     * requireView throws if the current page has no view, so a wrong page fails at once.
     */
    private fun view(id: Int): View = page()!!.requireView().findViewById(id)

    private fun openMyPage() {
        home = Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java)).setup().get()
        // Waits for billing before switching tabs, so the booster state has been read.
        idleUntil("billing checked") { home.homeViewModel.billingViewModelSet.value == true }
        home.findViewById<BottomNavigationView>(R.id.navigation_bar).selectedItemId = R.id.page_3
        // The nickname shown proves the User document has been loaded into my page.
        idleUntil("my page") { page() is MyPageFragment && (view(R.id.profile_name) as TextView).text.toString() == "Sleeper" }
    }

    @Test
    fun myPageShowsTheUserWithNoBoosterAndSendsPremiumToThePaywall() {
        // Written before home opens; with this force value the test expects the update link to
        // show.
        runBlocking { db.collection("Version").document("update").set(mapOf("force" to 300L)).await() }
        openMyPage()
        idleUntil("update link") { view(R.id.txt_update).visibility == View.VISIBLE }
        // With 0 coins the booster line is the bundle text formatted with 0.
        idleUntil("booster state") { (view(R.id.txt_booster) as TextView).text.toString() == app.getString(R.string.main_booster_bundle, 0) }
        assertEquals(View.VISIBLE, view(R.id.btn_premium).visibility)
        view(R.id.btn_premium).performClick()
        // The premium button swaps the middle page to the paywall.
        idleUntil("paywall") { page() is PaymentDFragment }
    }

    @Test
    fun contactFormIsStoredAsAQuestion() {
        openMyPage()
        view(R.id.item_contact_us).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The cast fails the test if the latest dialog is not the contact form.
        val form = ShadowDialog.getLatestDialog() as ContactUsDialog
        val submit = form.findViewById<View>(R.id.btn_report_submit)
        // Submit stays disabled until text is entered, and enabled right after setText.
        assertFalse(submit.isEnabled)
        form.findViewById<EditText>(R.id.report_context).setText("The alarm did not ring")
        assertTrue(submit.isEnabled)
        submit.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowDialog.getLatestDialog() is OneButtonDialog)
        // single fails unless exactly one question was stored; it carries the text, the user's
        // email, uid and night count, and isComplete false.
        val question = runBlocking { db.collection("questions").get().await() }.documents.single()
        assertEquals("The alarm did not ring", question.get("text"))
        assertEquals("me@example.com", question.get("email"))
        assertEquals(uid, question.get("uid"))
        assertEquals(4L, question.get("totalSleep"))
        assertEquals(false, question.get("isComplete"))
    }

    @Test
    fun deletingTheAccountMarksItSignsOutAndALaterVisitShowsThePopup() {
        openMyPage()
        view(R.id.btn_setting).performClick()
        idleUntil("settings") { page() is SettingFragment }
        view(R.id.txt_delete_account).performClick()
        idleUntil("delete page") { page() is AccountDeleteFragment }
        // Delete stays disabled until both the check and a reason are chosen.
        assertFalse(view(R.id.btn_delete).isEnabled)
        view(R.id.delete_check_layout).performClick()
        val reasons = view(R.id.recyclerView) as RecyclerView
        // Polls until the reason list has laid out its first row.
        idleUntil("reasons") { reasons.findViewHolderForAdapterPosition(0) != null }
        reasons.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(view(R.id.btn_delete).isEnabled)
        view(R.id.btn_delete).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_yes).performClick()
        idleUntil("signed out") { FirebaseAuth.getInstance().currentUser == null }
        assertEquals(true, field("deleted"))
        // Picking the first row stores that row's text from delete_reason_1.
        assertEquals(app.getString(R.string.delete_reason_1), field("deleteReason"))
        assertTrue(home.isFinishing)

        // signing in again later: home shows the "deleted" popup, and its button closes the app
        runBlocking { FirebaseAuth.getInstance().signInWithEmailAndPassword("me@example.com", "secret1").await() }
        FirebaseModule.userData = null
        home = Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java)).setup().get()
        // Polls until the latest dialog is a OneButtonDialog titled with the deleted-account
        // title.
        idleUntil("deleted popup") {
            (ShadowDialog.getLatestDialog() as? OneButtonDialog)?.findViewById<TextView>(R.id.txt_title)?.text == app.getString(R.string.dialog_deleted_account_title)
        }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_confirm).performClick()
        // The popup's confirm button finishes home.
        assertTrue(home.isFinishing)
    }
}
