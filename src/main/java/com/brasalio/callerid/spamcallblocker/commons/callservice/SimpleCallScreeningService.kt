/*
 * Screens each incoming call and answers with allow or block; a blocked call is disallowed,
 * rejected, and kept out of the call log and notifications. Checks run in order: a missing handle
 * (private/hidden setting), the blocked-number list, the Unknown or Private labels, then a
 * contacts lookup whose callback makes the final decision. For a caller not in contacts,
 * blockUnknownNumbers blocks outright. Otherwise the number is parsed with libphonenumber against
 * the device's country ISO, and the call is blocked when international calls are blocked and the
 * caller's calling code differs from the device's, or when that code is on the blocked list. An
 * exception on that path allows the call.
 */
package com.brasalio.callerid.spamcallblocker.commons.callservice

import android.net.Uri
import android.telecom.Call
import android.telecom.CallScreeningService
import android.util.Log
import com.brasalio.callerid.spamcallblocker.QzCallerIDApp
import com.brasalio.callerid.spamcallblocker.commons.baseConfig
import com.brasalio.callerid.spamcallblocker.commons.getCountryIso
import com.brasalio.callerid.spamcallblocker.commons.isNumberBlocked
import com.brasalio.callerid.spamcallblocker.commons.checkIsValidNumber
import com.brasalio.callerid.spamcallblocker.commons.isCountryCodeBlocked
import com.brasalio.callerid.spamcallblocker.commons.commonscallHelper.MyContactsHelper
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Locale

class SimpleCallScreeningService : CallScreeningService() {

    /**
     * Kept as a field but reset to false before each check, so a previous call's value never
     * carries over.
     */
    var isInternationalCall = false
    val TAG = "callScreenService"
    /**
     * Shared PhoneNumberUtil singleton used for parsing and validating numbers in the contacts
     * callback.
     */
    val phoneUtils: PhoneNumberUtil = PhoneNumberUtil.getInstance()

    override fun onScreenCall(callDetails: Call.Details) {
        Log.d(TAG, "SimpleCallScreeningService onScreenCall: ")
        //Unknown call
        if (callDetails.handle == null) {
            // A call with no handle is blocked when private/hidden numbers are blocked, else allowed.
            val blockHidden = baseConfig.privateHiddenNumbers
            // The counter setting is assigned 1 rather than incremented; the blocked-list,
            // international and country-code paths leave it unchanged.
            if (blockHidden) baseConfig.timeSavedFromSpammersCount = 1
            respondToCall(callDetails, blockHidden)
            return
        }

        // Decode the phone number
        val callAddress = Uri.decode(callDetails.handle.toString())
        // Uri.decode() - the decode(str) method means "All the elements which are encoded are decoded.
        // Strip the tel: scheme to get the caller's number
        val number = callAddress.substringAfter("tel:")


        // deviceDialCode is the calling code (e.g. "1") that getCountryISD returns for the device's
        // country ISO (deviceIso, e.g. "US"). It is compared below with the parsed country code.
        // deviceIso is only logged.
        val deviceDialCode = QzCallerIDApp.getInstance()?.getCountryISD(this.getCountryIso().uppercase(Locale.ROOT))
        val deviceIso = this.getCountryIso().uppercase(Locale.ROOT)
        Log.d("mCallScreenLogss", "InComing Number: $number deviceIso:$deviceIso  deviceDialCode: $deviceDialCode")


        // Branches are checked top to bottom, so a number on the block list is blocked even when
        // it is a saved contact.
        when {
            isNumberBlocked(number) -> {
                Log.d("recievemsgg",  "isBlockedNew:")
                respondToCall(callDetails, true)
                return
            }
            // Matches only when the decoded handle text after tel: is exactly Unknown or Private.
            baseConfig.privateHiddenNumbers && (number == "Unknown" || number == "Private") -> {
                baseConfig.timeSavedFromSpammersCount = 1
                respondToCall(callDetails, true)
                return
            }
            else -> {
                Log.d("recievemsgg", "isBlockedNew:")
                // The response is sent from the lookup's callback; every path inside it calls
                // respondToCall exactly once.
                MyContactsHelper.getInstance(this).exists(number) { exists ->
                    if (exists) {
                        respondToCall(callDetails, false)
                        Log.d("mCallScreenLogss", "Number is in contacts pass call")
                    } else {
                        when {
                            baseConfig.blockUnknownNumbers -> {
                                baseConfig.timeSavedFromSpammersCount = 1
                                respondToCall(callDetails, true)
                                Log.d("mCallScreenLogss", "blockUnknownNumber is ON and not in contacts")
                            }
                            else -> {
                                try {
                                    // Two validity checks guard the country logic: the app's
                                    // checkIsValidNumber, then libphonenumber's isValidNumber on
                                    // the parsed result; failing either one allows the call.
                                    if (this.checkIsValidNumber(number)) {
                                        //check if number has country code embedded or not
                                        val parsedNumber = phoneUtils.parse(number, this.getCountryIso().uppercase(Locale.ROOT))
                                        Log.d("mCallScreenLogss", "parsedNumber : $parsedNumber")
                                        if (phoneUtils.isValidNumber(parsedNumber)) {

                                            // Reset before each comparison.
                                            isInternationalCall = false
                                            // The check compares a numeric calling code with deviceDialCode.
                                            // For example, deviceDialCode "1" and a parsed code of 44 mark
                                            // the call as international. If deviceDialCode is null or empty,
                                            // every parsed number counts as domestic.
                                            if (!deviceDialCode.isNullOrEmpty() && !parsedNumber.countryCode.toString().equals(deviceDialCode, ignoreCase = true)) {
                                               isInternationalCall = true
                                                Log.d("mCallScreenLogss", "incoming number code is International code:${parsedNumber.countryCode} isInternationalCall= true")
                                            }

                                            // The international block takes precedence over the
                                            // country-code list; for example, with international
                                            // blocking off, a caller with code 44 is blocked only
                                            // if 44 is on the list.
                                            if (baseConfig.blockInternationalCalls && isInternationalCall) {
                                                respondToCall(callDetails, true)
                                                Log.d("mCallScreenLogss", "blockInternationalCalls  ON and isInternationalCall =blocked")
                                            } else if (isCountryCodeBlocked(parsedNumber.countryCode.toString())) {
                                                // block that international code
                                                respondToCall(callDetails, true)
                                                Log.d("mCallScreenLogss", "blockInternationalCalls  OFF and not in contacts and code is blocked")
                                            } else {
                                                Log.d("mCallScreenLogss", "blockInternationalCalls  OFF and not in contacts and code is not blocked")
                                                respondToCall(callDetails, false)
                                            }
                                        } else respondToCall(callDetails, false)
                                    } else respondToCall(callDetails, false)

                                } catch (e: Exception) {
                                    // Parse failures from libphonenumber land here, so an
                                    // unparseable number is allowed rather than blocked.
                                    Log.d("mCallScreenLogss", "not in contacts in exception exception:${e.message}")
                                    respondToCall(callDetails, false)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Maps one boolean onto all four CallResponse flags, so an allowed call sets none of them.
     */
    private fun respondToCall(callDetails: Call.Details, isBlocked: Boolean) {
        Log.d(TAG, "SimpleCallScreeningService respondToCall: ")
        // Calls the framework's respondToCall overload, which sends the screening decision for
        // this call.
        respondToCall(
                callDetails,
                CallResponse.Builder()
                        .setDisallowCall(isBlocked)
                        .setRejectCall(isBlocked)
                        .setSkipCallLog(isBlocked)
                        .setSkipNotification(isBlocked)
                        .build()
        )
    }
}
