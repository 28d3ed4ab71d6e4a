package com.brasalio.callerid.spamcallblocker.commons.msgModel

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A blocked number, kept in its normalized form. The thread id is 0 when the number was blocked
 * outside a conversation.
 */
@Entity(tableName = "message_blocked_numbers")
data class BlockedMessageNumber(
    @PrimaryKey val normalize_Number: String,
    @ColumnInfo(name = "thread_id") val threadId: Long
)
