/*
 * Shows the search-history rows with ListAdapter, which compares each submitted list against the
 * previous one through StringDataComparator and updates only the rows that changed. Rows are
 * matched by id, and a row is redrawn only when any field of its entry differs.
 */
package com.brasalio.callerid.spamcallblocker.ui.searchHistory

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brasalio.callerid.spamcallblocker.databinding.RecyclerviewItemBinding

/**
 * The search history list. Tapping an entry hands its text to listener.
 */
class StringDataAdapter(private val listener: OnItemClickListener) :
    ListAdapter<StringData, StringDataAdapter.StringDataViewHolder>(StringDataComparator()) {

    interface OnItemClickListener {
        fun onItemClicked(data: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StringDataViewHolder {
        return StringDataViewHolder(RecyclerviewItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: StringDataViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.tvName.text = item.value
        // The click hands over the text captured at bind time rather than a position, so a list
        // update cannot shift which text is passed on.
        holder.itemView.setOnClickListener { listener.onItemClicked(item.value) }
    }

    class StringDataViewHolder(val binding: RecyclerviewItemBinding) : RecyclerView.ViewHolder(binding.root)

    class StringDataComparator : DiffUtil.ItemCallback<StringData>() {
        /**
         * A repeated search stores its text under a new id, so the diff treats it as one row
         * removed and another inserted, not as a move.
         */
        override fun areItemsTheSame(oldItem: StringData, newItem: StringData) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: StringData, newItem: StringData) = oldItem == newItem
    }
}
