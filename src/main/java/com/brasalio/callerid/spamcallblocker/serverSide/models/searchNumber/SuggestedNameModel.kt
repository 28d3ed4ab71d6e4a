package com.brasalio.callerid.spamcallblocker.serverSide.models.searchNumber

/**
 * One name proposed for a number and how many times it was given.
 */
data class SuggestedNameModel(
    val name: String,
    val count: Int
)
