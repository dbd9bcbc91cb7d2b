/*
 * Posts a notification that opens the given activity's class when tapped, shown on a
 * low-importance channel. createNotification first builds the notification into a field, then
 * displays it, so displayNotification relies on setNotification having run. When init has supplied
 * a service, the same notification also moves that service to the foreground under
 * NOTIFICATION_ID. stopNotification does nothing until a notification has been displayed, because
 * the manager is only fetched there.
 */
package com.zenbetra.miraclenight_android.M_Notification

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.app.NotificationCompat
import com.zenbetra.miraclenight_android.C_Sleep.SleepService
import com.zenbetra.miraclenight_android.R

class NotificationBuilder(private val mContext : Context) {
    private lateinit var notiBuilder : NotificationCompat.Builder
    private var notificationManager : NotificationManager? = null
    val NOTIFICATION_ID = 12
    val CHANNEL_ID = "notification_channel"
    val ALARM_TIMER = 5
    private var sleepService : Service? = null

    fun createNotification(activity : Activity, title : String, content : String){
        setNotification(activity, title, content)
        displayNotification()
    }

    fun init(sleepService: SleepService? = null) {
        this.sleepService = sleepService
    }

    private fun setNotification(activity: Activity, title : String, content : String){
        // SINGLE_TOP reuses the activity if it is already on top of its task instead of stacking a
        // second copy.
        val intent = Intent(mContext, activity.javaClass).addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_SINGLE_TOP
        )
        val contentIntent = PendingIntent.getActivity(mContext, 0, intent,
            PendingIntent.FLAG_IMMUTABLE
        )

        notiBuilder = NotificationCompat.Builder(mContext, CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_main)
            .setContentTitle(title)
            .setContentText(content)
            .setAutoCancel(true)
            .setContentIntent(contentIntent)
        Log.d("mainTag","setNotification done")
    }

    private fun displayNotification(){
        notificationManager = mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Creating a channel that already exists does not change its importance, so repeating this
        // on each display leaves the channel as first created.
        val channel = NotificationChannel(CHANNEL_ID, "MiracleNight", NotificationManager.IMPORTANCE_LOW)

        notificationManager!!.createNotificationChannel(channel)
        notificationManager!!.notify(NOTIFICATION_ID, notiBuilder.build())
        sleepService?.startForeground(NOTIFICATION_ID, notiBuilder.build())
    }

    fun stopNotification(){
        notificationManager?.cancelAll()
    }
}
