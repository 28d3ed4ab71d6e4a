package com.brasalio.callerid.spamcallblocker.commons.commonscallHelper

/**
 * State with no call at all.
 */
object NoCall : PhoneState()
