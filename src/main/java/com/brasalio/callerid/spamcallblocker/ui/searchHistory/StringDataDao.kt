/*
 * Room queries for the search-history table. getAll returns LiveData that emits again whenever the
 * table changes, ordered by id with the newest first.
 */
package com.brasalio.callerid.spamcallblocker.ui.searchHistory

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface StringDataDao {
    @Query("SELECT * FROM string_data ORDER BY id DESC")
    fun getAll(): LiveData<List<StringData>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(stringData: StringData)

    @Query("DELETE FROM string_data")
    fun deleteAll()
}
