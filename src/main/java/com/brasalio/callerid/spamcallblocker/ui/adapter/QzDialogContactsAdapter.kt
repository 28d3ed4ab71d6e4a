/*
 * Shows contacts in a RecyclerView, one row each, with the name and the normalized forms of the
 * contact's phone numbers joined by ", ". A caller passes a list through setData or
 * updateContacts, and the adapter then redraws all rows. Each row tap goes to the callback
 * registered with setOnItemClickListener, along with the contact and its position.
 */
package com.brasalio.callerid.spamcallblocker.ui.adapter

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.brasalio.callerid.spamcallblocker.R
import com.brasalio.callerid.spamcallblocker.commons.models.MyContact

class QzDialogContactsAdapter(val context: Context) :
    RecyclerView.Adapter<QzDialogContactsAdapter.ContactViewHolder>() {
    /**
     * Only setData assigns this, so reading it before the first setData call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activity: Activity
    private var itemClick: ((item: MyContact, position: Int) -> Unit)? = null
    private var contacts = ArrayList<MyContact>()
    class ContactViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        var item: ConstraintLayout = itemView.findViewById(R.id.item_contact_frame)
        var contactName: TextView = itemView.findViewById(R.id.item_contact_name)
        var contactNumber: TextView = itemView.findViewById(R.id.item_contact_number)
    }
    fun setData(activity: Activity, itemList: ArrayList<MyContact>) {
        this.activity = activity
        // The caller's list is kept by reference. Later edits the caller makes to it appear only
        // after the next notify call.
        this.contacts = itemList
        notifyDataSetChanged()
    }
    fun setOnItemClickListener(callBackNew: (item: MyContact, position: Int) -> Unit) {
        itemClick = callBackNew
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_dialog_contact, parent, false)
        return ContactViewHolder(view)
    }
    fun updateContacts(newContacts: ArrayList<MyContact>) {
        // Only the hash codes of the two lists are compared. A new list whose hash code matches
        // the current one leaves the rows as they are.
        if (newContacts.hashCode() != contacts.hashCode()) {
            contacts = newContacts
            notifyDataSetChanged()
        }
    }
    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {
        val contact = contacts[position]
        Log.d("searchtest", "onViewCreated: onBindViewHolder:" + contacts.size)
        holder.contactName.text = contact.name
        holder.contactNumber.text =
            TextUtils.join(", ", contact.phoneNumbers.map { it.normalizedNumber })
        holder.itemView.setOnClickListener {
            // The position is captured when the row is bound, so the callback receives the index
            // the row had at its last bind.
            itemClick?.invoke(contact, position)
        }
    }
    override fun getItemCount(): Int =  contacts.size
}
