package com.brasalio.callerid.spamcallblocker.serverSide.models.contacts

/**
 * One number of the user's address book with the name it is saved under.
 */
data class SyncContactModel(
    val name: String,
    val number: String,
    val iso2: String
)
