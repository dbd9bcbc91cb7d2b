/*
 * Chooses a sleep-related status for a report tip and finds tips in a status-keyed map parsed from
 * a raw JSON resource. pickOneStatus picks from the statuses recorded on a Sleeps entry, skipping
 * the two most recent picks, and falls back to a random entry of the fixed status list. loadTips
 * builds the map that getRandomTip and getTipById read.
 */
package com.zenbetra.miraclenight_android.B_Report

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenbetra.miraclenight_android.C_Sleep.Sleeps
import java.util.Random

object GenerateTipManager {

    /**
     * Only these 24 strings can be returned by pickOneStatus; recorded statuses outside this list
     * are ignored.
     */
    private val status = listOf("stressed", "depressed", "anxious", "tired", "relaxed", "excited",
        "nervous", "sad", "coffee", "nicotine", "alcohol", "late meal", "workout", "nap", "stretching", "shower",
       "study", "phone", "read", "tv", "headache", "period", "sleeping pills", "cold")

    fun pickOneStatus(sleepData: Sleeps, previousStatus: String?, prepreviousStatus: String?): String {
        val statusFeels= sleepData.statusFeels?.shuffled() ?: listOf()
        val statusActs = sleepData.statusActs?.shuffled() ?: listOf()
        val statusCharsOthers = sleepData.statusOthers?.shuffled() ?: listOf()
        // Other statuses come before acts, and acts before feels, so a matching other status wins;
        // shuffling only varies the order within each group.
        val combined = statusCharsOthers + statusActs + statusFeels

        val candidates = combined + listOf(null, null, null)

        // First known status that differs from the two most recently used ones
        val result = candidates.firstOrNull { it != null && it in status && it != previousStatus && it != prepreviousStatus }

        val selected =when {
            result != null -> result
            candidates.size in 1..2 && result == null -> when {
                candidates[0]  in status -> candidates[0]
                candidates.getOrNull(1)  in status -> candidates[1]
                else -> getRandomStatus()
            }
            else -> getRandomStatus()

        }
        return  selected ?: getRandomStatus()
    }

    private fun getRandomStatus(): String {
        val now = System.currentTimeMillis()
        // Seeded with the current millisecond, so calls within the same millisecond return the
        // same status.
        val random = Random(now)
        val randomStatusIndex = random.nextInt(status.size)
        return status[randomStatusIndex]
    }


    fun loadTips(context: Context, resourceId: Int): Map<String, List<TipsByStatus>> {
        val inputStream = context.resources.openRawResource(resourceId)
        // use closes the reader after the whole resource is read into one string.
        val jsonString = inputStream.bufferedReader().use { it.readText() }
        val type = object : TypeToken<Map<String, List<TipsByStatus>>>() {}.type
        return Gson().fromJson(jsonString, type)
    }

    fun getRandomTip(tips: Map<String, List<TipsByStatus>>, status: String): TipsByStatus {
        // An unknown status or an empty list falls back to a tip from any status; random() throws
        // if every list is empty.
        return tips[status]?.randomOrNull() ?: tips.values.flatten().random()
    }

    fun getTipById(tips: Map<String, List<TipsByStatus>>, id: String): TipsByStatus? {
        val allTips = tips.values.flatten()
        Log.d("mainTag","allTips "+allTips)
        // A linear scan that returns the first tip with a matching id, or null if there is none.
        return allTips.find { it.id == id }
    }

}
