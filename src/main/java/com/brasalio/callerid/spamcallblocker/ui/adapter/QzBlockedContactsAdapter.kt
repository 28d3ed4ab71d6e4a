/*
 * Shows the user's block rules in one list that mixes four model types: single numbers, message
 * sender names, country dial codes and number series that start or end with given digits.
 * onBindViewHolder branches on the runtime type of each entry to choose the title, the one-letter
 * badge and what the delete icon removes. setData must run before any bind, since it sets the
 * activity used for strings, contact lookups and deletions. A delete removes the rule through an
 * activity extension, drops the row from the shared list, redraws all rows and, once the list is
 * empty, calls refreshBlockedNumbers.
 */
package com.brasalio.callerid.spamcallblocker.ui.adapter

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brasalio.callerid.spamcallblocker.R
import com.brasalio.callerid.spamcallblocker.commons.deleteBlockMessageSenderName
import com.brasalio.callerid.spamcallblocker.commons.deleteBlockedCountryCode
import com.brasalio.callerid.spamcallblocker.commons.deleteBlockedNumber
import com.brasalio.callerid.spamcallblocker.commons.deleteBlockedNumberSeries
import com.brasalio.callerid.spamcallblocker.commons.refreshBlockedNumbers
import com.brasalio.callerid.spamcallblocker.commons.refreshMessages
import com.brasalio.callerid.spamcallblocker.commons.refreshRecentCalls
import com.brasalio.callerid.spamcallblocker.commons.commonscallHelper.MyContactsHelper
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.getNameLetter
import com.brasalio.callerid.spamcallblocker.commons.models.CountryModel
import com.brasalio.callerid.spamcallblocker.commons.msgModel.BlockedMessageNumber
import com.brasalio.callerid.spamcallblocker.commons.msgModel.BlockedNumberSeriesModel
import com.brasalio.callerid.spamcallblocker.commons.msgModel.BlockedSenderNameModel
import com.brasalio.callerid.spamcallblocker.commons.msgModel.Prefix

class QzBlockedContactsAdapter(context: Context) :
    RecyclerView.Adapter<QzBlockedContactsAdapter.BlockedContactsViewHolder>() {
    /**
     * Holds entries of mixed types; an entry outside the four types checked in onBindViewHolder
     * only gets its number line cleared and otherwise keeps whatever a recycled holder last
     * showed.
     */
    private var blocked_contacts_list: ArrayList<Any>
    private var itemClick: ((Any, Int) -> Unit)? = null

    init {
        blocked_contacts_list = ArrayList()
    }

    /**
     * Reading this before setData throws UninitializedPropertyAccessException, so no row may be
     * bound earlier.
     */
    lateinit var activity: Activity

    fun setData(activity: Activity, itemList: ArrayList<Any>) {
        Log.d("setData", "setData blocked: " + itemList.size)
        this.activity = activity
        // The caller's list is kept by reference, so deletions made here also shrink that list.
        blocked_contacts_list = itemList
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(callBackNew: (Any, Int) -> Unit) {
        this.itemClick = callBackNew
    }



    class BlockedContactsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val userNameLetterTv: TextView = itemView.findViewById(R.id.username_letter_tv)

        val contactName: TextView = itemView.findViewById(R.id.blocked_username)

        val contactNumber:TextView = itemView.findViewById(R.id.blocked_contact_number)

        val deleteBlockImv: ImageView = itemView.findViewById(R.id.delete_this_block)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlockedContactsViewHolder {
        return BlockedContactsViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.itemview_blocked_contact, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return blocked_contacts_list.size
    }

    override fun onBindViewHolder(holder: BlockedContactsViewHolder, position: Int) {
        // Only the unsaved-number case writes this field, so it is cleared first to keep a
        // recycled holder from showing an old number.
        holder.contactNumber.text = ""

        if (blocked_contacts_list[position] is BlockedMessageNumber) {

            val blockNumber =
                blocked_contacts_list[position] as BlockedMessageNumber
            Log.d(
                "setData",
                "blockNumber: name=" + blockNumber.normalize_Number + " "
            )
            val contactName =
                MyContactsHelper.getInstance(activity)
                    .getNameFromPhoneNumber(blockNumber.normalize_Number)
            // A saved contact puts the contact name's letter in the badge while the title stays
            // the number; an unsaved number uses its own letter and also fills the number line.
            if (contactName.isNotEmpty()) {
                holder.contactName.text = blockNumber.normalize_Number
                holder.userNameLetterTv.text = contactName.getNameLetter()
            } else {
                holder.contactName.text = blockNumber.normalize_Number
                holder.userNameLetterTv.text = blockNumber.normalize_Number.getNameLetter()
                holder.contactNumber.text = blockNumber.normalize_Number
            }
            holder.deleteBlockImv.setOnClickListener {
                activity.deleteBlockedNumber(blockNumber.normalize_Number)
                // position was captured when this row was bound; redrawing the whole list rebinds
                // every row, so the rows after it get their new positions.
                blocked_contacts_list.removeAt(position)
                notifyDataSetChanged()
                // Only number deletions also refresh recent calls and messages; the other three
                // kinds refresh just the blocked list, and only when it empties.
                refreshRecentCalls()
                refreshMessages()
                if (blocked_contacts_list.isEmpty()) {
                    refreshBlockedNumbers()
                }
            }

            holder.itemView.setOnClickListener {
                // The callback receives the entry as Any together with its bound position.
                itemClick?.invoke(blockNumber, position)
            }

        } else if (blocked_contacts_list[position] is BlockedSenderNameModel) {
            val senderNameModel =
                blocked_contacts_list[position] as BlockedSenderNameModel

            holder.contactName.text =
                activity.getString(R.string.sender) + " (" + senderNameModel.user_name + ")"
            // Fixed badge letters tell the kinds apart: S for sender names, C for country codes
            // and N for number series.
            holder.userNameLetterTv.text = "S"

            holder.deleteBlockImv.setOnClickListener {
                activity.deleteBlockMessageSenderName(senderNameModel.user_name)
                blocked_contacts_list.removeAt(position)
                notifyDataSetChanged()

                if (blocked_contacts_list.isEmpty()) {
                    refreshBlockedNumbers()
                }
            }
            holder.itemView.setOnClickListener {
                itemClick?.invoke(senderNameModel, position)
            }
        } else if (blocked_contacts_list[position] is CountryModel) {
            val ccCodeModel = blocked_contacts_list[position] as CountryModel

            holder.contactName.text =
                activity.getString(R.string.countrycode) + " (" + ccCodeModel.dialCode + ")"
            holder.userNameLetterTv.text = "C"

            holder.deleteBlockImv.setOnClickListener {
                // The dial code is trimmed before deletion, so any surrounding spaces are not
                // passed on.
                activity.deleteBlockedCountryCode(ccCodeModel.dialCode.trim())
                blocked_contacts_list.removeAt(position)
                notifyDataSetChanged()
                if (blocked_contacts_list.isEmpty()) {
                    refreshBlockedNumbers()
                }
            }
            holder.itemView.setOnClickListener {
                itemClick?.invoke(ccCodeModel, position)
            }
        } else if (blocked_contacts_list[position] is BlockedNumberSeriesModel) {
            val blockedNumberSeriesModel =
                blocked_contacts_list[position] as BlockedNumberSeriesModel
            // Prefix is compared by identity with STARTSWITH, and every other value is shown as an
            // ends-with rule; for example, a series 555 with STARTSWITH shows the starts-with
            // label followed by (555).
            if (blockedNumberSeriesModel.prefix === Prefix.STARTSWITH) {
                holder.contactName.text =
                activity.getString(R.string.number_starts_with)+"("+blockedNumberSeriesModel.user_number+")"
            } else {
                holder.contactName.text =
                    activity.getString(R.string.number_end_with)+"("+blockedNumberSeriesModel.user_number+")"
            }
            holder.userNameLetterTv.text = "N"

            holder.deleteBlockImv.setOnClickListener {
                // The whole model goes to the delete call, carrying both the digits and the prefix
                // kind.
                activity.deleteBlockedNumberSeries(blockedNumberSeriesModel)
                blocked_contacts_list.removeAt(position)
                notifyDataSetChanged()
                if (blocked_contacts_list.isEmpty()) {
                    refreshBlockedNumbers()
                }
            }
            holder.itemView.setOnClickListener {
                itemClick?.invoke(blockedNumberSeriesModel, position)
            }
        }
    }
}
