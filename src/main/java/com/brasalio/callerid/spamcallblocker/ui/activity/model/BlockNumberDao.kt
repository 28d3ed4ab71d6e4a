/*
 * Room data-access interface for the single blocked-number table. It inserts, replaces and deletes
 * rows, lists them newest-first, and finds a matching row for an incoming number. A number matches
 * in its full form, in its national form, or as the country code joined to the national number. It
 * also finds rows flagged isBlockedBySeries or isBlockedBySeriesStart.
 */
package com.brasalio.callerid.spamcallblocker.ui.activity.model

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface BlockNumberDao {

    /**
     * Room returns the new row id, or -1 when a row with the same id already exists and the insert
     * is skipped.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertOrIgnore(spamNumber: ShowCallerIDBlockedNumberModel): Long


    /**
     * REPLACE removes any row sharing this id before inserting; an id of 0 gets a freshly
     * generated id instead.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdate(spamNumber: ShowCallerIDBlockedNumberModel)


    /**
     * Rows are matched by primary key id only, so the other fields of the argument do not matter.
     */
    @Delete
    fun delete(spamNumber: ShowCallerIDBlockedNumberModel)

    @Query("DELETE FROM ShowCallerIDBlockedNumberModel")
    fun deleteAll()


    /**
     * Higher ids were inserted later, so newest entries come first; this runs synchronously and
     * must stay off the main thread.
     */
    @Query("SELECT * FROM ShowCallerIDBlockedNumberModel ORDER by id DESC")
    fun getAll(): List<ShowCallerIDBlockedNumberModel>

    /**
     * Room reruns this query and emits a new list whenever the table changes.
     */
    @Query("SELECT * FROM ShowCallerIDBlockedNumberModel ORDER by id DESC")
    fun getAllLive(): LiveData<List<ShowCallerIDBlockedNumberModel>>


    // "nullll" marks that no country code is known for the incoming number
    @Query("SELECT * FROM ShowCallerIDBlockedNumberModel WHERE userNumber = :number OR (:incomingCode = 'nullll' AND userNumber = :nationalNumber) OR (userNumber = :incomingCode || :nationalNumber) ORDER BY blockCounter DESC LIMIT 1")
    fun getSpecificNumberRecord(number: String, nationalNumber: String, incomingCode: String= "nullll"): ShowCallerIDBlockedNumberModel?

    @Query("SELECT * FROM ShowCallerIDBlockedNumberModel WHERE userNumber = :number AND ((isBlockedBySeries = 1 OR isBlockedBySeriesStart = 1) OR :blockSeriesType) LIMIT 1")
    fun getSeriesRecord(number: String, blockSeriesType: Boolean): ShowCallerIDBlockedNumberModel?

    @Query("SELECT * FROM ShowCallerIDBlockedNumberModel WHERE userNumber = :number OR userNumber = :nationalNumber OR (:incomingCode = 'nullll' AND userNumber = :fullNumber) OR (userNumber = :incomingCode || :nationalNumber) LIMIT 1")
    fun getSpecificNumberRecord(number: String, nationalNumber: String, incomingCode: String, fullNumber: String): ShowCallerIDBlockedNumberModel?

    @Query("SELECT * FROM ShowCallerIDBlockedNumberModel where isBlockedBySeries = 1 or isBlockedBySeriesStart = 1")
    fun getSeriesBlocks(): List<ShowCallerIDBlockedNumberModel>
}
