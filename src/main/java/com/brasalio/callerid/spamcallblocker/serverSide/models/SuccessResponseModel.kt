package com.brasalio.callerid.spamcallblocker.serverSide.models

/**
 * Reply of the suggestion, spam report and contact sync calls.
 */
data class SuccessResponseModel(
    val status: Boolean,
    val successMessage: String
)
