/*
 * Room queries over blocked country codes; since code is the primary key, count returns 0 or 1 and
 * serves as a membership test.
 */
package com.brasalio.callerid.spamcallblocker.dao

import androidx.room.Dao
import androidx.room.Query
import com.brasalio.callerid.spamcallblocker.commons.msgModel.BlockedCountryCode

@Dao
interface BlockedCountryCodeDao {
    @Query("SELECT * FROM blocked_country_codes")
    fun getAll(): List<BlockedCountryCode>

    @Query("SELECT COUNT(*) FROM blocked_country_codes WHERE code = :code")
    fun count(code: String): Int

    @Query("DELETE FROM blocked_country_codes WHERE code = :code")
    fun delete(code: String)
}
