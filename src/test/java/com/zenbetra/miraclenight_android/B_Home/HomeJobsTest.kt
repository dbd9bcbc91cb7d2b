/*
 * Drives HomeActivity for several accounts within one process. signIn creates and signs in a
 * Firebase account with its User document and drops the cached user; openHome builds a new
 * HomeActivity and waits on its HomeViewModel for the billing check and the first downloads; page
 * reads the fragment in the middle container. A single test may sign in and open home more than
 * once, each openHome replacing home and homeController, so assertions read the latest instance.
 * The tests cover the start button's choice by coin count, the review prompt at ten nights, the
 * welcome dialog by address domain, and the sound and Room sync.
 */
package com.zenbetra.miraclenight_android.B_Home

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.zenbetra.miraclenight_android.AppApplication
import com.zenbetra.miraclenight_android.AppHost
import com.zenbetra.miraclenight_android.B_Asmr.data.SleepAsmr
import com.zenbetra.miraclenight_android.B_Purchase.BillingViewModel
import com.zenbetra.miraclenight_android.B_Purchase.PaymentDFragment
import com.zenbetra.miraclenight_android.B_Review.ReviewFragment
import com.zenbetra.miraclenight_android.B_Review.ReviewGoodFragment
import com.zenbetra.miraclenight_android.C_Meditation.data.Meditation
import com.zenbetra.miraclenight_android.C_ReadySleep.C_SleepStatus.SleepStatusFragment
import com.zenbetra.miraclenight_android.C_Sleep.SleepActivity
import com.zenbetra.miraclenight_android.C_Sleep.SleepViewModel
import com.zenbetra.miraclenight_android.M_DataManager.PreferenceHelper
import com.zenbetra.miraclenight_android.M_Firebase.FirebaseModule
import com.zenbetra.miraclenight_android.P_Dialog.FirstLoginDialog
import com.zenbetra.miraclenight_android.P_Dialog.PartnerFirstLoginDialog
import com.zenbetra.miraclenight_android.R
import java.time.Duration
import kotlinx.coroutines.Dispatchers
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
import org.robolectric.shadows.ShadowDialog

/** The home screen: the start button's gate, the review and welcome prompts, the asset sync. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    private val app: AppApplication = ApplicationProvider.getApplicationContext()
    /**
     * A getter, so every use reads the default preferences again.
     */
    private val prefs get() = PreferenceHelper.defaultPrefs(app)
    private lateinit var homeController: ActivityController<HomeActivity>
    private lateinit var home: HomeActivity

    @Before
    fun setUp() = AppHost.start()

    /** A signed-in account with its User document, in a fresh process (no cached user). */
    private fun signIn(email: String, vararg fields: Pair<String, Any?>): String = runBlocking {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret1").await()
        FirebaseModule.userData = null
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        user(uid).set(mapOf("uid" to uid, "email" to email, "nickname" to "Sleeper") + fields).await()
        uid
    }

    private fun user(uid: String) = FirebaseFirestore.getInstance().collection("User").document(uid)
    /**
     * Reads one field of the User document from Firestore, blocking; null when the field is
     * absent.
     */
    private fun field(uid: String, name: String) = runBlocking { user(uid).get().await().get(name) }

    /**
     * idleFor moves the looper clock 100 ms so delayed posts run, and the 100 ms real sleep lets
     * background work progress; up to 100 rounds, about ten seconds, before failing with the
     * condition's name.
     */
    private fun idleUntil(what: String, done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(100)
        }
        throw AssertionError("never reached: $what")
    }

    /** Opens home and waits for the billing check and the first sound files. */
    private fun openHome() {
        homeController = Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java)).setup()
        home = homeController.get()
        // Both flags must be true: the billing check sets billingViewModelSet and the first sound
        // downloads set isDownloadDone.
        idleUntil("billing checked, files downloaded") {
            home.homeViewModel.billingViewModelSet.value == true && home.homeViewModel.isDownloadDone.value == true
        }
    }

    /**
     * The home screen swaps its pages inside fragment_home_middle, so this is the page now shown;
     * null if none is attached.
     */
    private fun page(): Fragment? = home.supportFragmentManager.findFragmentById(R.id.fragment_home_middle)

    /** Waits for Play's answer through the billing stand-in: no subscription, so the bundle (coin) rule. */
    private fun boostersCounted() =
        idleUntil("boosters counted") { ViewModelProvider(home)[BillingViewModel::class.java].boosterType.value != null }

    @Test
    fun startButtonSendsAnUnpaidUserToThePaywallAndABundleUserToTheNight() {
        // With no coins the start button must open the paywall page in place and start no
        // activity.
        signIn("unpaid@example.com", "coin" to 0L, "totalSleep" to 3L)
        openHome()
        boostersCounted()
        page()!!.requireView().findViewById<View>(R.id.btn_start).performClick()
        idleUntil("paywall") { page() is PaymentDFragment }
        assertNull(shadowOf(home).nextStartedActivity)

        // A second account in the same process; openHome builds a new home for it.
        val uid = signIn("bundle@example.com", "coin" to 2L, "totalSleep" to 3L)
        openHome()
        boostersCounted()
        page()!!.requireView().findViewById<View>(R.id.btn_start).performClick()
        // Starting the night writes sleepState PREPARING into the User document, which this polls.
        idleUntil("night started") { field(uid, "sleepState") == "PREPARING" }
        val night = shadowOf(home).nextStartedActivity
        assertEquals(SleepActivity::class.java.name, night.component!!.className)
        // The night intent carries the stored wakeup_time; the -1 default makes a missing extra
        // fail unless the stored value is also -1.
        assertEquals(PreferenceHelper.get(prefs, "wakeup_time", 0L), night.getLongExtra("wakeTimeSeconds", -1))
        // The booster kind used for the night is stored as "bundle".
        assertEquals("bundle", field(uid, "boosterType"))

        // the night's activity, built from that intent, binds the host's SleepService
        val sleep = Robolectric.buildActivity(SleepActivity::class.java, night).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(sleep.supportFragmentManager.findFragmentById(R.id.fragment_sleep_full) is SleepStatusFragment)
        // The SleepViewModel must hold the SleepService that AppHost provides, compared with
        // equals.
        assertEquals(AppHost.sleepService, ViewModelProvider(sleep)[SleepViewModel::class.java].sleepService.value)

        // back home in the same process, Play still answers: the user still holds a booster
        openHome()
        boostersCounted()
        // On the third home the billing view model still allows sleep for the bundle account.
        assertTrue(ViewModelProvider(home)[BillingViewModel::class.java].canSleep.value!!)
    }

    @Test
    fun reviewIsAskedOnceAtTheTenthNightAndStoresTheAnswer() {
        // totalSleep 10 is the case in which home shows the review page.
        val uid = signIn("ten@example.com", "coin" to 0L, "totalSleep" to 10L)
        openHome()
        idleUntil("review page") { page() is ReviewFragment }
        page()!!.requireView().findViewById<View>(R.id.btn_satisfied).performClick()
        // The satisfied button stores satisfaction 5 in the User document, then the page changes
        // to ReviewGoodFragment.
        idleUntil("satisfaction stored") { field(uid, "satisfaction") == 5L }
        idleUntil("good review page") { page() is ReviewGoodFragment }
        // Answering records 1 under the review preference.
        assertEquals(1, PreferenceHelper.get<Int>(prefs, "review", 0))

        // the next visit does not ask again
        FirebaseModule.userData = null
        openHome()
        // A fixed real and looper wait gives any review page time to appear, since the check is
        // that home stays on HomeBFragment.
        Thread.sleep(1000)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(page() is HomeBFragment)

        // the explanation sheet is rebuilt with the screen (rotation), still the home B picture
        page()!!.requireView().findViewById<View>(R.id.layout_explain).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // recreate destroys and rebuilds the activity as on a configuration change; home is
        // reassigned because the old instance is gone.
        home = homeController.recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        // single fails if the restored fragments hold zero or several explanation sheets.
        val sheet = home.supportFragmentManager.fragments.filterIsInstance<BestDialogFragment>().single()
        assertEquals(View.VISIBLE, sheet.requireView().findViewById<View>(R.id.img_best_home_b).visibility)
    }

    @Test
    fun welcomeDialogIsThePartnerOneForAPartnerDomain() {
        // The address's domain is what selects the partner welcome dialog here.
        signIn("student@example.ac.kr", "coin" to 1L, "totalSleep" to 0L)
        openHome()
        boostersCounted()
        idleUntil("partner welcome") { ShadowDialog.getLatestDialog() is PartnerFirstLoginDialog }
        assertEquals(app.getString(R.string.firstLoginPopup_msg_greet, "Sleeper"),
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.explain_txt).text.toString())
        // Showing the welcome sets once_welcome_dialog.
        assertTrue(PreferenceHelper.get(prefs, "once_welcome_dialog", false))

        // Reset, since the test expects the second account to get a welcome in the same process
        // too.
        PreferenceHelper.set(prefs, "once_welcome_dialog", false)
        signIn("someone@example.com", "coin" to 1L, "totalSleep" to 0L)
        openHome()
        boostersCounted()
        idleUntil("plain welcome") { ShadowDialog.getLatestDialog() is FirstLoginDialog }
    }

    @Test
    fun homeDownloadsTheSoundsAndFillsTheLocalLibrary() {
        signIn("sync@example.com", "coin" to 0L, "totalSleep" to 3L)
        // A one-byte file named like an old sound; after the sync it must be gone and delete_asmr
        // set.
        app.openFileOutput("asmr_03.m4a", 0).use { it.write(1) }
        // a sound stored by an earlier sync, liked since, whose title has changed on the server
        runBlocking {
            // the process keeps one database, so clear what the earlier home visits synced
            app.sleepAsmrRepositoryImpl.deleteAll()
            app.meditationRepositoryImpl.deleteAll()
            // Liked with an old title; the sync must change the title to Campfire yet keep _isLike
            // true.
            app.sleepAsmrRepositoryImpl.insert(SleepAsmr("asmr_14", title_en = "Fire", _isLike = true))
            // An old description that the sync must replace while keeping med_01.
            app.meditationRepositoryImpl.insert(Meditation("med_01", description_en = "Breathe."))
        }
        openHome()
        // The sound files home must have downloaded by the end.
        val files = listOf("131_l.m4a", "n131_l.m4a", "alarm_01.m4a", "alpha_5m.m4a", "nalpha_5m.m4a", "141_l.m4a", "n141_l.m4a")
        idleUntil("all sounds downloaded") { app.fileList().toList().containsAll(files) }
        assertFalse("asmr_03.m4a" in app.fileList())
        assertTrue(PreferenceHelper.get(prefs, "delete_asmr", false))
        idleUntil("meditations and ASMR in Room") {
            // The queries run on an IO thread rather than the test thread, which Robolectric
            // treats as the main thread.
            runBlocking(Dispatchers.IO) {
                // Set equality, so the meditations must be exactly med_01 and med_16.
                app.meditationRepositoryImpl.fetchAllMeditations().map { it.audioId }.toSet() == setOf("med_01", "med_16") &&
                    app.meditationRepositoryImpl.getMeditationByAudioId("med_01").description_en == "Breathe slowly and let the day go." &&
                    app.sleepAsmrRepositoryImpl.getAsmrByAudioId("asmr_14")?.title_en == "Campfire"
            }
        }
        assertTrue(runBlocking { app.sleepAsmrRepositoryImpl.getAsmrByAudioId("asmr_14")!!._isLike!! })
    }
}
