package com.brasalio.callerid.spamcallblocker.commons.msgModel

import android.provider.Telephony
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One SMS of a thread. date is in epoch seconds; type is a Telephony.Sms message type. A scheduled
 * message is kept only here until its alarm sends it.
 */
@Entity(tableName = "messages")
data class Message(
    @PrimaryKey val id: Long,
    @ColumnInfo(name = "body") val body: String,
    @ColumnInfo(name = "type") val type: Int,
    @ColumnInfo(name = "participants") val participants: ArrayList<SimpleContact>,
    @ColumnInfo(name = "date") val date: Long,
    @ColumnInfo(name = "read") val read: Boolean,
    @ColumnInfo(name = "thread_id") val threadId: Long,
    @ColumnInfo(name = "sender_name") val senderName: String,
    @ColumnInfo(name = "sender_photo_uri") val senderPhotoUri: String,
    @ColumnInfo(name = "subscription_id") val subscriptionId: Int,
    @ColumnInfo(name = "is_scheduled") val isScheduled: Boolean = false
) {
    fun millis() = date * 1000L

    fun isReceivedMessage() = type == Telephony.Sms.MESSAGE_TYPE_INBOX
}
