/*
 * Stores spam numbers with replace-on-conflict upserts, lists them, and deletes rows whose number
 * equals the string exactly, so "+15550100" and "5550100" count as different numbers.
 */
package com.brasalio.callerid.spamcallblocker.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.brasalio.callerid.spamcallblocker.commons.msgModel.SpamNumber

@Dao
interface SpamNumbersDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdate(spamNumber: SpamNumber)

    @Query("SELECT * FROM spam_numbers")
    fun getAll(): List<SpamNumber>

    @Query("DELETE FROM spam_numbers WHERE number = :number")
    fun delete(number: String)
}
