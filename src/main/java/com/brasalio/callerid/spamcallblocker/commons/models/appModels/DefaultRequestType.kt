/*
 * Selects the default role that a DefaultRequestModel banner asks for.
 */
package com.brasalio.callerid.spamcallblocker.commons.models.appModels

enum class DefaultRequestType {
    DIALER,
    SPAM_APP
}
