package com.brasalio.callerid.spamcallblocker.serverSide.models.searchNumber

/**
 * Reply of a number search. appUser tells which part is filled: user_result for a registered
 * user, results for any other known number. location_info reads "network, country".
 */
data class SearchedNumberResponseObject(
    val status: Boolean,
    val appUser: Boolean,
    val message: String?,
    val user_result: AppUserResponseModel?,
    val results: ResultsModel?,
    val location_info: String?
)
