package com.brasalio.callerid.spamcallblocker.serverSide.models

/**
 * Body of a non-2xx reply, or the status line when the body cannot be read.
 */
data class ErrorModel(
    val status: Int,
    val message: String?
)
