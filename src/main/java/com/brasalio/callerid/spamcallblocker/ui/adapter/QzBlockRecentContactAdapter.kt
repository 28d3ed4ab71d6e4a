/*
 * Renders a list of recent-call entries, each row showing a name or number, a formatted call time
 * and a call-direction icon. setData swaps in the caller's list and redraws everything.
 * getItemViewType, onCreateViewHolder and onBindViewHolder treat view type 0 as the only kind that
 * gets bound, though every type inflates the same row layout. The holder reads the shared
 * itemClassList by adapter position on each bind, and a row tap hands that row's model and bound
 * position to the callback set with setOnItemClickListener.
 */
package com.brasalio.callerid.spamcallblocker.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brasalio.callerid.spamcallblocker.QzCallerIDApp
import com.brasalio.callerid.spamcallblocker.R
import com.brasalio.callerid.spamcallblocker.commons.getCountryIso
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.beVisible
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.formatDateOrTime
import com.brasalio.callerid.spamcallblocker.commons.models.appModels.ItemClass
import com.brasalio.callerid.spamcallblocker.commons.models.appModels.RecentModel
import com.brasalio.callerid.spamcallblocker.databinding.ItemviewBlockRecentBinding
import com.google.i18n.phonenumbers.PhoneNumberUtil

class QzBlockRecentContactAdapter(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var itemClassList = ArrayList<ItemClass>()
    private var onItemClick: ((RecentModel, Int) -> Unit)? = null
    private val outgoingCallIcon = R.drawable.ic_outgoing_calls
    private val incomingCallIcon = R.drawable.ic_incoming_calls
    private val incomingMissedCallIcon = R.drawable.ic_miss_calls


    /**
     * Any viewType other than 0 is collapsed to -1; both values still get a RecentViewHolder, but
     * onBindViewHolder fills only type 0 rows.
     */
    override fun getItemViewType(position: Int): Int {
        return if (itemClassList[position].viewType == 0) {
            0
        } else {
            -1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {


        if (viewType == 0) {
            val itemviewBinding =
                ItemviewBlockRecentBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
            return RecentViewHolder(itemviewBinding)
        } else {
            val itemviewBinding =
                ItemviewBlockRecentBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
            return RecentViewHolder(itemviewBinding)
        }
    }

    /**
     * The list reference is kept as given, not copied, so later edits by the caller show up on the
     * next bind; notifyDataSetChanged redraws all rows.
     */
    fun setData(itemList: ArrayList<ItemClass>) {
        itemClassList = itemList
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(callBackNew: (RecentModel, Int) -> Unit) {
        this.onItemClick = callBackNew

    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (itemClassList[position].viewType == 0) {
            (holder as RecentViewHolder).bindItems(position)

        }


    }


    override fun getItemCount(): Int {
        return itemClassList.size
    }


    inner class RecentViewHolder(val binding: ItemviewBlockRecentBinding) :
        RecyclerView.ViewHolder(binding.root) {


        fun bindItems(position: Int) {
            binding.root.beVisible()
            // Equal name and number means there is no separate contact name, so the number becomes
            // the title and the subtitle gains a country; if model is null, both sides are null
            // and this branch also runs.
            if (itemClassList[position].model?.name == itemClassList[position].model?.phoneNumber) {
                binding.tvName.text = itemClassList[position].model?.phoneNumber
                val phoneUtil = PhoneNumberUtil.getInstance()
                // The number is parsed with the device country ISO as the default region, so a
                // local number without a plus sign can still resolve; any parse error gives null,
                // and the subtitle then carries only the time.
                val number = try {
                    phoneUtil.parse(
                        itemClassList[position].model?.phoneNumber,
                        context.getCountryIso().uppercase()
                    )
                } catch (e: Exception) {
                    null
                }
                // The parsed calling code is turned into an ISO code and then a country name
                // through the app instance; a null at any step leaves the country out, otherwise
                // the name and one space come before the time.
                val iso2 = number?.let {
                    QzCallerIDApp.getInstance()?.getISO2FromCountryCode(it.countryCode)
                }
                val country = iso2?.let { QzCallerIDApp.getInstance()?.getCountryNameFromISO(it) }
                binding.tvNumber.text =
                    "${country?.let { "$it " } ?: ""}${itemClassList[position].model?.let {
                        it.startTS.formatDateOrTime(
                            context,
                            true,
                            false
                        )?.trim()
                    }}"
            } else {
                binding.tvName.text = itemClassList[position].model?.name
                binding.tvNumber.text =
                    itemClassList[position].model?.let {
                        it.startTS.formatDateOrTime(
                            context,
                            true,
                            false
                        )?.trim()
                    }
            }
            // The flags are checked in this order against the fixed values 1, 2 and 3, so the
            // first match wins; a row matching none gets no icon, which also clears an image left
            // on a recycled holder.
            if (itemClassList[position].model?.recentDetailModel?.incomingCalls == 1) {
                binding.imageView14.setImageResource(incomingCallIcon)
            } else if (itemClassList[position].model?.recentDetailModel?.outgoingCalls == 2) {
                binding.imageView14.setImageResource(outgoingCallIcon)
            } else if (itemClassList[position].model?.recentDetailModel?.missCalls == 3) {
                binding.imageView14.setImageResource(incomingMissedCallIcon)
            } else {
                binding.imageView14.setImageDrawable(null)
            }

            // position is captured at bind time, and the callback runs only when both the model
            // and a listener are present.
            binding.root.setOnClickListener {
                itemClassList[position].model?.let { it1 ->
                    onItemClick?.let { it(it1, position) }
                }
            }
        }

    }


}
