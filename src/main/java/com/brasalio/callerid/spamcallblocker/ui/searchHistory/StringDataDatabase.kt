/*
 * Holds the single Room database of the search history. getDatabase uses double-checked locking on
 * the volatile INSTANCE, so at most one database is built per process. It is built from the
 * application context, so it keeps no activity alive.
 */
package com.brasalio.callerid.spamcallblocker.ui.searchHistory

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [StringData::class], version = 1, exportSchema = false)
abstract class StringDataDatabase : RoomDatabase() {
    abstract fun stringDataDao(): StringDataDao

    companion object {
        @Volatile
        private var INSTANCE: StringDataDatabase? = null

        fun getDatabase(context: Context): StringDataDatabase {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    StringDataDatabase::class.java,
                    "string_data_database"
                ).build().also { INSTANCE = it }
            }
        }
    }
}
