/*
 * Room access to blocked numbers, keyed by normalized number.
 */
package com.brasalio.callerid.spamcallblocker.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.brasalio.callerid.spamcallblocker.commons.msgModel.BlockedMessageNumber

@Dao
interface BlockedMessageNumberDao {
    /**
     * REPLACE overwrites any existing row for the same number, for example to update its thread
     * id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdate(blockedNumber: BlockedMessageNumber)

    /**
     * IGNORE leaves an existing row untouched; Room then returns -1 as the row id.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertOrIgnore(blockedNumber: BlockedMessageNumber): Long

    @Delete
    fun delete(blockedNumber: BlockedMessageNumber)

    @Query("DELETE FROM message_blocked_numbers")
    fun deleteAll()

    @Query("SELECT * FROM message_blocked_numbers")
    fun getAll(): List<BlockedMessageNumber>

    /**
     * This LiveData emits the list again whenever the table changes.
     */
    @Query("SELECT * FROM message_blocked_numbers")
    fun getAllLive(): LiveData<List<BlockedMessageNumber>>
}
