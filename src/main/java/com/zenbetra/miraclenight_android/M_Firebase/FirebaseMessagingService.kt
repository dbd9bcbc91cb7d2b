/*
 * Handles Firebase Cloud Messaging callbacks. A new registration token is saved to the default
 * preferences under "firebase_token". Each incoming message that has a notification payload is
 * shown as a high-priority system notification that opens SplashActivity, and is then sent to
 * Amplitude as a "PushAlarm_Inflow" event.
 */
package com.zenbetra.miraclenight_android.M_Firebase

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.util.ArrayMap
import android.util.Log

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.RemoteMessage
import com.zenbetra.miraclenight_android.M_Amplitude.AmplitudeModule
import com.zenbetra.miraclenight_android.M_Amplitude.EventFrame
import com.zenbetra.miraclenight_android.M_DataManager.PreferenceHelper
import com.zenbetra.miraclenight_android.R
import com.zenbetra.miraclenight_android.SplashActivity

import java.util.Date

class FirebaseMessagingService : com.google.firebase.messaging.FirebaseMessagingService() {
    override fun onNewToken(token: String) {
        Log.d("mainTag", "New token :: $token")
        PreferenceHelper.set(PreferenceHelper.defaultPrefs(this), "firebase_token", token)
    }

    private fun sendTokenToServer(token: String) {
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // A message without a notification payload, such as a data-only message, is ignored here.
        remoteMessage.notification?.let { showNotification(it) }
    }

    private fun showNotification(notification: RemoteMessage.Notification) = with(this) {
        val INTENT_REQUEST_CODE = 0
        // The intent always targets SplashActivity with request code 0, so every notification
        // opens the same screen.
        val pendingIntent = PendingIntent.getActivity(this, INTENT_REQUEST_CODE,
            Intent(this, SplashActivity::class.java), PendingIntent.FLAG_IMMUTABLE)
        val channelId = "notification_channel"
        val channelName = "알림"
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setSmallIcon(R.mipmap.ic_main)
            .setContentTitle(notification.title)
            .setContentText(notification.body)
            .setContentIntent(pendingIntent)
        val notificationManager = getSystemService(NotificationManager::class.java)
        val channel =
            NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH)
        // This runs on every message. Re-creating an existing channel id does not change its
        // importance, but it ensures the channel exists before notify.
        notificationManager.createNotificationChannel(channel)
        // The current epoch milliseconds are truncated to their low 32 bits. Messages a
        // millisecond apart get different ids and do not replace each other, and the id may be
        // negative.
        notificationManager.notify(Date().time.toInt(), notificationBuilder.build())

        AmplitudeModule.pushActionTrack(
            EventFrame(
                "PushAlarm_Inflow",
                null,
                notification.title,
                null,
                ArrayMap<String, Any>().apply {
                    put("type", "New_Useer")
                    // If the body is null, toString() records the text "null".
                    put("text", notification.body.toString())
                }
            )
        )
    }
}
