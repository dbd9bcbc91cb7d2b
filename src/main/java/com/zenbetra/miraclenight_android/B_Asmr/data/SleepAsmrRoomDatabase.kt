/*
 * Defines the Room database that holds SleepAsmr rows and hands out one process-wide instance of
 * it. The first call to getDatabase builds the database file with both migrations registered and
 * caches it in a volatile field. Later calls return that cache without locking. Room chooses the
 * migration by the stored version: a version 1 file has its table rebuilt, while a version 2 file
 * gains four columns.
 */
package com.zenbetra.miraclenight_android.B_Asmr.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

@Database(entities = [SleepAsmr::class], version = 3, exportSchema = false)
abstract class SleepAsmrRoomDatabase : RoomDatabase() {

    abstract fun sleepAsmrDao(): SleepAsmrDao


    companion object {
        /**
         * Volatile makes a write from one thread visible to the unlocked read in getDatabase.
         */
        @Volatile
        private var INSTANCE: SleepAsmrRoomDatabase? = null

        /**
         * Goes straight from version 1 to 3 by dropping the table, so rows stored under version 1,
         * including their like flags, are not carried over.
         */
        private val MIGRATION_1_3 = object : Migration(1, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("DROP TABLE IF EXISTS sleep_asmr_table")
                database.execSQL(
                    """
                CREATE TABLE sleep_asmr_table (
                    audioId TEXT PRIMARY KEY NOT NULL,
                    title_ko TEXT,
                    title_en TEXT,
                    category_ko TEXT,
                    category_en TEXT,
                    isNew INTEGER ,
                    isLike INTEGER
                )
            """.trimIndent()
                )
            }
        }

        /**
         * Existing rows get empty categories and 0 for isNew and isLike, which Room reads back as
         * false.
         */
        private val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE sleep_asmr_table ADD COLUMN category_ko TEXT DEFAULT ''")
                database.execSQL("ALTER TABLE sleep_asmr_table ADD COLUMN category_en TEXT DEFAULT ''")
                database.execSQL("ALTER TABLE sleep_asmr_table ADD COLUMN isNew INTEGER DEFAULT 0")
                database.execSQL("ALTER TABLE sleep_asmr_table ADD COLUMN isLike INTEGER DEFAULT 0")
            }
        }

        fun getDatabase(
            context: Context,
        ): SleepAsmrRoomDatabase {
            // if the INSTANCE is not null, then return it,
            // if it is, then create the database
            return INSTANCE ?: synchronized(this) {
                // Passing the application context keeps the cached instance from holding on to an
                // activity.
                val instance = Room.databaseBuilder(
                    context.applicationContext,
                    SleepAsmrRoomDatabase::class.java,
                    "sleep_asmr_database",
                )
                    .addMigrations(MIGRATION_2_3)
                    .addMigrations(MIGRATION_1_3)
                    .build()

                INSTANCE = instance
                // return instance
                instance
            }
        }

    }
}
