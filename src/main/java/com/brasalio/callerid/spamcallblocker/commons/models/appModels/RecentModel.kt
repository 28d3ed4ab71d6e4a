/*
 * Holds one call-log row as a Parcelable; the mutable recentDetailModel link lives only in memory
 * and is not parcelled.
 */
package com.brasalio.callerid.spamcallblocker.commons.models.appModels

import android.os.Parcel
import android.os.Parcelable

/**
 * One call-log row. startTS is in epoch seconds; neighbourIDs are the ids of the calls grouped
 * into this row.
 */
data class RecentModel(
    val id: Int,
    val phoneNumber: String,
    val name: String,
    val photoUri: String,
    val startTS: Long,
    val duration: Int,
    val type: Int,
    val neighbourIDs: ArrayList<Int> = ArrayList(),
) : Parcelable {
    /**
     * Declared in the class body, so equals, hashCode, toString and copy() leave it out; a copy()
     * starts with it null.
     */
    var recentDetailModel: RecentDetailModel? = null

    override fun describeContents() = 0

    // recentDetailModel holds RecentModels again, so it is not written.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(phoneNumber)
        dest.writeString(name)
        dest.writeString(photoUri)
        dest.writeLong(startTS)
        dest.writeInt(duration)
        dest.writeInt(type)
        // The list is flattened to an IntArray for the parcel; createFromParcel turns it back into
        // an ArrayList, or an empty one if the array is null.
        dest.writeIntArray(neighbourIDs.toIntArray())
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RecentModel> {
            // The read order must match writeToParcel exactly, or every later field shifts.
            override fun createFromParcel(source: Parcel) = RecentModel(
                source.readInt(), source.readString().orEmpty(), source.readString().orEmpty(),
                source.readString().orEmpty(), source.readLong(), source.readInt(), source.readInt(),
                source.createIntArray()?.toCollection(ArrayList()) ?: ArrayList()
            )

            override fun newArray(size: Int) = arrayOfNulls<RecentModel>(size)
        }
    }
}
