package com.brasalio.callerid.spamcallblocker.commons.msgModel

/**
 * EventBus events posted by the refresh* helpers of commons.
 */
class Events {
    class RefreshMessages
    class RefreshSpamMessages
    class RefreshContacts
    class RefreshRecentCalls
    class RefreshBlockedNumbers
    class RefreshLanguageStrings
    class DefaultSMSSet
}
