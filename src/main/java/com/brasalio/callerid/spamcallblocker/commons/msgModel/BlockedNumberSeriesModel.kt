package com.brasalio.callerid.spamcallblocker.commons.msgModel

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Blocks every number that starts or ends (prefix) with user_number.
 */
@Entity(tableName = "blocked_number_series")
data class BlockedNumberSeriesModel(
    val prefix: Prefix,
    @PrimaryKey @ColumnInfo(name = "number") val user_number: String
)
