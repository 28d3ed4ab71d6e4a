package com.brasalio.callerid.spamcallblocker.serverSide.models.spam

/**
 * A spam report by the user with user_id against number.
 */
data class AddSpamModel(
    val user_id: Int,
    val number: String,
    val iso2: String,
    val category: String,
    val description: String,
    val type: String
)
