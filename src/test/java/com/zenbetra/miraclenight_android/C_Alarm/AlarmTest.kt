/*
 * Drives the alarm path under Robolectric: ring() delivers the AlarmReceiver broadcast and drains
 * the main looper, and the test then reads what it left behind, which is the posted notification,
 * its channel, the music stream volume, the player held by MediaPlayerWrapper and the vibrator.
 * The wake button of the AlarmActivity opened from the full-screen intent must undo each of these.
 * AppHost.start() runs before each test, so the app is set up before any broadcast.
 */
package com.zenbetra.miraclenight_android.C_Alarm

import android.app.KeyguardManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Looper
import android.os.VibratorManager
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.zenbetra.miraclenight_android.AppHost
import com.zenbetra.miraclenight_android.M_Audio.MediaPlayerWrapper
import com.zenbetra.miraclenight_android.M_DataManager.PreferenceHelper
import com.zenbetra.miraclenight_android.R
import java.io.File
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
import org.robolectric.shadows.util.DataSource

/** The wake-up alarm the night's end sends to AlarmReceiver, and the wake button. */
@RunWith(RobolectricTestRunner::class)
class AlarmTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * These are getters, so each use asks the context for the service again at the moment of the
     * assertion.
     */
    private val manager get() = context.getSystemService(NotificationManager::class.java)
    private val notifications get() = shadowOf(manager)
    private val vibrator get() = shadowOf(context.getSystemService(VibratorManager::class.java).defaultVibrator)
    /**
     * This is the current STREAM_MUSIC step as an integer; the tests compare it with absolute
     * steps, 13 while ringing and 1 after the wake button.
     */
    private val volume get() = context.getSystemService(AudioManager::class.java).getStreamVolume(AudioManager.STREAM_MUSIC)

    @Before
    fun setUp() = AppHost.start()

    /** The broadcast SleepService.startAlert schedules with AlarmManager, as it arrives. */
    private fun ring() {
        context.sendBroadcast(Intent(context, AlarmReceiver::class.java))
        // sendBroadcast only queues the intent; idling the main looper runs AlarmReceiver and
        // whatever it posts, so the assertions after ring() see its effects.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Reads the private field mainPlayer from the MediaPlayerWrapper object by reflection, and
     * renaming that field makes this throw NoSuchFieldException; null means no player is held.
     */
    private fun player() = MediaPlayerWrapper::class.java.getDeclaredField("mainPlayer")
        .apply { isAccessible = true }.get(MediaPlayerWrapper) as MediaPlayer?

    @Test
    fun theAlarmRingsUntilTheWakeButton() {
        ring()
        // getNotification returns null for an id with nothing posted, so if the alarm is posted
        // under any id other than 15, the next line throws.
        val alarm = notifications.getNotification(15)
        assertEquals("Alarm_channel", alarm.channelId)
        assertEquals(NotificationManager.IMPORTANCE_HIGH, manager.getNotificationChannel("Alarm_channel").importance)
        // Both flags are bits of flags, so each is checked by masking.
        assertTrue(alarm.flags and Notification.FLAG_INSISTENT != 0)
        assertTrue(alarm.flags and Notification.FLAG_AUTO_CANCEL != 0)
        // savedIntent is the Intent the PendingIntent was built from; it is reused below to start
        // AlarmActivity as the full-screen launch would.
        val fullScreen = shadowOf(alarm.fullScreenIntent).savedIntent
        assertEquals(AlarmActivity::class.java.name, fullScreen.component!!.className)
        assertEquals(13, volume)
        assertTrue(player()!!.isPlaying && player()!!.isLooping)
        // With no alarm_default preference set, alarm_01.m4a in filesDir is expected; toDataSource
        // builds the same key that ShadowMediaPlayer records for a path.
        assertEquals(DataSource.toDataSource(File(context.filesDir, "alarm_01.m4a").absolutePath), shadowOf(player()).dataSource)
        assertTrue(vibrator.isVibrating)

        // the full-screen page, over the night's lock screen: its wake button silences everything
        shadowOf(context.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
        // The keyguard is locked first, then setup() takes the activity to resumed as if opened
        // over the lock screen.
        val activity = Robolectric.buildActivity(AlarmActivity::class.java, fullScreen).setup().get()
        // A single click must cancel every notification, release the player back to null, stop
        // vibration, return the stream to step 1 and finish the activity.
        activity.findViewById<View>(R.id.btn_wake).performClick()
        assertTrue(notifications.allNotifications.isEmpty())
        assertNull(player())
        assertFalse(vibrator.isVibrating)
        assertEquals(1, volume)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theAlarmSoundVolumeAndVibrationFollowTheSettings() {
        // The preferences are written before ring() because the receiver reads them when the
        // broadcast arrives: alarm_03 picks the file, 0.4 the player volume, and false turns
        // vibration off.
        val prefs = PreferenceHelper.defaultPrefs(context)
        PreferenceHelper.set(prefs, "alarm_default", "alarm_03")
        PreferenceHelper.set(prefs, "volume_alarm", 0.4f)
        PreferenceHelper.set(prefs, "alarm_vibration", false)
        ring()
        assertEquals(DataSource.toDataSource(File(context.filesDir, "alarm_03.m4a").absolutePath), shadowOf(player()).dataSource)
        // The zero tolerance means 0.4f must reach the player unchanged.
        assertEquals(0.4f, shadowOf(player()).leftVolume, 0f)
        assertFalse(vibrator.isVibrating)
    }
}
