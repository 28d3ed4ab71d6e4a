/*
 * Lists blocked_sender_names and deletes entries by exact user_name match; deleting a name that is
 * not stored changes nothing.
 */
package com.brasalio.callerid.spamcallblocker.dao

import androidx.room.Dao
import androidx.room.Query
import com.brasalio.callerid.spamcallblocker.commons.msgModel.BlockedSenderNameModel

@Dao
interface BlockedSenderNameDao {
    @Query("SELECT * FROM blocked_sender_names")
    fun getAll(): List<BlockedSenderNameModel>

    @Query("DELETE FROM blocked_sender_names WHERE user_name = :name")
    fun delete(name: String)
}
