package com.brasalio.callerid.spamcallblocker.commons.msgModel

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A thread moved to the Spam page. date is in epoch seconds.
 */
@Entity(tableName = "spam_conversations")
data class SpamConversation(
    @PrimaryKey @ColumnInfo(name = "thread_id") val threadId: Long,
    @ColumnInfo(name = "snippet") val snippet: String,
    @ColumnInfo(name = "date") val date: Long,
    @ColumnInfo(name = "read") val read: Boolean,
    @ColumnInfo(name = "title") val title: String,
    @ColumnInfo(name = "photo_uri") val photoUri: String,
    @ColumnInfo(name = "is_group_conversation") val isGroupConversation: Boolean,
    @ColumnInfo(name = "phone_number") val phoneNumber: String
)
