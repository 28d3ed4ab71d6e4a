/*
 * Binds SpamConversation objects to rows with title, snippet, a formatted date, an unread dot and
 * a pin marker looked up in baseConfig.pinnedConversations. updateConversations swaps in a new
 * list, while updateDrafts only redraws. Both use a full dataset notification.
 */
package com.brasalio.callerid.spamcallblocker.ui.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brasalio.callerid.spamcallblocker.commons.baseConfig
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.beGone
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.beVisibleIf
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.formatDateOrTime
import com.brasalio.callerid.spamcallblocker.commons.msgModel.SpamConversation
import com.brasalio.callerid.spamcallblocker.databinding.ItemSpamConversationBinding

/**
 * The conversation rows of the Spam page. A tap hands the row's SpamConversation to
 * onItemClicked.
 */
class SpamConversationsAdapter(
    val activity: Activity,
    conversations: ArrayList<SpamConversation>,
    val onItemClicked: (Any) -> Unit
) : RecyclerView.Adapter<SpamConversationsAdapter.ViewHolder>() {
    /**
     * The getter is public and the setter private, so only updateConversations changes which list
     * the rows come from.
     */
    var conversations: List<SpamConversation> = conversations
        private set

    class ViewHolder(val binding: ItemSpamConversationBinding) : RecyclerView.ViewHolder(binding.root)

    @SuppressLint("NotifyDataSetChanged")
    fun updateConversations(newConversations: ArrayList<SpamConversation>) {
        conversations = newConversations
        /**
         * Everything is rebound because the old and new lists are not compared.
         */
        notifyDataSetChanged()
    }

    /**
     * Rebinds the rows, so their texts follow what changed while another screen was open.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateDrafts() = notifyDataSetChanged()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemSpamConversationBinding.inflate(activity.layoutInflater, parent, false))

    override fun getItemCount() = conversations.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val conversation = conversations[position]
        holder.binding.apply {
            conversationAddress.text = conversation.title
            conversationBodyShort.text = conversation.snippet
            conversationDate.text = conversation.date.formatDateOrTime(activity, true, false)
            unreadMsgImage.beVisibleIf(!conversation.read)
            // threadId is turned into text before the check because pinned ids are kept as
            // strings; thread 7 is pinned only if "7" is present.
            pinIndicatorL.beVisibleIf(activity.baseConfig.pinnedConversations.contains(conversation.threadId.toString()))
            // The draft marker is reset on every bind, so a recycled row cannot keep it.
            draftIndicator.beGone()
            // Each bind installs a fresh listener tied to this row's current SpamConversation.
            root.setOnClickListener { onItemClicked(conversation) }
        }
    }
}
