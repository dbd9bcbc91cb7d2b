/*
 * Decides whether the 7-day challenge is shown, records challenge successes, and keeps Firebase
 * Cloud Messaging topic subscriptions in step with challenge state and bedtime. updateChallenge
 * loads the user and Challenge_7 from FirebaseModule. It creates the challenge within 30 days of
 * account creation, or counts up a success when the streak continues and fewer than 7 successes
 * exist. Both setMessaging overloads subscribe or unsubscribe topics, and pushEvent logs an
 * Amplitude "Messaging" event only from a success listener. The bedtime overload stores its
 * current topic in preferences so the next call can unsubscribe it first.
 */
package com.zenbetra.miraclenight_android.B_Event.data

import android.content.Context
import android.util.ArrayMap
import android.util.Log
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import com.zenbetra.miraclenight_android.A_Login.UserData
import com.zenbetra.miraclenight_android.M_Amplitude.AmplitudeModule
import com.zenbetra.miraclenight_android.M_DataManager.BasicModule
import com.zenbetra.miraclenight_android.M_DataManager.PreferenceHelper
import com.zenbetra.miraclenight_android.M_Firebase.FirebaseModule
import java.time.LocalDate
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ChallengeModule {

    // True -> 참여 가능(보여주기) / False -> 참여 불가능(보여주지 않기)
    fun showChallenge(user: UserData?, challenge7: Challenge_7?): Boolean {
        // Night of the latest sleepTime entry; null when there is no challenge or no entries,
        // which selects the 30-day window from account creation instead.
        val endDay = challenge7?.sleepTime?.maxByOrNull { it.time }?.let { BasicModule.dateToNight(it) }
        // A missing user or createdDate is treated as 0L here.
        val startDay = BasicModule.dateToNight(BasicModule.secondToDate(user?.createdDate ?: 0L))
        val now = BasicModule.dateToNight(Calendar.getInstance().time)

        return if(endDay == null) {
            BasicModule.daysBetween(startDay, now) <= 30
        } else {
            // With a recorded success the challenge stays visible while daysBetween gives 2 or
            // less, e.g. 0, 1 or 2 days after the last success night.
            BasicModule.daysBetween(endDay, now) <= 2
        }
    }

    // 업데이트 조건 만족 여부 확인하여 공지설정 업데이트
    suspend fun setMessaging(recentSleepNight: LocalDate?, successDay: Long, inChallenge7: Boolean) {
        val today = BasicModule.dateToNight(Calendar.getInstance().time)

        // All four conditions must hold to subscribe; if any fails the topic is unsubscribed, so
        // repeated calls settle on the matching state.
        if (FirebaseModule.checkChallengeDate() &&
            (recentSleepNight == null || BasicModule.daysBetween(recentSleepNight, today) <= 1)
            && successDay < 7 && inChallenge7
        ) Firebase.messaging.subscribeToTopic("challenge_2023_may")
            .addOnSuccessListener {
                // Only a successful subscribe is logged; failures produce no event.
                pushEvent(label = "challenge_2023_may", subscribe = true)
            }
        else
            Firebase.messaging.unsubscribeFromTopic("challenge_2023_may")
                .addOnSuccessListener {
                    pushEvent(label = "challenge_2023_may", subscribe = false)
                }
    }

    fun setMessaging(sleepStartTime: Long, mContext: Context) {
        val prefs = PreferenceHelper.defaultPrefs(mContext)
        // 22시~03시 사이에 잠들면 해당 시각의 토픽, 그 외에는 21시 토픽
        val challengeHour =
            if(BasicModule.convertLongToLocalDateTime(sleepStartTime).hour.let { it >= 22 || it < 4 }) "${String.format("%02d", BasicModule.convertLongToLocalDateTime(sleepStartTime).hour)}" else "21"

        // The previous topic must be read before it is overwritten below, so it can still be
        // unsubscribed.
        val lastValue = PreferenceHelper.get(prefs, "messaging_sleep_time", "")
        updateMessaging(value = lastValue, enabled = false)
        val newValue = "sleep_at_$challengeHour"
        PreferenceHelper.set(prefs, "messaging_sleep_time", newValue)
        updateMessaging(value = newValue, enabled = true)
    }

    private fun updateMessaging(value: String, enabled: Boolean) {
        if(enabled) Firebase.messaging.subscribeToTopic(value)
            .addOnSuccessListener {
                pushEvent(label = value, subscribe = true)
            } else Firebase.messaging.unsubscribeFromTopic(value)
            .addOnSuccessListener {
                pushEvent(label = value, subscribe = false)
            }
    }

    // True -> 연속 성공 / False -> 연속실패
    private suspend fun isChallengeContinue(lastSuccessDay: LocalDate?): Boolean
    {
        val today = BasicModule.dateToNight(Calendar.getInstance().time)

        val status = FirebaseModule.checkChallengeDate()
        // False whenever the challenge date check fails; true on a first success; otherwise true
        // only if the last success night is exactly one day before today.
        return if(!status) false
        else if (lastSuccessDay == null) true
        else BasicModule.daysBetween(lastSuccessDay, today) == 1L
    }

    // 성공 기록
    suspend fun updateChallenge()
    {
        // The whole body, including the Firebase reads, runs on Dispatchers.IO.
        withContext(Dispatchers.IO) {
            Log.d("mainTag", "updateChallenge")

            val user = FirebaseModule.getUserData()
            val challenge7 = FirebaseModule.getChallenge7()

            if (challenge7 == null) {
                val startDay = BasicModule.dateToNight(BasicModule.secondToDate(user?.createdDate ?: 0L))
                val today = BasicModule.dateToNight(Calendar.getInstance().time)

                // 챌린지 시작일이 +30일 이내면 생성
                if (BasicModule.daysBetween(startDay, today) <= 30) {
                    // The !! throws a NullPointerException when the user or its email is null.
                    FirebaseModule.createChallenge(user?.email!!)
                }
            } else {
                val lastSuccessDay = challenge7.sleepTime
                    ?.maxByOrNull { it.time }
                    ?.let { BasicModule.dateToNight(it) }

                Log.d("mainTag", "challenge7 $challenge7")

                // Requiring successDay below 7 stops the count at 7.
                if (isChallengeContinue(lastSuccessDay) && (challenge7.successDay) < 7) {
                    FirebaseModule.countUpChallenge()
                }
            }
        }
    }

    private fun pushEvent(label: String, subscribe: Boolean) {
        // Exceptions are swallowed so an analytics error never reaches the messaging listeners.
        try {
            val map = ArrayMap<String, Any>()
            map["label"] = label
            map["subscribe"] = subscribe
            AmplitudeModule.pushAmplitudeEvent(
                "Messaging",
                map
            )
        } catch (_: Exception) { }
    }
}
