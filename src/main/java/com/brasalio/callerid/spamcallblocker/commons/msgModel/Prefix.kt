package com.brasalio.callerid.spamcallblocker.commons.msgModel

/**
 * Where a blocked number series sits in a number: at its start or at its end.
 */
enum class Prefix { STARTSWITH, ENDWITH }
