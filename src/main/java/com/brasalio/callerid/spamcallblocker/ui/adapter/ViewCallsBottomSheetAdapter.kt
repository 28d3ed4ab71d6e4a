/*
 * Turns a list of ItemClass wrappers into RecentModel rows. setData keeps only wrappers whose
 * model is non-null and stores the call type the list was opened for. Each row shows the name, the
 * number when it differs from the name, a short date and time, and a call-type icon. The profile
 * image depends on the stored call type: -2 puts a blocked icon on every row. Taps on the row or
 * its call icon go to the single registered listener.
 */
package com.brasalio.callerid.spamcallblocker.ui.adapter

import android.annotation.SuppressLint
import android.provider.CallLog
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brasalio.callerid.spamcallblocker.R
import com.brasalio.callerid.spamcallblocker.commons.models.appModels.ItemClass
import com.brasalio.callerid.spamcallblocker.commons.models.appModels.RecentModel
import com.brasalio.callerid.spamcallblocker.databinding.ItemViewRecentBinding
import com.bumptech.glide.Glide
import java.text.DateFormat
import java.util.Date
import javax.inject.Inject

/**
 * Plain list of calls (one call type, or the blocked calls). Only rows that carry a call are
 * shown; a tap on a row or its call icon reports the call.
 */
class ViewCallsBottomSheetAdapter @Inject constructor() :
    RecyclerView.Adapter<ViewCallsBottomSheetAdapter.CallViewHolder>() {

    private var items = ArrayList<RecentModel>()
    /**
     * This is -1 until setData runs. The value -2 marks the blocked-calls list, which swaps every
     * profile picture for the blocked icon.
     */
    private var callType = -1
    private var itemClick: ((RecentModel, Int) -> Unit)? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: ArrayList<ItemClass>, callType: Int) {
        this.callType = callType
        // Wrappers without a model are dropped, so positions here count only rows with a call. For
        // example, [a, one with a null model, b] becomes two rows, at 0 and 1.
        items = ArrayList(list.mapNotNull { it.model })
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: (RecentModel, Int) -> Unit) {
        itemClick = listener
    }

    inner class CallViewHolder(val binding: ItemViewRecentBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: RecentModel, position: Int) = binding.apply {
            tvName.text = item.name
            // The number line is left empty when the name equals the number, so the same text is
            // not shown twice.
            recentCallLocationTv.text = if (item.name != item.phoneNumber) item.phoneNumber else ""
            // startTS is in seconds and is scaled by 1000L into milliseconds for Date.
            tvDate.text = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(Date(item.startTS * 1000L))
            ivCallType.setImageResource(
                when (item.type) {
                    CallLog.Calls.OUTGOING_TYPE -> R.drawable.ic_outgoing_calls
                    CallLog.Calls.INCOMING_TYPE -> R.drawable.ic_incoming_calls
                    else -> R.drawable.ic_miss_calls
                }
            )
            // Cleared before every bind so a Glide load started for an earlier item on this
            // recycled view cannot land after the new image is set.
            Glide.with(root.context).clear(ivProfile)
            // The blocked list takes precedence over photos: its rows get the blocked icon even
            // when a photo exists.
            if (callType == -2) {
                ivProfile.setImageResource(R.drawable.blocked_icon_profile)
            } else if (item.photoUri.isNotEmpty()) {
                Glide.with(root.context).load(item.photoUri).into(ivProfile)
            } else {
                // With no photo the slot is emptied, so the previous row's image is not left
                // behind.
                ivProfile.setImageDrawable(null)
            }
            // Both the call icon and the whole row report the same item and the position it had
            // when bound.
            historyCallImvHolder.setOnClickListener { itemClick?.invoke(item, position) }
            itemRecentsFrame.setOnClickListener { itemClick?.invoke(item, position) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CallViewHolder =
        CallViewHolder(ItemViewRecentBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: CallViewHolder, position: Int) {
        holder.bind(items[position], position)
    }

    override fun getItemCount(): Int = items.size
}
