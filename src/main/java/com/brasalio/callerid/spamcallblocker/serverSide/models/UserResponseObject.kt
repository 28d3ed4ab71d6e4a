package com.brasalio.callerid.spamcallblocker.serverSide.models

/**
 * Reply of every user call. user is present only when status is true.
 */
data class UserResponseObject(
    val status: Boolean?,
    val message: String,
    val user: User
)
