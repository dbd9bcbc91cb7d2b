/*
 * Exercises the report tab of HomeActivity against Sleep documents written straight into Firestore
 * in the night page's format, then checks both the screen and what the report writes back to those
 * documents. Each test seeds nights with night, opens the tab through openReportTab and polls with
 * idleUntil, which idles the main looper and sleeps 50 ms up to 100 times before failing. The
 * first test follows the latest night from tip choice through the calendar to rating, the second
 * checks the screen shown when this user has no nights, and tipRules calls GenerateTipManager
 * directly with tips_en.
 */
package com.zenbetra.miraclenight_android.B_Report

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.zenbetra.miraclenight_android.AppHost
import com.zenbetra.miraclenight_android.B_Home.HomeActivity
import com.zenbetra.miraclenight_android.B_Home.HomeBFragment
import com.zenbetra.miraclenight_android.C_Sleep.Sleeps
import com.zenbetra.miraclenight_android.M_Firebase.FirebaseModule
import com.zenbetra.miraclenight_android.R
import java.time.LocalDateTime
import java.time.ZoneId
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

/** The report tab of the home screen, its calendar and rating dialog, and the tip rules. */
@RunWith(RobolectricTestRunner::class)
class ReportJobsTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * A getter, so every use calls FirebaseFirestore.getInstance() again.
     */
    private val db get() = FirebaseFirestore.getInstance()
    private lateinit var uid: String

    @Before
    fun setUp(): Unit = runBlocking {
        AppHost.start()
        FirebaseModule.userData = null
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("owl@example.com", "secret1").await()
        uid = FirebaseAuth.getInstance().uid!!
        db.collection("User").document(uid).set(mapOf("uid" to uid, "nickname" to "Owl", "totalSleep" to 3L, "purchaseNum" to 0L)).await()
    }

    /**
     * Reads a local date-time in the JVM's default zone as epoch seconds, so the stored times and
     * the dates the report shows fall on the same calendar day; 2024-03-11T23:00 to
     * 2024-03-12T06:00 is 25200 s apart.
     */
    private fun at(time: String) = LocalDateTime.parse(time).atZone(ZoneId.systemDefault()).toEpochSecond()

    /** A Sleep document as the night page writes it: startedAt in ms, endedAt in s. */
    private fun night(id: String, start: String, end: String, vararg fields: Pair<String, Any?>) = runBlocking {
        // startedAt is scaled by 1000 and endedAt is not; the extra pairs are added last and so
        // replace same-named keys, which is how someoneElse gets another uid.
        db.collection("Sleep").document(id).set(mapOf("uid" to uid, "startedAt" to at(start) * 1000, "endedAt" to at(end)) + fields).await()
    }

    /**
     * Blocks on a fresh read so each assertion sees what the report has stored so far.
     */
    private fun sleepDoc(id: String) = runBlocking { db.collection("Sleep").document(id).get().await() }

    private fun idleUntil(what: String, done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("never reached: $what")
    }

    /**
     * Walks the tree depth first, parent before children, so calendar day cells can be searched by
     * id and text.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /**
     * page_2 is the report tab; the single idle lets the fragment transaction that shows it run.
     */
    private fun openReportTab(): HomeActivity {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.page_2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * Loads tips_en again on each call; !! fails the test if the id is missing.
     */
    private fun tip(id: String) = GenerateTipManager.getTipById(GenerateTipManager.loadTips(context, R.raw.tips_en), id)!!.tip

    @Test
    fun theReportShowsTheLongestSleepOfTheLastNightAndTheCalendarPicksAnother() {
        // nightA (7 h) and its one-hour nap end on the same morning, so the report must show the
        // longer; nightB is a week earlier with a stored status and tip, and someoneElse is the
        // latest night but belongs to another uid.
        night("nightA", "2024-03-11T23:00", "2024-03-12T06:00", "rating" to 3L,
            "statusFeels" to listOf("tired", "stressed"))
        night("nightA-nap", "2024-03-12T02:00", "2024-03-12T03:00")
        night("nightB", "2024-03-04T23:30", "2024-03-05T07:00", "selectedStatus" to "tired", "tipId" to "tip_04")
        night("someoneElse", "2024-03-19T23:00", "2024-03-20T06:00", "uid" to "other")
        val activity = openReportTab()
        val page = activity.supportFragmentManager.findFragmentById(R.id.fragment_home_middle)!!
        assertTrue(page is ReportDailyFragment)

        // the tip is chosen once, from a status the night before did not use, and stored
        idleUntil("tip stored") { sleepDoc("nightA").get("tipId") != null }
        // nightA lists tired first, but nightB, the night before, used tired, so stressed is
        // picked; tipRules shows stressed always yields tip_01.
        assertEquals("stressed", sleepDoc("nightA").get("selectedStatus"))
        assertEquals("tip_01", sleepDoc("nightA").get("tipId"))
        // Only the night shown gets a tip written; the nap sharing its morning stays without one.
        assertNull(sleepDoc("nightA-nap").get("tipId"))
        val text = { id: Int -> page.requireView().findViewById<TextView>(id).text.toString() }
        assertEquals("March 12th, 2024", text(R.id.txt_date))
        // 23:00 to 06:00 gives 7 hours and 0 minutes in the archive_slept_time format.
        assertEquals(context.getString(R.string.archive_slept_time, 7, 0), text(R.id.txt_slept_time))
        assertEquals("4", text(R.id.txt_sleep_cycle))
        idleUntil("tip shown") { text(R.id.txt_tip) == tip("tip_01") }

        // the calendar marks the rated night and opens the night of the 5th with its stored tip
        page.requireView().findViewById<View>(R.id.btn_calendar).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val calendar = activity.supportFragmentManager.fragments.filterIsInstance<ReportCalendarDialog>().single()
        val day = { n: String -> views(calendar.requireView()).filterIsInstance<TextView>().filter { it.id == R.id.dayText && it.isShown && it.text.toString() == n } }
        // For the rated 12th no shown dayText reads 12, while the unrated 5th still shows its
        // number.
        idleUntil("rated night marked") { day("5").isNotEmpty() && day("12").isEmpty() }
        (day("5").single().parent as View).performClick()
        // Clicking the cell, the text's parent, loads nightB; its stored tip_04 is shown instead
        // of a new pick, and it has no rating yet.
        idleUntil("night of the 5th shown") { text(R.id.txt_date) == "March 5th, 2024" }
        assertEquals(tip("tip_04"), text(R.id.txt_tip))
        assertEquals(context.getString(R.string.report_no_rate), text(R.id.txt_sleep_satifcation))

        // rating that night from the report
        page.requireView().findViewById<View>(R.id.layout_rate).performClick()
        val rate = ShadowDialog.getLatestDialog()
        // The emotion_VG choice is expected back as rating 4, which Firestore returns as a Long.
        rate.findViewById<View>(R.id.emotion_VG).performClick()
        rate.findViewById<EditText>(R.id.txt_sleep_comment).setText("Deep sleep")
        rate.findViewById<View>(R.id.btn_save).performClick()
        idleUntil("rating stored") { sleepDoc("nightB").get("rating") == 4L }
        assertEquals("Deep sleep", sleepDoc("nightB").get("sleepComment"))
        // Saving the rating must keep the tipId that was already stored.
        assertEquals("tip_04", sleepDoc("nightB").get("tipId"))
        idleUntil("rating shown") { text(R.id.txt_sleep_satifcation) == context.getString(R.string.archive_rate_vg) }
        // The comment view becomes visible only once the saved night has a comment.
        assertTrue(page.requireView().findViewById<View>(R.id.txt_comment).isShown)
        assertEquals("Deep sleep", text(R.id.txt_comment))
    }

    @Test
    fun withoutNightsTheReportTabShowsTheNoneScreenWhichLeadsHome() {
        // Only another uid's night exists, so this user has none.
        night("theirs", "2024-03-11T23:00", "2024-03-12T06:00", "uid" to "someone-else")
        val activity = openReportTab()
        // With no nights of its own the report container holds ReportNoneFragment, and btn_to_home
        // swaps HomeBFragment into the same container.
        idleUntil("none screen") { activity.supportFragmentManager.findFragmentById(R.id.fragment_home_middle) is ReportNoneFragment }
        activity.findViewById<View>(R.id.btn_to_home).performClick()
        idleUntil("home") { activity.supportFragmentManager.findFragmentById(R.id.fragment_home_middle) is HomeBFragment }
    }

    @Test
    fun tipRules() {
        // others are tried before acts, acts before feels; the statuses of the two nights before are skipped
        val sleep = Sleeps(statusFeels = listOf("sad"), statusActs = listOf("coffee"), statusOthers = listOf("cold"))
        assertEquals("cold", GenerateTipManager.pickOneStatus(sleep, null, null))
        assertEquals("coffee", GenerateTipManager.pickOneStatus(sleep, "cold", null))
        assertEquals("sad", GenerateTipManager.pickOneStatus(sleep, "cold", "coffee"))
        // names outside the status list never count: a random known status instead, which has tips
        val tips = GenerateTipManager.loadTips(context, R.raw.tips_en)
        // picked is also the assertion message, so a failure shows which status came back; the
        // check accepts any status but exam that has tips.
        val picked = GenerateTipManager.pickOneStatus(Sleeps(statusOthers = listOf("exam", "Headache")), null, null)
        assertTrue(picked, picked != "exam" && !tips[picked].isNullOrEmpty())
        // a tip of the status; a status without tips falls back to any tip
        assertEquals("tip_01", GenerateTipManager.getRandomTip(tips, "stressed").id)
        // An unknown status still yields a tip, taken from the union of all status lists.
        assertTrue(GenerateTipManager.getRandomTip(tips, "no such status") in tips.values.flatten())
    }
}
