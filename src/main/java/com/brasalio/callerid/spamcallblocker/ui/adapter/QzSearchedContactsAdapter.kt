/*
 * Shows MyContact items as a name plus a comma-separated list of their normalized phone numbers.
 * The list starts empty and setData replaces it in full, redrawing every row.
 */
package com.brasalio.callerid.spamcallblocker.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brasalio.callerid.spamcallblocker.commons.models.MyContact
import com.brasalio.callerid.spamcallblocker.databinding.ItemContactWithNumberBinding

/**
 * Contacts that match a search, with their numbers.
 */
class QzSearchedContactsAdapter(val context: Context) :
    RecyclerView.Adapter<QzSearchedContactsAdapter.SearchedContactViewHolder>() {
    private var contacts = ArrayList<MyContact>()

    class SearchedContactViewHolder(val binding: ItemContactWithNumberBinding) :
        RecyclerView.ViewHolder(binding.root)

    fun setData(itemList: ArrayList<MyContact>) {
        // Keeps a reference to the caller's list rather than a copy, so later edits to that list
        // appear only after another notify.
        contacts = itemList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchedContactViewHolder =
        SearchedContactViewHolder(ItemContactWithNumberBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: SearchedContactViewHolder, position: Int) {
        val contact = contacts[position]
        holder.binding.itemContactName.text = contact.name
        // Numbers are joined with ", ": two numbers give "+15550001, +15550002", and a contact
        // with no numbers gets an empty line.
        holder.binding.itemContactNumber.text = TextUtils.join(", ", contact.phoneNumbers.map { it.normalizedNumber })
    }

    override fun getItemCount(): Int = contacts.size
}
