package com.brasalio.callerid.spamcallblocker.serverSide.models.searchNumber

data class AppUserResponseModel(
    val first_name: String?,
    val last_name: String?,
    val mobile_number: String?,
    val email: String?,
    val countryName: String?,
    val spam_count: Int?,
    val iso2: String?,
    val profile_url: String?
)
