/*
 * Room entity for one blocked number, stored in a table named after the class, which the DAO
 * queries use verbatim.
 */
package com.brasalio.callerid.spamcallblocker.ui.activity.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Booleans are stored as 0 or 1 integers, which is why queries test them with "= 1".
 */
@Entity
data class ShowCallerIDBlockedNumberModel(
    @PrimaryKey(autoGenerate = true) @ColumnInfo val id: Long,
    @ColumnInfo var userNumber: String,
    @ColumnInfo var userName: String,
    @ColumnInfo var blockType: String,
    @ColumnInfo var currentBlockTime: Long,
    @ColumnInfo var blockedTime: Long,
    @ColumnInfo var blockCounter: Long,
    @ColumnInfo var blockedCallsCounter: Long,
    @ColumnInfo var isBlockedBySeries: Boolean = false,
    @ColumnInfo var isBlockedBySeriesStart: Boolean = false
)
