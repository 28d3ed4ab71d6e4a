/*
 * Shows one SMS thread and lets the user reply now, schedule a reply, or move the number in or out
 * of the spam list. onCreate reads the thread fields from the intent, wires the views and calls
 * loadMessages. On a background thread, loadMessages finds a missing thread id from the number,
 * merges system messages with locally scheduled ones and marks the thread read, then hands the
 * sorted list to setMessages on the UI thread. The messages list is shared by ThreadAdapter and
 * setMessages and is replaced only there. Sending and spam toggling both run off the main thread
 * and then refresh the stored lists; sending reloads the thread, toggling closes the screen.
 */
package com.brasalio.callerid.spamcallblocker.ui.activity

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.provider.Telephony.Sms
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brasalio.callerid.spamcallblocker.R
import com.brasalio.callerid.spamcallblocker.commons.addToSpamNumbers
import com.brasalio.callerid.spamcallblocker.commons.conversationsDB
import com.brasalio.callerid.spamcallblocker.commons.ensureBackgroundThread
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.beVisibleIf
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.formatDateOrTime
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.normalizePhoneNumber
import com.brasalio.callerid.spamcallblocker.commons.getMessages
import com.brasalio.callerid.spamcallblocker.commons.getMessagesDao
import com.brasalio.callerid.spamcallblocker.commons.getSpamConversationsDB
import com.brasalio.callerid.spamcallblocker.commons.getSpamNumbersDB
import com.brasalio.callerid.spamcallblocker.commons.msgModel.Conversation
import com.brasalio.callerid.spamcallblocker.commons.msgModel.Message
import com.brasalio.callerid.spamcallblocker.commons.msgModel.SimpleContact
import com.brasalio.callerid.spamcallblocker.commons.msgModel.SpamNumber
import com.brasalio.callerid.spamcallblocker.commons.refreshMessages
import com.brasalio.callerid.spamcallblocker.commons.refreshSpamMessages
import com.brasalio.callerid.spamcallblocker.commons.scheduleMessage
import com.brasalio.callerid.spamcallblocker.commons.sendMessageCompat
import com.brasalio.callerid.spamcallblocker.databinding.ActivityThreadBinding
import com.brasalio.callerid.spamcallblocker.databinding.ItemReceivedMessageBinding
import com.brasalio.callerid.spamcallblocker.databinding.ItemSentMessageBinding
import com.brasalio.callerid.spamcallblocker.ui.BaseClass
import java.util.Calendar

/**
 * One SMS thread: its messages, sending a reply and scheduling one. Extras: thread_id (Long, may
 * be missing when only thread_number is known), thread_title, thread_number, searched_message_id
 * (the message to scroll to, -1 for none) and comeFromSpam (opened from the Spam page). A SENDTO
 * intent (sms:, smsto:) gives the number in its data instead.
 */
class ChatMessageActivity : BaseClass<ActivityThreadBinding>() {
    /**
     * Zero or negative means the thread is not known yet; loadMessages then looks it up from
     * number, and storeScheduledMessage may replace it with a placeholder id.
     */
    private var threadId = 0L
    private var number = ""
    private var title = ""
    private var comeFromSpam = false
    /**
     * Used for one scroll only: setMessages resets it to -1 after the first load, so later reloads
     * scroll to the newest message instead.
     */
    private var searchedMessageId = -1L
    /**
     * Epoch milliseconds chosen in pickScheduleTime; zero means send immediately. The next
     * sendMessage consumes it, so each pick applies to one message.
     */
    private var scheduledMillis = 0L
    /**
     * Backing list of ThreadAdapter, read by position; change it only on the UI thread and follow
     * each change with a notify.
     */
    private val messages = ArrayList<Message>()
    private val adapter = ThreadAdapter()

    override fun getViewBinding(): ActivityThreadBinding = ActivityThreadBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        threadId = intent.getLongExtra("thread_id", 0L)
        // A SENDTO intent has no thread_number extra, so the number falls back to the data URI's
        // scheme-specific part; for sms:12345 that is 12345.
        number = intent.getStringExtra("thread_number") ?: intent.data?.schemeSpecificPart ?: ""
        title = intent.getStringExtra("thread_title") ?: number
        searchedMessageId = intent.getLongExtra("searched_message_id", -1L)
        comeFromSpam = intent.getBooleanExtra("comeFromSpam", false)

        binding.usernameTv.text = title
        binding.userPhoneNumberTv.text = number
        binding.tvToggleSpam.setText(if (comeFromSpam) R.string.remove_from_spam else R.string.add_to_spam)
        binding.threadMessagesList.layoutManager = LinearLayoutManager(this)
        binding.threadMessagesList.adapter = adapter
        binding.backBtnConversationActivity.setOnClickListener { finish() }
        binding.ivMenu.setOnClickListener {
            binding.messageMenuLayout.beVisibleIf(!binding.messageMenuLayout.isShown)
        }
        binding.menuBlockSpam.setOnClickListener { toggleSpam() }
        binding.sendLyt.threadTypeMessage.addTextChangedListener(MessageTextWatcher(this))
        binding.sendLyt.imageView21.setOnClickListener { sendMessage() }
        binding.sendLyt.scheduleMessage.setOnClickListener { pickScheduleTime() }
        loadMessages()
    }

    private fun loadMessages() {
        ensureBackgroundThread {
            // Runs only when the intent gave a number but no id, as QzNewConversationActivity
            // does; with neither, the zero id is used as is.
            if (threadId <= 0L && number.isNotEmpty()) {
                threadId = findThreadId(number)
            }
            // System messages come first and scheduled ones from the local DAO are appended after
            // them, so the list has to be sorted by date before it is shown.
            val list = getMessages(threadId, false) + getMessagesDao().getScheduledThreadMessages(threadId)
            if (number.isEmpty()) {
                // With no number from the intent, the first participant of the first loaded
                // message supplies it; an empty thread leaves it empty, and sendMessage then does
                // nothing.
                number = list.firstOrNull()?.participants?.firstOrNull()?.phoneNumber ?: ""
            }
            conversationsDB.markRead(threadId)
            runOnUiThread {
                binding.userPhoneNumberTv.text = number
                setMessages(list.sortedWith(ThreadItemDateComparator()))
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setMessages(list: List<Message>) {
        messages.clear()
        messages.addAll(list)
        adapter.notifyDataSetChanged()
        // Example: if the searched id sits at index 7 the list scrolls there; if it is absent or
        // -1 it scrolls to the last index, and an empty list (lastIndex -1) skips scrolling.
        val searched = messages.indexOfFirst { it.id == searchedMessageId }
        searchedMessageId = -1L
        val position = if (searched != -1) searched else messages.lastIndex
        if (position >= 0) binding.threadMessagesList.scrollToPosition(position)
    }

    private fun findThreadId(address: String): Long {
        // Takes the thread of the first SMS whose address equals the number exactly; a number
        // stored in another format does not match and yields 0.
        contentResolver.query(Sms.CONTENT_URI, arrayOf(Sms.THREAD_ID), "${Sms.ADDRESS} = ?", arrayOf(address), null)?.use {
            if (it.moveToFirst()) return it.getLong(0)
        }
        return 0L
    }

    private fun sendMessage() {
        val text = binding.sendLyt.threadTypeMessage.text.toString().trim()
        if (text.isEmpty() || number.isEmpty()) return
        // The input and the pending schedule time are cleared on the UI thread before the
        // background work starts, so a second tap cannot resend the same text or reuse the time.
        binding.sendLyt.threadTypeMessage.setText("")
        val sendAt = scheduledMillis
        scheduledMillis = 0L
        ensureBackgroundThread {
            // A positive time from pickScheduleTime stores the message for later; zero sends it at
            // once to the single number.
            if (sendAt > 0L) {
                storeScheduledMessage(text, sendAt)
            } else {
                sendMessageCompat(text, listOf(number), null, emptyList())
            }
            refreshMessages()
            // loadMessages starts its own background task and posts its result to the UI thread
            // itself, so it can be called from this worker.
            loadMessages()
        }
    }

    /**
     * Keeps the message locally and sets its alarm. A thread the system does not know yet gets a
     * scheduled placeholder conversation, which the Messages tab merges into the real thread later.
     */
    private fun storeScheduledMessage(text: String, sendAt: Long) {
        // The current time in milliseconds becomes the placeholder thread id, and threadId keeps
        // it, so further scheduled messages from this screen join the same conversation.
        if (threadId <= 0L) {
            threadId = System.currentTimeMillis()
            conversationsDB.insertOrUpdate(
                Conversation(threadId, text, sendAt / 1000, true, title, "", false, number, isScheduled = true)
            )
        }
        // The message id is also the current time, while the date is stored in seconds: a sendAt
        // of 90000 ms is stored as 90.
        val message = Message(
            System.currentTimeMillis(), text, Sms.MESSAGE_TYPE_OUTBOX, arrayListOf(SimpleContact(title, number)),
            sendAt / 1000, true, threadId, "", "", -1, isScheduled = true
        )
        getMessagesDao().insertOrUpdate(message)
        // The row is written before the alarm is set, so the alarm always refers to a message
        // already in the DAO.
        scheduleMessage(message)
    }

    private fun pickScheduleTime() {
        val calendar = Calendar.getInstance()
        // The time dialog opens only after a date is picked, and only its confirmation sets
        // scheduledMillis; cancelling either dialog keeps the previous value. Seconds are zeroed,
        // but milliseconds stay as getInstance left them.
        DatePickerDialog(this, { _, year, month, day ->
            TimePickerDialog(this, { _, hour, minute ->
                calendar.set(year, month, day, hour, minute, 0)
                scheduledMillis = calendar.timeInMillis
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show()
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
    }

    /**
     * From the Spam page the number leaves the spam list; from elsewhere it joins it.
     */
    private fun toggleSpam() {
        // The normalized form is the key in the spam number store, both for deleting and for
        // adding.
        val normalized = number.normalizePhoneNumber()
        ensureBackgroundThread {
            if (comeFromSpam) {
                getSpamNumbersDB().delete(normalized)
                getSpamConversationsDB().deleteThreadId(threadId)
            } else {
                addToSpamNumbers(this, SpamNumber(title, normalized, threadId))
            }
            // Both lists are refreshed before the screen closes, so the Spam and Messages pages
            // show the change; the screen closes in both branches.
            refreshSpamMessages()
            refreshMessages()
            runOnUiThread { finish() }
        }
    }

    private inner class ThreadAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Type 0 is a received message and 1 is everything else, which covers sent and scheduled
         * ones.
         */
        override fun getItemViewType(position: Int) = if (messages[position].isReceivedMessage()) 0 else 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            if (viewType == 0) {
                // The holders keep no references; onBindViewHolder binds the item view again on
                // each call to reach its fields.
                object : RecyclerView.ViewHolder(ItemReceivedMessageBinding.inflate(layoutInflater, parent, false).root) {}
            } else {
                object : RecyclerView.ViewHolder(ItemSentMessageBinding.inflate(layoutInflater, parent, false).root) {}
            }

        override fun getItemCount() = messages.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val message = messages[position]
            val time = message.date.formatDateOrTime(this@ChatMessageActivity, false, false)
            if (message.isReceivedMessage()) {
                ItemReceivedMessageBinding.bind(holder.itemView).apply {
                    threadMessageBody.text = message.body
                    threadReceivedMessageRecievedTime.text = time
                }
            } else {
                ItemSentMessageBinding.bind(holder.itemView).apply {
                    threadMessageBody.text = message.body
                    threadMessageRecievedTime.text = time
                    // Set on every bind, both ways, because a recycled sent view may still show
                    // the icon from an earlier scheduled message.
                    threadMessageScheduledIcon.beVisibleIf(message.isScheduled)
                }
            }
        }
    }
}
