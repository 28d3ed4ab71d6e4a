/*
 * Models a phone-book contact as a Parcelable and offers two number checks: containment for
 * partial input and whole-number matching. The parcel writer and CREATOR must keep the same field
 * order.
 */
package com.brasalio.callerid.spamcallblocker.commons.models

import android.os.Parcel
import android.os.Parcelable
import android.telephony.PhoneNumberUtils
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.normalizePhoneNumber

/**
 * A phone-book contact. Every field has a default, because callers build it with different named
 * subsets.
 */
data class MyContact(
    var id: Int = 0,
    var contactId: Int = 0,
    var rawId: Int = 0,
    var name: String = "",
    var photoUri: String = "",
    var phoneNumbers: ArrayList<PhoneNumber> = ArrayList(),
    var emails: ArrayList<String> = ArrayList(),
    var addresses: ArrayList<String> = ArrayList(),
    var birthdays: ArrayList<String> = ArrayList(),
    var anniversaries: ArrayList<String> = ArrayList(),
) : Parcelable {

    /** True when one of the numbers contains [text] (a typed part of a number). */
    fun doesContainPhoneNumber(text: String): Boolean {
        // Empty input matches nothing rather than every number.
        if (text.isEmpty()) return false
        val normalizedText = text.normalizePhoneNumber()
        // A number matches if its stored form contains the raw text, or its normalized form
        // contains the normalized text: "650-253" becomes "650253", found in "+16502530000".
        return phoneNumbers.any { phone ->
            val number = phone.normalizedNumber.normalizePhoneNumber()
            phone.normalizedNumber.contains(text) ||
                (normalizedText.isNotEmpty() && number.contains(normalizedText))
        }
    }

    /** True when one of the numbers is the same number as [number]. */
    fun doesHavePhoneNumber(number: String): Boolean {
        if (number.isEmpty()) return false
        val normalizedText = number.normalizePhoneNumber()
        // Equal stored text matches at once; otherwise PhoneNumberUtils.compare checks both
        // normalized forms, so a number with and without a country prefix can still match.
        return phoneNumbers.any { phone ->
            phone.normalizedNumber == number ||
                (normalizedText.isNotEmpty() && PhoneNumberUtils.compare(phone.normalizedNumber.normalizePhoneNumber(), normalizedText))
        }
    }

    override fun describeContents() = 0

    /**
     * Writes the five scalars, then the five lists; createFromParcel reads in this exact order, so
     * both must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(contactId)
        dest.writeInt(rawId)
        dest.writeString(name)
        dest.writeString(photoUri)
        dest.writeTypedList(phoneNumbers)
        dest.writeStringList(emails)
        dest.writeStringList(addresses)
        dest.writeStringList(birthdays)
        dest.writeStringList(anniversaries)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MyContact> {
            override fun createFromParcel(source: Parcel): MyContact {
                // Constructor arguments are positional, matching the write order; a null string
                // read back becomes empty.
                val contact = MyContact(source.readInt(), source.readInt(), source.readInt(), source.readString().orEmpty(), source.readString().orEmpty())
                // The lists are filled in place into the empty ones the constructor created.
                source.readTypedList(contact.phoneNumbers, PhoneNumber.CREATOR)
                source.readStringList(contact.emails)
                source.readStringList(contact.addresses)
                source.readStringList(contact.birthdays)
                source.readStringList(contact.anniversaries)
                return contact
            }

            override fun newArray(size: Int) = arrayOfNulls<MyContact>(size)
        }
    }
}
