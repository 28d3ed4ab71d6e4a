/*
 * Shows MyContact entries with a name, a first-letter badge and their normalized numbers joined by
 * commas. setData replaces the whole list and redraws all rows.
 */
package com.brasalio.callerid.spamcallblocker.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brasalio.callerid.spamcallblocker.commons.models.MyContact
import com.brasalio.callerid.spamcallblocker.databinding.ItemviewSpamContactBinding

/**
 * Contacts marked as spam: name and numbers.
 */
class QzSpamContactsAdapter(val context: Context) :
    RecyclerView.Adapter<QzSpamContactsAdapter.SpamContactViewHolder>() {
    private var contacts = ArrayList<MyContact>()

    class SpamContactViewHolder(val binding: ItemviewSpamContactBinding) : RecyclerView.ViewHolder(binding.root)

    fun setData(itemList: ArrayList<MyContact>) {
        // Stores the caller's list by reference; no copy is made.
        contacts = itemList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpamContactViewHolder =
        SpamContactViewHolder(ItemviewSpamContactBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: SpamContactViewHolder, position: Int) {
        val contact = contacts[position]
        holder.binding.spamUsername.text = contact.name
        // The badge is the name's first character, uppercased; an empty name gives an empty badge.
        holder.binding.usernameLetterTv.text = contact.name.take(1).uppercase()
        // A contact with several numbers shows them all on one line separated by ", ", and a
        // contact with none shows empty text.
        holder.binding.spamContactNumber.text = TextUtils.join(", ", contact.phoneNumbers.map { it.normalizedNumber })
    }

    override fun getItemCount(): Int = contacts.size
}
