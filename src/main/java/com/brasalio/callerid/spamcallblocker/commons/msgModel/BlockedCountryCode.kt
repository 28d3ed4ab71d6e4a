package com.brasalio.callerid.spamcallblocker.commons.msgModel

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A blocked country calling code, kept without the leading "+" (e.g. "44").
 */
@Entity(tableName = "blocked_country_codes")
data class BlockedCountryCode(@PrimaryKey val code: String)
