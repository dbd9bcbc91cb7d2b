/*
 * Handles the alarm broadcast by clearing old notifications, registering the high-importance alarm
 * channel, and posting an insistent full-screen notification that opens AlarmActivity. It then
 * starts the chosen sound and, if enabled, vibration. onReceive has to assign mContext and
 * notificationManager before calling the other methods, because those lateinit fields and the lazy
 * prefs depend on them.
 */
package com.zenbetra.miraclenight_android.C_Alarm

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.util.Log

import androidx.core.app.NotificationCompat

import com.zenbetra.miraclenight_android.R
import com.zenbetra.miraclenight_android.M_Audio.MediaPlayerWrapper
import com.zenbetra.miraclenight_android.M_Audio.VibrationHandler
import com.zenbetra.miraclenight_android.M_DataManager.PreferenceHelper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class AlarmReceiver: BroadcastReceiver()
{
	/**
	 * Lazy, so the first read must come after onReceive sets mContext; startAlert makes that first
	 * read.
	 */
	private val prefs: SharedPreferences by lazy { PreferenceHelper.defaultPrefs(mContext) }

	private val job = SupervisorJob()
	private val scope = CoroutineScope(Dispatchers.Main + job)
	private lateinit var mContext: Context

	private lateinit var notificationManager: NotificationManager

	override fun onReceive(context: Context, intent: Intent)
	{
		Log.d("mainTag", "AlarmReceiver onReceive")
		mContext				= context
		notificationManager	= context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
		notificationManager.cancelAll()

		createNotificationChannel()
		deliverNotification(context)
		startAlert()
	}

	private fun createNotificationChannel()
	{
		Log.d("mainTag", "Create Notification")
		// If a channel with this ID already exists, the system keeps its current settings, so it
		// can be registered again on every broadcast.
		val notificationChannel = NotificationChannel(CHANNEL_ID, "MiracleNight Alarm",
			NotificationManager.IMPORTANCE_HIGH).apply {
			description	= "Channel for Alarm notification"
		}
		notificationManager.createNotificationChannel(notificationChannel)
	}

	private fun deliverNotification(context: Context)
	{
		Log.d("mainTag", "Deliver Notification")
		// Create the content intent for the notification, which launches AlarmActivity
		val contentIntent	= PendingIntent.getActivity(context, REQUEST_CODE, Intent(context, AlarmActivity::class.java), PendingIntent.FLAG_IMMUTABLE)
		// Shown directly over the lock screen when the device is locked. NEW_TASK is needed
		// because it is started from outside an activity.
		val fullScreenIntent = Intent(context, AlarmActivity::class.java)
			fullScreenIntent.action = "fullscreen_activity"
			fullScreenIntent.flags	= Intent.FLAG_ACTIVITY_NEW_TASK
		// This shares REQUEST_CODE with contentIntent but has a different action, so the system
		// treats the two as separate PendingIntents.
		val fullScreenPendingIntent = PendingIntent.getActivity(context, REQUEST_CODE, fullScreenIntent, PendingIntent.FLAG_IMMUTABLE)

		val builder = NotificationCompat.Builder(context, CHANNEL_ID).apply {
			setSmallIcon(R.mipmap.ic_main_round)
			setContentTitle(context.getString(R.string.Notification_alarm_title))
			setContentText(context.getString(R.string.Notification_alarm_content))
			setAutoCancel(true)
			setDefaults(NotificationCompat.DEFAULT_LIGHTS)
			setCategory(NotificationCompat.CATEGORY_ALARM)
			setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
			setLocalOnly(true)
			priority = NotificationCompat.PRIORITY_MAX
			setContentIntent(contentIntent)
			setFullScreenIntent(fullScreenPendingIntent, true)
		}

		val alarm = builder.build().apply {
			// FLAG_INSISTENT repeats the notification sound until the notification is cancelled or
			// the shade is opened.
			flags = flags or Notification.FLAG_INSISTENT
		}

		// Reusing id 15 means a repeated broadcast replaces the notification instead of stacking a
		// second one.
		notificationManager.notify(REQUEST_CODE, alarm)
	}

	private fun startAlert()
	{
		// The stored name gets the file extension appended, so the default gives "alarm_01.m4a".
		val selectedAlarm = PreferenceHelper.get(prefs, "alarm_default", ALARM_01) + ".m4a"
		MediaPlayerWrapper.setSystemVolume(mContext, 13)
		MediaPlayerWrapper.setMainAudioFile(selectedAlarm, true)
		MediaPlayerWrapper.setMainPlayerVolume(PreferenceHelper.get(prefs, "volume_alarm", 1f))
		MediaPlayerWrapper.playMainPlayer()
		if (PreferenceHelper.get(prefs, "alarm_vibration", true)) VibrationHandler.vibrate()
	}

	companion object
	{
		private const val CHANNEL_ID	= "Alarm_channel"
		// Used both as the notification id and as the request code of both pending intents.
		private const val REQUEST_CODE	= 15

		// Values stored under the "alarm_default" preference, without the ".m4a" extension that
		// startAlert adds.
		const val ALARM_01 = "alarm_01"
		const val ALARM_02 = "alarm_02"
		const val ALARM_03 = "alarm_03"
	}
}
