/*
 * Robolectric tests that drive the onboarding screens by tapping their views, then check the
 * intent that opens Home and the Firestore User document the flow wrote. setUp resets the hosted
 * services through AppHost.start, creates an account, and gives it a User document with only uid
 * and email. Every saved field the tests read back through user() must therefore come from the
 * onboarding itself. The view helpers look inside whatever fragment a container holds at that
 * moment, so each lookup follows the page being shown. tap clicks a view and then calls pass,
 * which moves the main looper's clock forward.
 */
package com.zenbetra.miraclenight_android.A_BasicInfo_B

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.zenbetra.miraclenight_android.A_NewOnboard.OnboardAfterActivity
import com.zenbetra.miraclenight_android.AppHost
import com.zenbetra.miraclenight_android.B_Home.HomeActivity
import com.zenbetra.miraclenight_android.M_Firebase.FirebaseModule
import com.zenbetra.miraclenight_android.R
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
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class OnboardingTest {

    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Set in setUp; user() reads the document stored under this id.
     */
    private lateinit var uid: String

    /** A signed-in account whose User document has no nickname or purpose yet (the splash sends it here). */
    @Before
    fun setUp() {
        // Runs before any Firebase call, so no account or document from an earlier test is left
        // behind.
        AppHost.start()
        // Cleared so no user data cached by an earlier test carries over into this one.
        FirebaseModule.userData = null
        // runBlocking waits on each Task, so setUp returns only once the account and its document
        // both exist.
        uid = runBlocking {
            val uid = FirebaseAuth.getInstance()
                .createUserWithEmailAndPassword("sleeper@example.com", "secret1").await().user!!.uid
            FirebaseFirestore.getInstance().collection("User").document(uid)
                .set(mapOf("uid" to uid, "email" to "sleeper@example.com")).await()
            uid
        }
    }

    /**
     * The !! fails the test outright if the document has been deleted or was never written.
     */
    private fun user() = runBlocking { FirebaseFirestore.getInstance().collection("User").document(uid).get().await().data!! }

    /** Lets [seconds] of app time pass on the main looper (the screens' delays and fades), giving background threads real time. */
    private fun pass(seconds: Int = 1) = repeat(seconds * 10) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(5)
    }

    /**
     * The !! throws if the container holds no fragment, so a page that never appeared fails at the
     * lookup.
     */
    private fun FragmentActivity.shown(container: Int = R.id.layout_basicinfo_body): Fragment =
        supportFragmentManager.findFragmentById(container)!!

    private fun <T : View> FragmentActivity.view(id: Int, container: Int = R.id.layout_basicinfo_body): T =
        shown(container).requireView().findViewById<T>(id)!!

    /** Taps view [id] of the screen in [container], then lets [seconds] pass. */
    private fun FragmentActivity.tap(id: Int, seconds: Int = 1, container: Int = R.id.layout_basicinfo_body): View =
        view<View>(id, container).also { it.performClick(); pass(seconds) }

    /** Onboarding "new_C": intro, name, birth, gender, pages 4-9, customize; Home opens with the paywall. */
    @Test
    fun onboardingAWritesTheUserAndOpensHomeForPayment() {
        val activity = Robolectric.buildActivity(BasicInfoActivity::class.java).setup().get()
        pass(15)
        activity.tap(R.id.btn_start)
        activity.view<EditText>(R.id.edittxt_nickname).setText("Bunny")
        activity.tap(R.id.btn_next)
        activity.view<NumberPicker>(R.id.numberpicker_birth).value = 1990
        activity.tap(R.id.btn_next)
        // The button's own label is kept, so the stored gender is compared with the text the
        // screen showed, whatever the string resources hold.
        val gender = (activity.tap(R.id.btn_female) as TextView).text.toString()
        activity.tap(R.id.btn_2)
        // Four taps on btn_1 step through the following pages; the title checked next is formatted
        // with the nickname entered earlier.
        repeat(4) { activity.tap(R.id.btn_1) }
        assertEquals(app.getString(R.string.basicPurpose_quality_title, "Bunny"), activity.view<TextView>(R.id.txt_title).text.toString())
        activity.tap(R.id.btn_3)
        assertTrue(activity.shown() is OnboardCustomizeFragment)
        pass(18)
        // Zero seconds, so the started intent is read before any more looper time passes.
        activity.tap(R.id.btn_start, 0)

        // nextStartedActivity removes the intent from the queue, so each launch can be read only
        // once.
        val home = shadowOf(activity).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, home.component!!.className)
        assertEquals("Payment", home.getStringExtra("FROM"))
        assertEquals("wake_up_often", home.getStringExtra("PURPOSE"))
        val user = user()
        assertEquals("Bunny", user["nickname"])
        // Firestore returns whole numbers as Long, so the value is widened through Number before
        // it is compared.
        assertEquals(1990L, (user["birth"] as Number).toLong())
        assertEquals(gender, user["gender"])
        assertEquals(listOf("wake_up_often"), user["purpose"])
    }

    /** Another onboarding flow: name (suggested one kept), birth, gender, purpose, three info pages, then Home for payment. */
    @Test
    fun onboardingBWritesThePurposeAndOpensHomeAfterInfoPages() {
        // commit writes synchronously, so the flow value is already stored when the activity is
        // created on the next line.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("onboard_flow", "new_A").commit()
        val activity = Robolectric.buildActivity(BasicInfoActivity::class.java).setup().get()
        pass()
        // The name field is left empty, so the stored nickname is expected to equal this hint.
        val suggested = activity.view<EditText>(R.id.edittxt_nickname).hint.toString()
        activity.tap(R.id.btn_next)
        // The birth picker is left unchanged; the assertion below expects the year 2000.
        activity.tap(R.id.btn_next)
        activity.tap(R.id.btn_male)
        activity.tap(R.id.btn_wakeup)

        val after = shadowOf(activity).nextStartedActivity
        assertEquals(OnboardAfterActivity::class.java.name, after.component!!.className)
        // turned once on its first page: still one page, so the flow below reaches its end
        val onboard = Robolectric.buildActivity(OnboardAfterActivity::class.java, after).setup().recreate().get()
        pass()
        // One back-stack entry means the recreate did not add a second page.
        assertEquals(1, onboard.supportFragmentManager.backStackEntryCount)
        repeat(3) { onboard.tap(R.id.btn_start, container = R.id.fragment_bottom) }
        // Three taps on the bottom button start nothing; the fourth tap must open Home.
        assertNull(shadowOf(onboard).nextStartedActivity)
        onboard.tap(R.id.btn_start, container = R.id.fragment_bottom)

        val home = shadowOf(onboard).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, home.component!!.className)
        assertEquals("Payment", home.getStringExtra("FROM"))
        assertEquals("hard_to_wake_up", home.getStringExtra("PURPOSE"))
        val user = user()
        assertEquals(suggested, user["nickname"])
        assertEquals(2000L, (user["birth"] as Number).toLong())
        assertEquals(listOf("hard_to_wake_up"), user["purpose"])
    }

    /** Back is refused on the intro; on a later step it returns to the previous one with the page counter one lower. */
    @Test
    fun backIsRefusedOnIntroAndStepsThePageBack() {
        val activity = Robolectric.buildActivity(BasicInfoActivity::class.java).setup().get()
        // On the intro, back only shows the toast, and the intro stays on screen.
        activity.onBackPressed()
        assertEquals(app.getString(R.string.toast_cant_go_back), ShadowToast.getTextOfLatestToast())
        assertTrue(activity.shown() is IntroFragment)

        pass(15)
        activity.tap(R.id.btn_start)
        activity.tap(R.id.btn_next)
        assertTrue(activity.shown() is BasicInfoBirthFragment)
        activity.onBackPressed()
        pass()
        assertTrue(activity.shown() is BasicInfoNameFragment)
        // Stepping back from birth to name leaves the shared view model's page counter at 1.
        assertEquals(1, ViewModelProvider(activity)[BasicInfoViewModel::class.java].page.value)
    }

    /** OnboardAfterActivity picks its page texts by the PURPOSE extra; "tired_all_day" is the fallback branch. */
    @Test
    fun onboardInfoTextsFollowThePurpose() {
        // Each purpose is paired with the title string its first page should show.
        for ((purpose, title) in listOf("short_sleep" to R.string.onboard_shortage_1_title, "tired_all_day" to R.string.onboard_tired_1_title)) {
            val intent = Intent(app, OnboardAfterActivity::class.java).putExtra("PURPOSE", purpose)
            val onboard = Robolectric.buildActivity(OnboardAfterActivity::class.java, intent).setup().get()
            pass()
            // The expected title has every "//" removed before it is compared with the text on the
            // screen.
            assertEquals(app.getString(title).replace("//", ""), onboard.view<TextView>(R.id.txt_title, R.id.fragment_full).text.toString())
        }
    }
}
