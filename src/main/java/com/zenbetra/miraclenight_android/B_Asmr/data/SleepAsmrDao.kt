/*
 * Room access to sleep_asmr_table: a Flow of every row, sorted by English title, that emits again
 * when the table changes, plus suspend calls to insert, update, read, set the like flag of, and
 * delete rows.
 */
package com.zenbetra.miraclenight_android.B_Asmr.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface SleepAsmrDao {

    @Query("SELECT * from sleep_asmr_table ORDER BY title_en ASC")
    fun getAllSleepAsmr(): Flow<List<SleepAsmr>>

    /**
     * With IGNORE, inserting an audio_id that already exists keeps the stored row unchanged,
     * including its is_like.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(sleepAsmr: SleepAsmr)

    @Update
    suspend fun update(asleepAsmrsmr: SleepAsmr)

    /**
     * Returns null when no row has that audioId.
     */
    @Query("SELECT * FROM sleep_asmr_table WHERE audio_id = :audioId")
    suspend fun getAsmrByAudioId(audioId: String): SleepAsmr?

    @Query("UPDATE sleep_asmr_table SET is_like = :like WHERE audio_id = :audioId")
    suspend fun updateLike(audioId: String, like: Boolean)

    /**
     * Returns null when no row matches.
     */
    @Query("SELECT is_like FROM sleep_asmr_table WHERE audio_id = :audioId")
    suspend fun getLikeByAudioId(audioId: String): Boolean?

    @Query("DELETE from sleep_asmr_table")
    suspend fun deleteAll()

    /**
     * A null audioId deletes nothing, since audio_id = NULL is never true in SQL.
     */
    @Query("DELETE FROM sleep_asmr_table WHERE audio_id = :audioId")
    suspend fun delete(audioId: String?)

}
