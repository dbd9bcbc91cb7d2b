/*
 * Suspend-based contract for SleepAsmr storage: read all rows as a Flow, read one by audio id,
 * insert, update, set likes, and delete one or all rows.
 */
package com.zenbetra.miraclenight_android.B_Asmr.data

import kotlinx.coroutines.flow.Flow

interface SleepAsmrRepository {

    suspend fun getAllAsmr(): Flow<List<SleepAsmr>?>

    suspend fun getAsmrByAudioId(sleepAsmrId: String): SleepAsmr?

    suspend fun insert(sleepAsmr: SleepAsmr)

    suspend fun updatePreservingLike(sleepAsmr: SleepAsmr)

    suspend fun updateLike(audioId: String, like: Boolean)

    suspend fun deleteAll()

    suspend fun delete(sleepAsmrId: String?)
}
