/*
 * Lists SuggestedNameModel entries, each with the count for its name. setData must run first,
 * because it supplies the activity, number and iso2 that the suggest button sends. A click checks
 * the stored user id, posts a SuggestionModel through RemoteDatabase.addNumberSuggestion and
 * toasts the server's answer. The optional external callback fires right after the request starts,
 * not after the reply arrives.
 */
package com.brasalio.callerid.spamcallblocker.ui.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brasalio.callerid.spamcallblocker.R
import com.brasalio.callerid.spamcallblocker.commons.getBaseConfig
import com.brasalio.callerid.spamcallblocker.commons.toast
import com.brasalio.callerid.spamcallblocker.databinding.ItemSuggestedNamesBinding
import com.brasalio.callerid.spamcallblocker.serverSide.RemoteDatabase
import com.brasalio.callerid.spamcallblocker.serverSide.models.searchNumber.SuggestedNameModel
import com.brasalio.callerid.spamcallblocker.serverSide.models.searchNumber.SuggestionModel
import javax.inject.Inject

/**
 * The names the server holds for a searched number, each with how often it was given. The suggest
 * button sends that name as the user's own suggestion for the number.
 */
class QzSuggestedNamesAdapter @Inject constructor() :
    RecyclerView.Adapter<QzSuggestedNamesAdapter.SuggestedNameViewHolder>() {
    /**
     * This is null until setData runs, and while it is null the suggest button returns without
     * doing anything.
     */
    private var activity: Activity? = null
    private var names: List<SuggestedNameModel> = emptyList()
    /**
     * The number and iso2 are sent with every suggestion made from this list; both are empty until
     * setData.
     */
    private var number = ""
    private var iso2 = ""
    private var suggestClick: ((view: View, position: Int) -> Unit)? = null

    class SuggestedNameViewHolder(val binding: ItemSuggestedNamesBinding) :
        RecyclerView.ViewHolder(binding.root)

    fun setData(activity: Activity, names: List<SuggestedNameModel>, number: String, iso2: String) {
        this.activity = activity
        this.names = names
        this.number = number
        this.iso2 = iso2
        notifyDataSetChanged()
    }

    fun setOnSuggestButtonClickListener(callback: (view: View, position: Int) -> Unit) {
        suggestClick = callback
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestedNameViewHolder =
        SuggestedNameViewHolder(ItemSuggestedNamesBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: SuggestedNameViewHolder, position: Int) {
        val item = names[position]
        holder.binding.tvName.text = item.name
        holder.binding.tvSpamCounts.text = item.count.toString()
        holder.binding.suggestBtn.setOnClickListener { view ->
            val activity = activity ?: return@setOnClickListener
            val userId = activity.getBaseConfig().userServerId
            // A stored id of zero or below counts as not logged in, so no request is sent.
            if (userId <= 0) {
                activity.toast("Log in first!")
                return@setOnClickListener
            }
            RemoteDatabase.addNumberSuggestion(activity, SuggestionModel(userId, number, iso2, item.name)) { response ->
                if (response?.status == true) {
                    activity.toast(response.successMessage)
                } else {
                    activity.toast(activity.getString(R.string.somwthing_went_wrong))
                }
            }
            // This runs without waiting for the server reply, so the callback cannot tell whether
            // the suggestion was accepted.
            suggestClick?.invoke(view, position)
        }
    }

    override fun getItemCount(): Int = names.size
}
