package com.brasalio.callerid.spamcallblocker.serverSide.models.searchNumber

/**
 * A name that the user with user_id proposes for number.
 */
data class SuggestionModel(
    val user_id: Int,
    val number: String,
    val iso2: String,
    val name: String
)
