/*
 * Shows the list of objAreaCode entries given at construction; nothing in this class replaces it.
 * A click reports only an index. The caller turns that index back into data through
 * getObjectAreaCode or getAreaCode, which read the same list.
 */
package com.brasalio.callerid.spamcallblocker.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brasalio.callerid.spamcallblocker.commons.objAreaCode
import com.brasalio.callerid.spamcallblocker.databinding.ItemCountriesBinding

/**
 * Country rows: flag, calling code and name. A tap hands the row's index to the click listener.
 */
class QzSelectCountriesAdapter(val context: Context?, private val areaCodes: ArrayList<objAreaCode>) :
    RecyclerView.Adapter<QzSelectCountriesAdapter.CountryViewHolder>() {
    /**
     * This is null until setOnClickListener is called, and taps are ignored until then.
     */
    private var itemClick: ((index: Int) -> Unit)? = null

    class CountryViewHolder(val binding: ItemCountriesBinding) : RecyclerView.ViewHolder(binding.root)

    fun setOnClickListener(callback: (index: Int) -> Unit) {
        itemClick = callback
    }

    /**
     * The index must lie in 0 until itemCount, as it does when it comes from a click on this
     * adapter; any other value throws.
     */
    fun getObjectAreaCode(index: Int): objAreaCode = areaCodes[index]

    fun getAreaCode(index: Int): String = areaCodes[index].areaCode

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder =
        CountryViewHolder(ItemCountriesBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        val item = areaCodes[position]
        holder.binding.imageView17.setImageResource(item.flag)
        holder.binding.tvAreaCode.text = item.areaCode
        holder.binding.tvCountriesName.text = item.countriesName
        // The position is read when the click happens rather than at bind time, so the index
        // matches the row's current place in the adapter.
        holder.binding.lnlMain.setOnClickListener { itemClick?.invoke(holder.bindingAdapterPosition) }
    }

    override fun getItemCount(): Int = areaCodes.size
}
