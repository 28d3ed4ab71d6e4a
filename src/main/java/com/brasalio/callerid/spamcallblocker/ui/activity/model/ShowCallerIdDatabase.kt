/*
 * Room database holding the blocked-number table and exposing its DAO. A double-checked singleton
 * builds it lazily, once per process, and every caller shares that instance.
 */
package com.brasalio.callerid.spamcallblocker.ui.activity.model

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

/**
 * With fallbackToDestructiveMigration, raising this version without migrations wipes all stored
 * numbers.
 */
@Database(entities = [ShowCallerIDBlockedNumberModel::class], version = 4, exportSchema = false)
abstract class ShowCallerIdDatabase : RoomDatabase() {


    abstract fun blockNumberDao(): BlockNumberDao

    companion object {
        @Volatile
        private var db: ShowCallerIdDatabase? = null
        fun getInstance(context: Context): ShowCallerIdDatabase {
            if (db == null) {
                synchronized(ShowCallerIdDatabase::class) {
                    // The second check stops two threads that both saw null from building two
                    // instances.
                    if (db == null) {
                        // Using applicationContext keeps a passed-in Activity from being held by
                        // the singleton.
                        db =
                            Room.databaseBuilder(
                                context.applicationContext,
                                ShowCallerIdDatabase::class.java,
                                "ShowCallerIdUpdate.db"
                            ).fallbackToDestructiveMigration()
                                .build()
                    }
                }
            }
            // db was assigned either earlier or in the block above, so it is non-null here.
            return db!!
        }
    }
}
