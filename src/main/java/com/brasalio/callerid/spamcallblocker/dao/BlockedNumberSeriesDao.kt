/*
 * Room access to the blocked_number_series table. It has two insert modes: one replaces an
 * existing row on a key conflict, the other keeps that row. It also deletes one row or all rows,
 * and reads the table as a one-off list or as LiveData that re-queries after each change.
 */
package com.brasalio.callerid.spamcallblocker.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.brasalio.callerid.spamcallblocker.commons.msgModel.BlockedNumberSeriesModel

@Dao
interface BlockedNumberSeriesDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdate(blockedNumberSeriesModel: BlockedNumberSeriesModel)

    /**
     * Returns the new row id, or -1 when a row with the same key already exists and nothing was
     * written.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertOrIgnore(blockedNumberSeriesModel: BlockedNumberSeriesModel): Long

    @Delete
    fun delete(blockedNumberSeriesModel: BlockedNumberSeriesModel)

    @Query("DELETE FROM blocked_number_series")
    fun deleteAll()

    @Query("SELECT * FROM blocked_number_series")
    fun getAll(): List<BlockedNumberSeriesModel>

    @Query("SELECT * FROM blocked_number_series")
    fun getAllLive(): LiveData<List<BlockedNumberSeriesModel>>
}
