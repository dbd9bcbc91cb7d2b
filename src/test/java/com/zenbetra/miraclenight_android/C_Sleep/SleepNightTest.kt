package com.zenbetra.miraclenight_android.C_Sleep

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Intent
import android.media.AudioManager
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.zenbetra.miraclenight_android.A_Login.UserModule
import com.zenbetra.miraclenight_android.AppApplication
import com.zenbetra.miraclenight_android.AppHost
import com.zenbetra.miraclenight_android.C_Alarm.AlarmReceiver
import com.zenbetra.miraclenight_android.C_ReadySleep.C_SleepFactor.FactorEmotionFragment
import com.zenbetra.miraclenight_android.C_ReadySleep.C_SleepFactor.SleepFactorFragment
import com.zenbetra.miraclenight_android.C_ReadySleep.C_SleepStatus.SleepStatusFragment
import com.zenbetra.miraclenight_android.C_ReadySleep.C_Volume.VolumeFragment
import com.zenbetra.miraclenight_android.C_ReadySleep.SelectSleepGuideFragment
import com.zenbetra.miraclenight_android.C_SleepEnd.SleepEndFragment
import com.zenbetra.miraclenight_android.C_SleepEnd.SleepRateFragment
import com.zenbetra.miraclenight_android.C_SleepEnd.SolutionFragment
import com.zenbetra.miraclenight_android.M_DataManager.PreferenceHelper
import com.zenbetra.miraclenight_android.M_Firebase.FirebaseModule
import com.zenbetra.miraclenight_android.M_Notification.NotificationModule
import com.zenbetra.miraclenight_android.R
import java.time.Duration
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer

/**
 * One night in SleepActivity, started as the home screen starts it: status check, noise check,
 * volume, "sleep", the countdown and the alarm, the rating; and the rules the night page carries.
 */
@RunWith(RobolectricTestRunner::class)
class SleepNightTest {

    private val app: AppApplication = ApplicationProvider.getApplicationContext()
    private val mainLooper get() = shadowOf(Looper.getMainLooper())
    private lateinit var service: SleepService
    private lateinit var controller: ActivityController<SleepActivity>
    private val activity get() = controller.get()
    private val sleepViewModel get() = ViewModelProvider(activity)[SleepViewModel::class.java]

    @Before
    fun setUp() {
        AppHost.start()
        // The night's sounds loop; a long track keeps Robolectric's looping player from doubling its
        // playback events on every pass while the clock runs through the night.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(24 * 3600 * 1000, 0) }
        // a signed-in account whose User document holds one booster
        val auth = FirebaseAuth.getInstance()
        if (auth.currentUser == null) auth.createUserWithEmailAndPassword("night@example.com", "secret1")
        FirebaseModule.userData = null
        user().set(mapOf("uid" to UserModule.uid, "coin" to 1L, "totalSleep" to 0L))
        // SleepActivity binds this service
        service = AppHost.sleepService
    }

    private fun user() = FirebaseFirestore.getInstance().collection("User").document(UserModule.uid)

    private fun userField(name: String) = runBlocking { user().get().await().get(name) }

    private fun page(): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.fragment_sleep_full)

    private fun idleUntil(what: String, done: () -> Boolean) {
        repeat(100) {
            // coroutine delays wait on the main looper's clock
            mainLooper.idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(100)
        }
        throw AssertionError("never reached: $what; on ${page()}")
    }

    /** The extras HomeBFragment puts on its SleepActivity intent: a wake time a minute ahead. */
    private fun startNight(wakeInSeconds: Long = 60): Long {
        val wakeTimeSeconds = System.currentTimeMillis() / 1000 + wakeInSeconds
        val intent = Intent(app, SleepActivity::class.java)
            .putExtra("wakeTimeSeconds", wakeTimeSeconds)
            .putExtra("sleepSeconds", wakeInSeconds)
        controller = Robolectric.buildActivity(SleepActivity::class.java, intent).setup()
        mainLooper.idle()
        return wakeTimeSeconds
    }

    /** From the status check to the running night, by the buttons of each page. */
    private fun walkToSleepPage() {
        assertTrue(page() is SleepStatusFragment)
        page()!!.requireView().findViewById<android.widget.GridView>(R.id.feeling_grid_view).getChildAt(0).performClick()
        page()!!.requireView().findViewById<View>(R.id.btn_start).performClick()
        // MixingFragment listens to the room for 3 seconds
        idleUntil("VolumeFragment") { page() is VolumeFragment }
        page()!!.requireView().findViewById<View>(R.id.btn_next).performClick()
        mainLooper.idle()
        assertTrue(page() is SelectSleepGuideFragment)
        page()!!.requireView().findViewById<View>(R.id.layout_sleep).performClick()
        idleUntil("SleepFragment") { page() is SleepFragment }
    }

    @Test
    fun aNightRunsFromTheStartToTheRating() {
        val wakeTimeSeconds = startNight()
        // the service is bound and handed on, the extras are in the view model
        assertEquals(service, sleepViewModel.sleepService.value)
        assertEquals(wakeTimeSeconds, sleepViewModel.vWakeTimeSeconds)
        assertNotNull(shadowOf(app).nextStartedService)

        walkToSleepPage()
        assertTrue(service.leftSeconds in 1..60)
        // the "sleeping" notification opens the night's activity
        val sleeping = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(NotificationModule.NOTIFICATION_ID)
        assertEquals(SleepActivity::class.java.name, shadowOf(sleeping.contentIntent).savedIntent.component!!.className)

        // asleep with the app in the background: the countdown ends and the alarm is set
        controller.pause().stop()
        // ProcessLifecycleOwner is one per process and still counts the activities that earlier
        // tests of this JVM left started, so the app's observer gets the ON_STOP a device sends.
        app.onStateChanged(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_STOP)
        assertTrue(app.isAppInBackground())
        mainLooper.idleFor(Duration.ofSeconds(wakeTimeSeconds - System.currentTimeMillis() / 1000 + 2))
        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).peekNextScheduledAlarm()!!
        assertEquals(AlarmReceiver::class.java.name, shadowOf(alarm.operation).savedIntent.component!!.className)

        // back in the app, the rating page takes the night's score
        controller.start().resume()
        mainLooper.idle()
        assertTrue(page() is SleepRateFragment)
        page()!!.requireView().findViewById<View>(R.id.emotion_G).performClick()
        page()!!.requireView().findViewById<View>(R.id.btn_save).performClick()
        mainLooper.idle()
        assertTrue(page() is SleepEndFragment)
        val sleep = runBlocking { FirebaseFirestore.getInstance().collection("Sleep").document(sleepViewModel.sleepDocId!!).get().await() }
        assertEquals(3L, sleep.get("rating"))
        assertEquals(wakeTimeSeconds, sleep.get("wakeTimeSeconds"))
    }

    @Test
    fun theVolumeKeysReachTheVolumePage() {
        startNight()
        page()!!.requireView().findViewById<View>(R.id.btn_start).performClick()   // nothing chosen: the dialog
        mainLooper.idle()
        // TwoButtonDialog "yes" goes on to the noise check
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_yes).performClick()
        idleUntil("VolumeFragment") { page() is VolumeFragment }
        activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP))
        mainLooper.idle()
        val volume = app.getSystemService(AudioManager::class.java).getStreamVolume(AudioManager.STREAM_MUSIC)
        assertEquals(volume, sleepViewModel.systemVolume.value)
        assertEquals(volume.toString(), page()!!.requireView().findViewById<android.widget.TextView>(R.id.volume_level_txt).text.toString())
    }

    @Test
    fun theFactorPageTakesItsTabsAwayWhenClosed() {
        startNight()
        repeat(2) {
            page()!!.requireView().findViewById<View>(R.id.btn_factors).performClick()
            mainLooper.idle()
            assertTrue(page() is SleepFactorFragment)
            assertTrue(page()!!.childFragmentManager.fragments.any { it is FactorEmotionFragment })
            page()!!.requireView().findViewById<View>(R.id.btn_quit).performClick()
            mainLooper.idle()
            assertTrue(page() is SleepStatusFragment)
        }
        assertEquals(listOf<Fragment>(), activity.supportFragmentManager.fragments.filterIsInstance<FactorEmotionFragment>())
    }

    @Test
    fun aNightSpendsOneBoosterWhateverHappensOnTheSleepPage() {
        startNight()
        walkToSleepPage()
        idleUntil("booster spent") { userField("coin") == 0L }
        assertEquals(1L, userField("totalSleep"))

        // pause and go on, then the page is rebuilt (rotation): still the same night
        page()!!.requireView().findViewById<View>(R.id.btn_pause).performClick()
        mainLooper.idle()
        activity.supportFragmentManager.findFragmentById(R.id.fragment_pause)!!.requireView().findViewById<View>(R.id.btn_start).performClick()
        mainLooper.idle()
        controller.recreate()
        mainLooper.idle()
        assertTrue(page() is SleepFragment)
        Thread.sleep(300); mainLooper.idle()
        assertEquals(0L, userField("coin"))
        assertEquals(1L, userField("totalSleep"))
    }

    @Test
    fun quittingTheNightGoesThroughTheSolutionSheetToTheRating() {
        startNight()
        walkToSleepPage()
        page()!!.requireView().findViewById<View>(R.id.btn_quit).performClick()
        mainLooper.idle()
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<SolutionFragment>().single()
        sheet.requireView().findViewById<View>(R.id.btn_quit).performClick()
        mainLooper.idle()
        assertTrue(page() is SleepRateFragment)
    }

    @Test
    fun theInaudibleSwitchChoosesTheInaudibleSoundForTheNight() {
        startNight()
        walkToSleepPage()
        val prefs = PreferenceHelper.defaultPrefs(app)
        assertTrue(PreferenceHelper.get(prefs, "audible_default", true))
        page()!!.requireView().findViewById<androidx.appcompat.widget.SwitchCompat>(R.id.btn_inaudible).performClick()
        mainLooper.idle()
        assertFalse(PreferenceHelper.get(prefs, "audible_default", true))
        // the night's document is written on the IO dispatcher
        val sleep = FirebaseFirestore.getInstance().collection("Sleep").document(sleepViewModel.sleepDocId!!)
        idleUntil("inaudible stored") { runBlocking { sleep.get().await().get("audible") } == false }
    }
}
