/*
 * Matches a number against call-log items and device contacts, and splits a number into region and
 * national number for the server search. Each matching method is built on sameNumber. Contacts
 * come from MyContactsHelper, whose synchronous callback lets results be read right after the
 * call.
 */
package com.brasalio.callerid.spamcallblocker.commons.commonscallHelper

import android.content.Context
import android.telephony.PhoneNumberUtils
import android.util.Log
import com.brasalio.callerid.spamcallblocker.commons.getCountryIso
import com.brasalio.callerid.spamcallblocker.commons.models.MyContact
import com.brasalio.callerid.spamcallblocker.commons.models.appModels.ItemClass
import com.brasalio.callerid.spamcallblocker.commons.models.appModels.RecentDetailModel
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Locale

/**
 * Links a number or contact to its call-log details and prepares numbers for the server search.
 * Every listener is answered on the calling thread before the method returns, except that
 * getFormattedNumberForSearch gives no answer for a number it cannot parse.
 */
class NumberDetailsHelper {
    private val phoneUtil: PhoneNumberUtil = PhoneNumberUtil.getInstance()

    interface NumberDataObjectListener {
        fun onResult(recentDetailModel: RecentDetailModel?)
    }

    interface NumberDetailObjectListener {
        fun onResult(recentDetailModel: RecentDetailModel?)
    }

    interface GetUserContactListener {
        fun onGetContact(contact: MyContact?)
    }

    interface FormatNumberListener {
        fun onResult(iso2: String, number: String)
    }

    interface FavoriteListener {
        fun onResult(fav: Boolean)
    }

    /**
     * Both numbers are stripped of formatting first, so "(201) 555-0123" and "201-555-0123" match.
     * An empty result on either side never matches; otherwise equal digits or a loose
     * PhoneNumberUtils.compare match.
     */
    private fun sameNumber(first: String, second: String): Boolean {
        val a = PhoneNumberUtils.normalizeNumber(first)
        val b = PhoneNumberUtils.normalizeNumber(second)
        return a.isNotEmpty() && b.isNotEmpty() && (a == b || PhoneNumberUtils.compare(a, b))
    }

    fun getRecentDetailModelForNumber(number: String, list: ArrayList<ItemClass>, listener: NumberDataObjectListener) {
        // Items without a model are skipped; with no match, the listener gets null.
        val item = list.firstOrNull { item -> item.model?.let { sameNumber(it.phoneNumber, number) } == true }
        listener.onResult(item?.model?.recentDetailModel)
    }

    fun getRecentDetailModelForContact(context: Context, contact: MyContact, dataList: ArrayList<ItemClass>, listener: NumberDetailObjectListener) {
        val item = dataList.firstOrNull { item ->
            val model = item.model ?: return@firstOrNull false
            // A recent entry matches when either the contact's normalized or its raw number
            // matches.
            contact.phoneNumbers.any { sameNumber(it.normalizedNumber, model.phoneNumber) || sameNumber(it.value, model.phoneNumber) }
        }
        listener.onResult(item?.model?.recentDetailModel)
    }

    fun getUserContact(context: Context, numberData: RecentDetailModel, listener: GetUserContactListener) {
        // Filled inside the callback, which has already run when the listener is called.
        var found: MyContact? = null
        MyContactsHelper.getInstance(context).getAvailableContacts(false) { contacts ->
            found = contacts.firstOrNull { contact ->
                contact.phoneNumbers.any { sameNumber(it.normalizedNumber, numberData.phoneNumber) || sameNumber(it.value, numberData.phoneNumber) }
            }
        }
        listener.onGetContact(found)
    }

    /**
     * The recent entry's number, else the contact's first number.
     */
    fun getFormattedNumberForSearch(context: Context, numberData: RecentDetailModel?, contact: MyContact?, listener: FormatNumberListener) {
        // With no recent entry and no contact number, the listener is never called.
        val number = numberData?.phoneNumber ?: contact?.phoneNumbers?.firstOrNull()?.value ?: return
        getFormattedNumberForSearch(context, number, listener)
    }

    /**
     * Answers with the region of the number (e.g. "US") and its national number (e.g. "2015550123").
     */
    fun getFormattedNumberForSearch(context: Context, number: String, listener: FormatNumberListener) {
        try {
            // The device country is the default region, so a number written with + keeps its own
            // country code. For a country code shared by several regions, the code's main region
            // is reported. A parse failure is only logged.
            val parsed = phoneUtil.parse(number, context.getCountryIso().uppercase(Locale.ROOT))
            val iso2 = phoneUtil.getRegionCodeForCountryCode(parsed.countryCode)
            listener.onResult(iso2, parsed.nationalNumber.toString())
        } catch (e: Exception) {
            Log.e("NumberDetailsHelper", "getFormattedNumberForSearch: ${e.message}")
        }
    }

    fun checkForFavorites(context: Context, contact: MyContact?, listener: FavoriteListener) {
        // A null contact gives false without a query.
        listener.onResult(contact != null && MyContactsHelper.getInstance(context).isFavorite(contact.contactId))
    }

    companion object {
        @Volatile
        private var instance: NumberDetailsHelper? = null

        /**
         * Created once; the context argument is not used to build it.
         */
        fun getInstance(context: Context): NumberDetailsHelper =
            instance ?: synchronized(this) {
                instance ?: NumberDetailsHelper().also { instance = it }
            }
    }
}
