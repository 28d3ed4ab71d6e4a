package com.brasalio.callerid.spamcallblocker.commons.models

import com.brasalio.callerid.spamcallblocker.serverSide.models.searchNumber.SearchedNumberResponseObject
import com.google.i18n.phonenumbers.Phonenumber

/**
 * What the after-call window shows: the saved contact, or else the server lookup result.
 */
data class AfterCallWindowDataModel(
    val incomingNumber: String,
    val callDuration: String,
    val parsedNumber: Phonenumber.PhoneNumber,
    val userContact: MyContact?,
    val countryRegion: String,
    val apiResponseModel: SearchedNumberResponseObject?,
)
