package com.brasalio.callerid.spamcallblocker.serverSide.models

/**
 * A user profile as the server stores it. The first 13 fields are what the app sends on
 * registration; id and country_name are filled in by the server.
 */
data class User(
    val firstName: String?,
    val lastName: String?,
    val mobileNumber: String?,
    val email: String?,
    val profileUrl: String?,
    val dob: String?,
    val gender: String?,
    val profileType: String?,
    val deviceToken: String?,
    val country: String?,
    val state: String?,
    val city: String?,
    val zip: String?,
    val id: Int = 0,
    val country_name: String? = null
)
