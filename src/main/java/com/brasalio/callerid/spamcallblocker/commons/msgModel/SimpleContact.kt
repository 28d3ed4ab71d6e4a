package com.brasalio.callerid.spamcallblocker.commons.msgModel

/**
 * A participant of a message thread.
 */
data class SimpleContact(val name: String, val phoneNumber: String)
