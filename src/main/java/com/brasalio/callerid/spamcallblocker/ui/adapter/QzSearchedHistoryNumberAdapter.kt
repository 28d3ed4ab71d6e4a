/*
 * Lists SearchedNumberModel items with name, normalized number and a first-letter badge. setData
 * swaps in the list and redraws everything. An optional callback registered through
 * setOnItemClickListener receives the tapped item and the position it had when it was bound.
 */
package com.brasalio.callerid.spamcallblocker.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brasalio.callerid.spamcallblocker.commons.models.SearchedNumberModel
import com.brasalio.callerid.spamcallblocker.databinding.ItemViewSearchedNumberBinding

/**
 * Numbers found by earlier searches: the name the server gave and the number.
 */
class QzSearchedHistoryNumberAdapter(val context: Context) :
    RecyclerView.Adapter<QzSearchedHistoryNumberAdapter.SearchedNumberViewHolder>() {
    private var items = ArrayList<SearchedNumberModel>()
    /**
     * This stays null until a listener is registered, and taps before then do nothing.
     */
    private var itemClick: ((item: Any, position: Int) -> Unit)? = null

    class SearchedNumberViewHolder(val binding: ItemViewSearchedNumberBinding) :
        RecyclerView.ViewHolder(binding.root)

    fun setData(itemList: ArrayList<SearchedNumberModel>) {
        items = itemList
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(callback: (item: Any, position: Int) -> Unit) {
        itemClick = callback
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchedNumberViewHolder =
        SearchedNumberViewHolder(ItemViewSearchedNumberBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: SearchedNumberViewHolder, position: Int) {
        val item = items[position]
        holder.binding.itemContactName.text = item.name
        holder.binding.itemContactNumber.text = item.normalize_Number
        // The badge is the name's first character, uppercased; an empty name leaves it blank.
        holder.binding.usernameLetterTv.text = item.name.take(1).uppercase()
        // The item is passed as Any, so the receiver must cast it back to SearchedNumberModel to
        // read its fields.
        holder.itemView.setOnClickListener { itemClick?.invoke(item, position) }
    }

    override fun getItemCount(): Int = items.size
}
