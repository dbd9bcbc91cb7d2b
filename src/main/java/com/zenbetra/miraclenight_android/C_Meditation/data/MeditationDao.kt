/*
 * Room DAO over the meditation table, keyed by audioId. Reads come either as a Flow that re-emits
 * after each change to the table or as a plain blocking list. Writes insert, update and delete
 * rows.
 */
package com.zenbetra.miraclenight_android.C_Meditation.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface MeditationDao {

    @Query("SELECT * FROM meditation")
    fun getAllMeditation(): Flow<List<Meditation>>

    /**
     * This is a plain blocking query, and Room rejects it on the main thread by default, so
     * callers must run it on another thread.
     */
    @Query("SELECT * FROM meditation")
    fun getAllMeditationDirectly(): List<Meditation>

    @Query("SELECT * FROM meditation WHERE audioId = :audioId")
    suspend fun getMeditationByAudioId(audioId: String): Meditation


    /**
     * With IGNORE, a row whose audioId already exists is left unchanged and nothing is added.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(meditation: Meditation)

    @Query("DELETE FROM meditation")
    suspend fun deleteAll()

    /**
     * Finds the row by its audioId primary key and changes nothing if no row matches.
     */
    @Update
    suspend fun update(meditation: Meditation)

    @Query("DELETE FROM meditation WHERE audioId = :audioId")
    suspend fun delete(audioId: String)

}
