/*
 * Room database whose only table holds Meditation at schema version 1. getDatabase hands out one
 * shared instance per process, and its meditationDao is the way in to that table.
 */
package com.zenbetra.miraclenight_android.C_Meditation.data

import android.content.Context
import android.util.Log
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [Meditation::class], version = 1, exportSchema = false)
abstract class MeditationRoomDatabase : RoomDatabase() {

    abstract fun meditationDao(): MeditationDao

    companion object {
        /**
         * Volatile makes a write from one thread visible to threads that read it outside the lock.
         */
        @Volatile
        private var INSTANCE: MeditationRoomDatabase? = null

        fun getDatabase(context: Context): MeditationRoomDatabase {
            Log.d("mainTag", "MeditationRoomDatabase getDatabase")

            // The first check returns the cached instance without locking. The check repeated
            // inside the lock stops two threads from each building a database.
            return INSTANCE ?: synchronized(this) {
                // Passing the application context keeps an Activity from being held. With
                // destructive fallback, Room drops and recreates the tables on a version change
                // that has no migration, and the stored rows are lost.
                val instance = INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    MeditationRoomDatabase::class.java,
                    "meditation_database"
                ).fallbackToDestructiveMigration().build()
                Log.d("mainTag", "MeditationRoomDatabase getDatabase done")
                INSTANCE = instance
                instance
            }
        }
    }

}
