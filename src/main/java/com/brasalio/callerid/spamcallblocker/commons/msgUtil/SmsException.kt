package com.brasalio.callerid.spamcallblocker.commons.msgUtil

/**
 * A failed send. errorCode: -1 empty destination address, -2 the message could not be saved to
 * the telephony database, -3 the send itself failed.
 */
class SmsException(val errorCode: Int, cause: Throwable? = null) : Exception(cause) {
    companion object {
        const val EMPTY_DESTINATION_ADDRESS = -1
        const val ERROR_PERSISTING_MESSAGE = -2
        const val ERROR_SENDING_MESSAGE = -3
    }
}
