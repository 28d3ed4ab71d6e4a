package com.brasalio.callerid.spamcallblocker.commons.msgModel

/**
 * One search hit. messageId is -1 for a conversation hit.
 */
data class SearchResult(
    val messageId: Long,
    val title: String,
    val snippet: String,
    val date: String,
    val threadId: Long,
    val photoUri: String
)
