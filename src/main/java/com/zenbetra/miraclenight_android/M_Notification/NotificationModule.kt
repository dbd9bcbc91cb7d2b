/*
 * Singleton form of the same flow: it builds a notification from the application context with a
 * caller-supplied PendingIntent, posts it on a low-importance channel and, if init stored a
 * SleepService, puts that service in the foreground with it. The builder, manager and service live
 * in the object, so they persist between calls. NOTIFICATION_ID and CHANNEL_ID match
 * NotificationBuilder's values, so a notification posted by either replaces the other's.
 */
package com.zenbetra.miraclenight_android.M_Notification

import android.app.NotificationChannel
import android.app.PendingIntent
import android.content.Context
import android.util.Log
import com.zenbetra.miraclenight_android.AppApplication
import com.zenbetra.miraclenight_android.C_Sleep.SleepService
import com.zenbetra.miraclenight_android.R

object NotificationModule {
    private lateinit var notiBuilder : androidx.core.app.NotificationCompat.Builder
    private var notificationManager : android.app.NotificationManager? = null
    const val NOTIFICATION_ID = 12
    const val CHANNEL_ID = "notification_channel"
    const val ALARM_TIMER = 5
    private var sleepService : SleepService? = null

    fun createNotification(pendingIntent: PendingIntent, title : String, content : String) {
        setNotification(pendingIntent, title, content)
        displayNotification()
    }

    /**
     * Calling init() with no argument clears the stored service, so later notifications stop
     * calling startForeground.
     */
    fun init(sleepService: SleepService? = null) {
        this.sleepService = sleepService
    }

    private fun setNotification(pendingIntent: PendingIntent, title : String, content : String){
        notiBuilder = androidx.core.app.NotificationCompat.Builder(AppApplication.INSTANCE, CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_main)
            .setContentTitle(title)
            .setContentText(content)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
        Log.d("mainTag","setNotification done")
    }

    private fun displayNotification(){
        notificationManager = AppApplication.INSTANCE.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager
        val channel =
            NotificationChannel(CHANNEL_ID, "MiracleNight", android.app.NotificationManager.IMPORTANCE_LOW)

        notificationManager?.createNotificationChannel(channel)
        notificationManager?.notify(NOTIFICATION_ID, notiBuilder.build())
        sleepService?.startForeground(NOTIFICATION_ID, notiBuilder.build())
    }

    /**
     * Does nothing until displayNotification has fetched the manager.
     */
    fun stopNotification(){
        notificationManager?.cancelAll()
    }
}
