package com.brasalio.callerid.spamcallblocker.serverSide.models

data class UpdateProfileModel(val user_id: String, val url: String)
