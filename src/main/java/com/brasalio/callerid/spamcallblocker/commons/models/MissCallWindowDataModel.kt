package com.brasalio.callerid.spamcallblocker.commons.models

import com.brasalio.callerid.spamcallblocker.serverSide.models.searchNumber.SearchedNumberResponseObject
import com.google.i18n.phonenumbers.Phonenumber

/**
 * What the missed-call window shows: the saved contact, or else the server lookup result.
 */
data class MissCallWindowDataModel(
    val incomingNumber: String,
    val ringDuration: String,
    val parsedNumber: Phonenumber.PhoneNumber,
    val userContact: MyContact?,
    val countryRegion: String,
    val apiResponseModel: SearchedNumberResponseObject?,
)
