/*
 * Caches number-search replies in server_response. Inserts either replace or skip on an id clash,
 * and rows can be deleted by id or all at once, or found by phoneNumber.
 */
package com.brasalio.callerid.spamcallblocker.dao.serverCall

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ServerResponseDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdate(responseModel: ServerNumberResponseModel): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertOrIgnore(responseModel: ServerNumberResponseModel): Long

    @Query("DELETE FROM server_response WHERE id = :id")
    fun delete(id: Long)

    @Query("DELETE FROM server_response")
    fun deleteAll()

    @Query("SELECT * FROM server_response")
    fun getAll(): List<ServerNumberResponseModel>

    /**
     * phoneNumber is not the key, so several rows may match; one of them is returned, or null when
     * none match.
     */
    @Query("SELECT * FROM server_response WHERE phoneNumber = :phoneNumber")
    fun getResponseByPhoneNumber(phoneNumber: String): ServerNumberResponseModel?
}
