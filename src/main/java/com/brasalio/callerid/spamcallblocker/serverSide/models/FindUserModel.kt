package com.brasalio.callerid.spamcallblocker.serverSide.models

/**
 * A national number and its ISO2 region, used to look a registered user up.
 */
data class FindUserModel(val number: String, val iso2: String)
