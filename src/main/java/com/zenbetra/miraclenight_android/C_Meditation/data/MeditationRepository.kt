/*
 * Storage contract for meditations: suspend calls to insert, update, delete and read rows, either
 * all at once or one by audioId.
 */
package com.zenbetra.miraclenight_android.C_Meditation.data

interface MeditationRepository {

    suspend fun insert(meditation: Meditation)
    suspend fun deleteAll()
    suspend fun delete(audioId: String)
    suspend fun fetchAllMeditations(): List<Meditation>
    suspend fun getMeditationByAudioId(audioId: String): Meditation
    suspend fun updateMeditation(meditation: Meditation)
}
