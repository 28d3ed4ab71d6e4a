package com.brasalio.callerid.spamcallblocker.serverSide.models.searchNumber

/**
 * What is known about a number that belongs to no registered user: the names proposed for it,
 * the name given most often, and how many times it was reported as spam.
 */
data class ResultsModel(
    val suggested_names: List<SuggestedNameModel>,
    val filtered_contact_name: String,
    val spam_check: Int
)
