package com.brasalio.callerid.spamcallblocker.commons.commonscallHelper

/**
 * Current call state: either a single call or two calls (one active, one on hold)
 **/
sealed class PhoneState
