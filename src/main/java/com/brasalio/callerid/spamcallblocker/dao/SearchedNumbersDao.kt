/*
 * Records searched numbers without overwriting a row that has the same key, and exposes the whole
 * searched_numbers table as LiveData that re-emits on each change.
 */
package com.brasalio.callerid.spamcallblocker.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.brasalio.callerid.spamcallblocker.commons.models.SearchedNumberModel

@Dao
interface SearchedNumbersDao {
    /**
     * Returns the new row id, or -1 when the insert was skipped.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertOrIgnore(searchedNumber: SearchedNumberModel): Long

    @get:Query("SELECT * FROM searched_numbers")
    val allLive: LiveData<List<SearchedNumberModel>>
}
