package com.brasalio.callerid.spamcallblocker.commons.msgModel

/**
 * A file sent with a message. Messages with attachments are not sent as plain SMS.
 */
data class Attachment(val uriString: String, val mimetype: String)
