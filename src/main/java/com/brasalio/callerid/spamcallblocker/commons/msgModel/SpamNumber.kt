package com.brasalio.callerid.spamcallblocker.commons.msgModel

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A number whose messages go to the Spam page, with the thread it was found in.
 */
@Entity(tableName = "spam_numbers")
data class SpamNumber(
    @ColumnInfo(name = "name") val name: String,
    @PrimaryKey @ColumnInfo(name = "number") val number: String,
    @ColumnInfo(name = "thread_id") val threadId: Long
)
