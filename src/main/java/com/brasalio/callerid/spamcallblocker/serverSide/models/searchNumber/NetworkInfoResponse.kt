package com.brasalio.callerid.spamcallblocker.serverSide.models.searchNumber

data class NetworkInfoResponse(
    val status: Boolean,
    val location_info: String?
)
