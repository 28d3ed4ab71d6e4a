package com.brasalio.callerid.spamcallblocker.commons.msgModel

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A blocked message sender name.
 */
@Entity(tableName = "blocked_sender_names")
data class BlockedSenderNameModel(@PrimaryKey val user_name: String)
