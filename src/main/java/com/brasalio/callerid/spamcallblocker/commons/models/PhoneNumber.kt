/*
 * Holds a phone number with its type, label and normalized form, and makes it Parcelable so it can
 * be passed between Android components.
 */
package com.brasalio.callerid.spamcallblocker.commons.models

import android.os.Parcel
import android.os.Parcelable

data class PhoneNumber(
    var value: String,
    var type: Int,
    var label: String,
    var normalizedNumber: String,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
        dest.writeInt(type)
        dest.writeString(label)
        dest.writeString(normalizedNumber)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PhoneNumber> {
            // Reads the fields in the same order writeToParcel writes them, and turns a null
            // string into an empty one, so every String field comes back non-null.
            override fun createFromParcel(source: Parcel) = PhoneNumber(
                source.readString().orEmpty(), source.readInt(), source.readString().orEmpty(), source.readString().orEmpty()
            )

            override fun newArray(size: Int) = arrayOfNulls<PhoneNumber>(size)
        }
    }
}
