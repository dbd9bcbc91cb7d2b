/*
 * Converts between the stored alarm keys "alarm_01" to "alarm_03" and their localized titles from
 * string resources. Input it doesn't recognise falls back to the first alarm in both directions.
 */
package com.zenbetra.miraclenight_android.B_Setting

import android.content.Context
import com.zenbetra.miraclenight_android.R

object AlarmManager {
    fun alarmToTitle (alarm: String, mContext: Context): String {
        return when(alarm) {
            "alarm_01" -> mContext.getString(R.string.alarmList_alarm_01)
            "alarm_02" -> mContext.getString(R.string.alarmList_alarm_02)
            "alarm_03" -> mContext.getString(R.string.alarmList_alarm_03)
            else -> mContext.getString(R.string.alarmList_alarm_01)
        }
    }

    /**
     * The title is compared by equality against each resolved string in order, and the first match
     * wins.
     */
    fun titleToAlarm (alarm: String, mContext: Context) : String {
        return when(alarm) {
            mContext.getString(R.string.alarmList_alarm_01) -> "alarm_01"
            mContext.getString(R.string.alarmList_alarm_02) -> "alarm_02"
            mContext.getString(R.string.alarmList_alarm_03) -> "alarm_03"
            else -> "alarm_01"
        }
    }
}
