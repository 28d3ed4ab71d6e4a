/*
 * Renders RecentModel entries for one contact's history. Each row maps the call log type to an
 * icon and label, formats the start date and time, and puts the duration in the location field.
 * setData replaces the list whole, and the call button of the shared row layout is hidden.
 */
package com.brasalio.callerid.spamcallblocker.ui.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.provider.CallLog
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brasalio.callerid.spamcallblocker.R
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.beGone
import com.brasalio.callerid.spamcallblocker.commons.models.appModels.RecentModel
import com.brasalio.callerid.spamcallblocker.databinding.ItemViewRecentBinding
import java.text.DateFormat
import java.util.Date

/**
 * The calls of one number: type, date and time, and duration of each.
 */
class QzSingleContactCallHistoryAdapter(val activity: Activity) :
    RecyclerView.Adapter<QzSingleContactCallHistoryAdapter.HistoryViewHolder>() {

    private var items = ArrayList<RecentModel>()

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: ArrayList<RecentModel>) {
        items = list
        notifyDataSetChanged()
    }

    inner class HistoryViewHolder(val binding: ItemViewRecentBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: RecentModel) = binding.apply {
            // Outgoing and incoming calls each get their own icon and label. Every other call log
            // type, such as missed, rejected or blocked, falls to the missed-call pair.
            val (icon, label) = when (item.type) {
                CallLog.Calls.OUTGOING_TYPE -> R.drawable.ic_outgoing_calls to R.string.outgoing_calls
                CallLog.Calls.INCOMING_TYPE -> R.drawable.ic_incoming_calls to R.string.incoming_calls
                else -> R.drawable.ic_miss_calls to R.string.missed_calls
            }
            ivCallType.setImageResource(icon)
            // The call-type icon is also placed in the profile slot, so no per-row photo is
            // loaded.
            ivProfile.setImageResource(icon)
            tvName.text = activity.getString(label)
            // startTS is in seconds and is multiplied by 1000L to give milliseconds as a Long,
            // even if startTS is an Int; for example, 60 becomes 60000.
            tvDate.text = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(Date(item.startTS * 1000L))
            // The duration in seconds is shown as elapsed time: 75 gives "01:15" and 3725 gives
            // "1:02:05".
            recentCallLocationTv.text = DateUtils.formatElapsedTime(item.duration.toLong())
            // The shared row layout's call button is hidden because rows in this list have no
            // action.
            historyCallImvHolder.beGone()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder =
        HistoryViewHolder(ItemViewRecentBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size
}
