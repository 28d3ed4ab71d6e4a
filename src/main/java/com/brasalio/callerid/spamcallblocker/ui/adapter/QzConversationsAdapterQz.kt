/*
 * Binds Conversation objects to rows showing title, snippet, a formatted date, an unread dot and a
 * pin marker. The pin marker is looked up in baseConfig.pinnedConversations on each bind.
 * updateConversations swaps in the whole list at once, and both it and updateDrafts trigger a full
 * dataset rebind rather than per-item notifications. Row state therefore follows the current list
 * and settings after every call.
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
import com.brasalio.callerid.spamcallblocker.commons.msgModel.Conversation
import com.brasalio.callerid.spamcallblocker.commons.views.MyRecyclerView
import com.brasalio.callerid.spamcallblocker.databinding.ItemConversationBinding

/**
 * The conversation rows of the All messages page. A tap hands the row's Conversation to
 * onItemClicked.
 */
class QzConversationsAdapterQz(
    val activity: Activity,
    conversations: ArrayList<Conversation>,
    val recyclerView: MyRecyclerView,
    val onItemClicked: (Any) -> Unit
) : RecyclerView.Adapter<QzConversationsAdapterQz.ViewHolder>() {
    /**
     * Anyone can read this list, but only updateConversations can replace it. That keeps the list
     * the adapter shows in step with the notifications it sends.
     */
    var conversations: List<Conversation> = conversations
        private set

    class ViewHolder(val binding: ItemConversationBinding) : RecyclerView.ViewHolder(binding.root)

    @SuppressLint("NotifyDataSetChanged")
    fun updateConversations(newConversations: ArrayList<Conversation>) {
        conversations = newConversations
        /**
         * A full rebind is used because nothing compares the new list with the old one, so any
         * position and the item count may have changed.
         */
        notifyDataSetChanged()
    }

    /**
     * Rebinds the rows, so their texts follow what changed while another screen was open.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateDrafts() = notifyDataSetChanged()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemConversationBinding.inflate(activity.layoutInflater, parent, false))

    override fun getItemCount() = conversations.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val conversation = conversations[position]
        holder.binding.apply {
            conversationAddress.text = conversation.title
            conversationBodyShort.text = conversation.snippet
            conversationDate.text = conversation.date.formatDateOrTime(activity, true, false)
            unreadMsgImage.beVisibleIf(!conversation.read)
            // Pinned ids are stored as strings, so the numeric threadId is turned into text before
            // the lookup. For example, thread 42 shows the pin only when the collection holds
            // "42".
            pinIndicatorL.beVisibleIf(activity.baseConfig.pinnedConversations.contains(conversation.threadId.toString()))
            // The draft marker is hidden on every bind, so a recycled row never keeps it from an
            // earlier item.
            draftIndicator.beGone()
            // A fresh listener is set on each bind and captures this row's current Conversation,
            // so a recycled view reports the item it now shows.
            root.setOnClickListener { onItemClicked(conversation) }
        }
    }
}
