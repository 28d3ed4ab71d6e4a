package com.brasalio.callerid.spamcallblocker.commons.msgModel

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One SMS thread as listed on the Messages tab. date is in epoch seconds. A scheduled
 * conversation exists only locally until the system has a thread for its number.
 */
@Entity(tableName = "conversations")
data class Conversation(
    @PrimaryKey @ColumnInfo(name = "thread_id") val threadId: Long,
    @ColumnInfo(name = "snippet") val snippet: String,
    @ColumnInfo(name = "date") val date: Long,
    @ColumnInfo(name = "read") val read: Boolean,
    @ColumnInfo(name = "title") val title: String,
    @ColumnInfo(name = "photo_uri") val photoUri: String,
    @ColumnInfo(name = "is_group_conversation") val isGroupConversation: Boolean,
    @ColumnInfo(name = "phone_number") val phoneNumber: String,
    @ColumnInfo(name = "is_scheduled") val isScheduled: Boolean = false
)
