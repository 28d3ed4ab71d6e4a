/*
 * Looks up caller details for the call overlay windows: it matches an incoming number against
 * device contacts, asks the remote database for spam and network information, and turns after-call
 * or missed-call data into a display model. isNumberAnContact and searchForSimInfo do their work
 * in an IO coroutine and report back on the main dispatcher. One shared instance, obtained through
 * getInstance, holds the contacts helper and a one-entry cache of the last dial code, number and
 * network result. That cache lets repeated searchForSimInfo calls for the same number skip the
 * network.
 */
package com.brasalio.callerid.spamcallblocker.commons.commonscallHelper

import android.content.Context
import android.util.Log

import com.brasalio.callerid.spamcallblocker.QzCallerIDApp
import com.brasalio.callerid.spamcallblocker.commons.callservice.QzOverlayItemModel
import com.brasalio.callerid.spamcallblocker.commons.models.AfterCallWindowDataModel
import com.brasalio.callerid.spamcallblocker.commons.models.MissCallWindowDataModel
import com.brasalio.callerid.spamcallblocker.commons.models.MyContact
import com.brasalio.callerid.spamcallblocker.commons.formatNumber
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.normalizePhoneNumber
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.splitNetworkInfo
import com.brasalio.callerid.spamcallblocker.serverSide.RemoteDatabase
import com.brasalio.callerid.spamcallblocker.serverSide.models.searchNumber.SearchNumberModel
import com.brasalio.callerid.spamcallblocker.serverSide.models.searchNumber.SearchedNumberResponseObject
import com.google.i18n.phonenumbers.Phonenumber

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The constructor is private, so instances come only from getInstance, and the stored context is
 * the one from the first call.
 */
class OverlayWindowHelper private constructor(val context: Context) {
    var myContactsHelper: MyContactsHelper? = null
    /**
     * Cached network label for the lastDialCode/lastNumber pair; it starts as "Mobile", the same
     * fallback used when no answer is available.
     */
    var lastResult = "Mobile"
    /**
     * Together with lastNumber, this is the cache key for lastResult; both are written only when a
     * network response arrives.
     */
    private var lastDialCode: Int = 0
    private var lastNumber: String = ""

    init {
        myContactsHelper = MyContactsHelper.getInstance(context)
    }


    /**
     * Compares the incoming number with every phone number of every available contact and calls
     * exactly one listener method on the main dispatcher.
     */
    fun isNumberAnContact(
        context: Context,
        incomingNumber: String,
        listener: IsContactListener
    ) {
        // Written from the contacts callback and read in invokeOnCompletion, so the listener sees
        // whatever value it holds when the IO coroutine finishes.
        var userContact: MyContact? = null
        CoroutineScope(Dispatchers.IO).launch {
            // If formatNumber returns null, the plain normalized number is used instead, so the
            // comparisons below never compare against null.
            val formattedNumber =
                context.formatNumber(incomingNumber.normalizePhoneNumber())
                    ?: incomingNumber.normalizePhoneNumber()
            myContactsHelper?.getAvailableContacts(false) { contacts ->
                val isContact = contacts.find { contact ->
                    contact.phoneNumbers.any { phoneNumber ->
                        val formattedNumberFromPhone = context.formatNumber(phoneNumber.normalizedNumber)
                        // A phone matches if its normalized number equals the normalized or
                        // formatted incoming number, or if both format to the same string; find
                        // keeps the first matching contact in list order.
                        phoneNumber.normalizedNumber == incomingNumber.normalizePhoneNumber() ||
                                phoneNumber.normalizedNumber == formattedNumber ||
                                formattedNumberFromPhone == formattedNumber
                    }
                }
                userContact = isContact
            }
        }.invokeOnCompletion {
            // invokeOnCompletion also runs when the coroutine fails or is cancelled, and in that
            // case isNotContact is reported unless a contact was already set.
            CoroutineScope(Dispatchers.Main).launch {

                if (userContact != null) {
                    listener.isInContact(userContact!!)
                } else {
                    listener.isNotContact()
                }
            }
        }

    }

    interface IsContactListener {
        fun isInContact(userContact: MyContact)
        fun isNotContact()
    }


    /**
     * Sends the national number and an ISO2 country code to the remote search; without a usable
     * ISO code it answers at once with an empty result.
     */
    fun searchNumberInDatabase(
        parsedNumber: Phonenumber.PhoneNumber,
        callBack: (SearchedNumberResponseObject) -> Unit
    ){
        val isoCode = QzCallerIDApp.getInstance()?.getISO2FromCountryCode(parsedNumber.countryCode)
        // A country code that maps to no ISO code gets the same answer as a failed request.
        if (parsedNumber.nationalNumber.toString().isNotEmpty() && !isoCode.isNullOrEmpty()){
            // For example, countryCode 44 and nationalNumber 2071234567 give
            // SearchNumberModel("2071234567", the ISO code returned for 44).
            val searchModel = SearchNumberModel(parsedNumber.nationalNumber.toString(), isoCode)
            RemoteDatabase.searchNumber(context, searchModel){
                Log.d("Overlay", "search number success")
                callBack(it)
            }
        } else {
            callBack(SearchedNumberResponseObject(false, false, null, null, null, null))
        }
    }


    /**
     * On a cache hit the callback runs at once on the caller's thread; otherwise it runs later on
     * the main dispatcher.
     */
    fun searchForSimInfo(dialCode: Int, number : String, callback: (String) -> Unit) {
        if (dialCode == lastDialCode && number == lastNumber) {
            callback(lastResult)
            return
        }
        // The key is stored together with its result when the response arrives.

        CoroutineScope(Dispatchers.IO).launch {
            val iso2 = QzCallerIDApp.getInstance()?.getISO2FromCountryCode(dialCode)
            // With no ISO code the callback gets "Mobile" and nothing is cached.
            if (iso2.isNullOrEmpty()) {
                CoroutineScope(Dispatchers.Main).launch { callback("Mobile") }
                return@launch
            }

            RemoteDatabase.getNetworkInfo(
                context,
                SearchNumberModel(number, iso2)
            ) { response ->
                CoroutineScope(Dispatchers.Main).launch {
                    Log.d("OverlayWindow", "searchNumber response: $response")
                    // The key is stored only when the response arrives, so with two requests in
                    // flight the one that answers last decides the cache.
                    lastDialCode = dialCode
                    lastNumber = number
                    if (response != null) {
                        val split = response.splitNetworkInfo()
                        val simInfo = split.first
                        val nationalFormattedNumber = split.second

                        lastResult = simInfo
                        callback(simInfo)
                    } else {
                        // A null response is cached as "Mobile" too, so asking again for the same
                        // number does not retry the network.
                        lastResult = "Mobile"
                        callback("Mobile")
                    }
                }
            }
        }
    }


    /**
     * The name is the contact's name when a contact is attached, otherwise the trimmed incoming
     * number; the number field is always empty.
     */
    fun getProfileData(overlayWindowDataModel: AfterCallWindowDataModel): QzOverlayItemModel {

        val name: String
        val profileImage: String
        val number: String
        var isScam = false

        if (overlayWindowDataModel.userContact != null) {
            name = overlayWindowDataModel.userContact!!.name
            if (overlayWindowDataModel.userContact!!.photoUri.isNotEmpty()) {
                profileImage = overlayWindowDataModel.userContact!!.photoUri
            } else {
                profileImage = ""
            }
            number = ""

        } else {
            name = overlayWindowDataModel.incomingNumber.trim()
            profileImage = ""
            number = ""
        }


        // When the response marks the number as an app user, isScam stays false.
        if (overlayWindowDataModel.apiResponseModel != null &&
            overlayWindowDataModel.apiResponseModel!!.appUser
        ) {
            overlayWindowDataModel.apiResponseModel!!.user_result
        } else {
            val results = overlayWindowDataModel.apiResponseModel?.results
            // For example, spam_check 3 gives isScam true, while 0, no results or no response at
            // all gives false.
            isScam = results != null && results.spam_check > 0
        }


        return QzOverlayItemModel(
            name,
            number,
            profileImage,
            isScam,
        )

    }


    /**  Miscall Data  */
    fun getProfileDataMiscall(missCallWindowDataModel: MissCallWindowDataModel): QzOverlayItemModel {

        // Applies the same name, photo and spam rules as getProfileData, taking its input from
        // MissCallWindowDataModel.
        val name: String
        val profileImage: String
        val number: String
        var isScam = false

        if (missCallWindowDataModel.userContact != null) {
            name = missCallWindowDataModel.userContact!!.name
            if (missCallWindowDataModel.userContact!!.photoUri.isNotEmpty()) {
                profileImage = missCallWindowDataModel.userContact!!.photoUri
            } else {
                profileImage = ""
            }
            number = ""

        } else {
            name = missCallWindowDataModel.incomingNumber.trim()
            profileImage = ""
            number = ""
        }

        if (missCallWindowDataModel.apiResponseModel != null &&
            missCallWindowDataModel.apiResponseModel!!.appUser
        ) {
            missCallWindowDataModel.apiResponseModel!!.user_result
        } else {
            val results = missCallWindowDataModel.apiResponseModel?.results
            isScam = results != null && results.spam_check > 0
        }

        return QzOverlayItemModel(name, number, profileImage, isScam)
    }


    companion object {
        @Volatile
        private var instance: OverlayWindowHelper? = null

        fun getInstance(context: Context): OverlayWindowHelper {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = OverlayWindowHelper(context)
                        Log.d("test69hj", "getInstance: new instance created")
                    }
                }
            }
            return instance!!
        }
    }


}
