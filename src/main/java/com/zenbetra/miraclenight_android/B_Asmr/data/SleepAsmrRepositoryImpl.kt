/*
 * Exposes the sleep ASMR table through the SleepAsmrRepository contract by forwarding each call to
 * the DAO of the injected Room database. Reads come back either as a single lookup by audio id or
 * as a Flow of the whole list. updatePreservingLike reads the stored like flag first, so that
 * rewriting an item keeps it.
 */
package com.zenbetra.miraclenight_android.B_Asmr.data

import kotlinx.coroutines.flow.Flow

class SleepAsmrRepositoryImpl(private val sleepAsmrDatabase: SleepAsmrRoomDatabase) :
    SleepAsmrRepository {
    override suspend fun insert(sleepAsmr: SleepAsmr) = sleepAsmrDatabase.sleepAsmrDao()
        .insert(sleepAsmr)

    override suspend fun deleteAll() = sleepAsmrDatabase.sleepAsmrDao().deleteAll()

    override suspend fun delete(audioId: String?) =
        sleepAsmrDatabase.sleepAsmrDao().delete(audioId)

    override fun equals(other: Any?): Boolean = super.equals(other)

    override suspend fun getAllAsmr(): Flow<List<SleepAsmr>> =
        sleepAsmrDatabase.sleepAsmrDao().getAllSleepAsmr()

    override suspend fun getAsmrByAudioId(audioId: String): SleepAsmr? =
        sleepAsmrDatabase.sleepAsmrDao().getAsmrByAudioId(audioId)

    // Keeps the stored like flag when the item is written again
    override suspend fun updatePreservingLike(sleepAsmr: SleepAsmr) {
        // A missing row or null flag counts as not liked, so an item seen for the first time
        // starts unliked.
        val wasLiked = sleepAsmrDatabase.sleepAsmrDao().getLikeByAudioId(sleepAsmr.audioId) ?: false
        sleepAsmr._isLike = wasLiked
        // The insert ignores a stored audio id, so the update then writes the new titles and flags.
        sleepAsmrDatabase.sleepAsmrDao().insert(sleepAsmr)
        sleepAsmrDatabase.sleepAsmrDao().update(sleepAsmr)
    }

    override suspend fun updateLike(audioId: String, like: Boolean) {
        sleepAsmrDatabase.sleepAsmrDao().updateLike(audioId, like)
    }

    /**
     * This Flow is fetched once when the repository is constructed, and every collector gets that
     * same Flow object.
     */
    val allSleepAsmr: Flow<List<SleepAsmr>> = sleepAsmrDatabase.sleepAsmrDao().getAllSleepAsmr()


}
