/*
 * Bundles the call statistics of one number with the call rows behind them, so the bundle can be
 * passed between screens as a Parcelable. writeToParcel writes the eleven scalar fields in
 * declaration order and then the call list; CREATOR reads them back in that order and hands each
 * list entry to RecentModel.CREATOR.
 */
package com.brasalio.callerid.spamcallblocker.commons.models.appModels

import android.os.Parcel
import android.os.Parcelable

/**
 * Call statistics of one number; unAnswerCalls counts the rejected calls, countTotalCalls holds
 * every call of the number.
 */
data class RecentDetailModel(
    val id: Int,
    val phoneNumber: String,
    val name: String,
    val photoUri: String,
    val totalDuration: Int,
    val totalIncomingDuration: Int,
    val totalOutgoingDuration: Int,
    val incomingCalls: Int,
    val outgoingCalls: Int,
    val missCalls: Int,
    val unAnswerCalls: Int,
    val countTotalCalls: ArrayList<RecentModel>,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(phoneNumber)
        dest.writeString(name)
        dest.writeString(photoUri)
        dest.writeInt(totalDuration)
        dest.writeInt(totalIncomingDuration)
        dest.writeInt(totalOutgoingDuration)
        dest.writeInt(incomingCalls)
        dest.writeInt(outgoingCalls)
        dest.writeInt(missCalls)
        dest.writeInt(unAnswerCalls)
        // RecentModel does not write its own recentDetailModel, so after unparcelling every entry
        // in this list has that property null.
        dest.writeTypedList(countTotalCalls)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RecentDetailModel> {
            // Reads id, three strings and seven ints in write order; if createTypedArrayList
            // returns null, an empty ArrayList is used instead.
            override fun createFromParcel(source: Parcel) = RecentDetailModel(
                source.readInt(), source.readString().orEmpty(), source.readString().orEmpty(),
                source.readString().orEmpty(), source.readInt(), source.readInt(), source.readInt(),
                source.readInt(), source.readInt(), source.readInt(), source.readInt(),
                source.createTypedArrayList(RecentModel.CREATOR) ?: ArrayList()
            )

            override fun newArray(size: Int) = arrayOfNulls<RecentDetailModel>(size)
        }
    }
}
