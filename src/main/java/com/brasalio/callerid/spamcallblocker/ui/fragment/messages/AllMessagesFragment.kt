/*
 * Shows the SMS conversation list and search results for the messages tab, and keeps the local
 * conversation database in step with conversations loaded by the shared activity view model. When
 * the view is created it registers for EventBus events and offers once to make the app the default
 * SMS handler. When the app is default, it starts observing two LiveData lists: the cached
 * conversations, which become the sync baseline, and freshly loaded conversations, which are shown
 * and then reconciled with the database on a background thread. A RefreshMessages event asks the
 * view model to reload both lists, which feeds those observers again. Search text from the same
 * view model runs database queries off the main thread and posts the results to a second list.
 */
package com.brasalio.callerid.spamcallblocker.ui.fragment.messages

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brasalio.callerid.spamcallblocker.commons.PERMISSION_READ_SMS
import com.brasalio.callerid.spamcallblocker.commons.baseConfig
import com.brasalio.callerid.spamcallblocker.commons.clearAllMessagesIfNeeded
import com.brasalio.callerid.spamcallblocker.commons.defaultSMSIsSet
import com.brasalio.callerid.spamcallblocker.commons.ensureBackgroundThread
import com.brasalio.callerid.spamcallblocker.commons.getConversationsDB
import com.brasalio.callerid.spamcallblocker.commons.getMessages
import com.brasalio.callerid.spamcallblocker.commons.getMessagesDao
import com.brasalio.callerid.spamcallblocker.commons.hasPermission
import com.brasalio.callerid.spamcallblocker.commons.hideKeyboard
import com.brasalio.callerid.spamcallblocker.commons.insertOrUpdateConversation
import com.brasalio.callerid.spamcallblocker.commons.isDefaultMessenger
import com.brasalio.callerid.spamcallblocker.commons.refreshMessages
import com.brasalio.callerid.spamcallblocker.commons.refreshSpamMessages
import com.brasalio.callerid.spamcallblocker.commons.toast
import com.brasalio.callerid.spamcallblocker.commons.updateUnreadCountBadge
import com.brasalio.callerid.spamcallblocker.commons.dialogs.permissions.QzSetDefaultSmsDialog
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.beGone
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.beVisible
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.beVisibleIf
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.formatDateOnly
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.formatDateOrTime
import com.brasalio.callerid.spamcallblocker.commons.msgModel.Conversation
import com.brasalio.callerid.spamcallblocker.commons.msgModel.Events
import com.brasalio.callerid.spamcallblocker.commons.msgModel.Message
import com.brasalio.callerid.spamcallblocker.commons.msgModel.SearchResult
import com.brasalio.callerid.spamcallblocker.commons.msgUtil.MessagesExporter
import com.brasalio.callerid.spamcallblocker.mvvm.viewModels.AppViewModel
import com.brasalio.callerid.spamcallblocker.databinding.FragmentAllMessagesBinding
import com.brasalio.callerid.spamcallblocker.R
import com.brasalio.callerid.spamcallblocker.ui.activity.ChatMessageActivity
import com.brasalio.callerid.spamcallblocker.ui.adapter.QzConversationsAdapterQz
import com.brasalio.callerid.spamcallblocker.ui.adapter.QzSearchResultsAdapter
import com.brasalio.callerid.spamcallblocker.ui.fragment.BaseFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.OutputStream

class AllMessagesFragment : BaseFragment() {

    private lateinit var binding: FragmentAllMessagesBinding
    /**
     * Refreshed from the list's adapter at each setupConversations call. Null means no
     * conversation adapter has been attached yet, and that decides between creating an adapter and
     * updating the existing one.
     */
    private var currentAdapter: RecyclerView.Adapter<*>? = null
    /**
     * Limits the messages_view analytics event to one send per fragment instance, since onResume
     * runs on every return to the screen.
     */
    private var isLogged = false
    private val remoteConfig = getRemoteConfig()
    /**
     * This is the baseline for the sync pass. The observer replaces it, and each background sync
     * appends to its own copy of it.
     */
    private var cachedConversations: ArrayList<Conversation> = arrayListOf()
    /**
     * Created on first export, because requireActivity only works once the fragment is attached.
     */
    private val smsExporter by lazy { MessagesExporter(requireActivity()) }
    private val sharedViewModel: AppViewModel by activityViewModels()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        binding = FragmentAllMessagesBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The guard avoids a second register call when the view is recreated while this fragment
        // instance, and its registration, survive until onDestroy. EventBus rejects registering
        // the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        initViews()
        if (!requireActivity().isDefaultMessenger()) {
            // The prompt opens automatically only once. The flag is set before the dialog opens,
            // so later visits go straight to initMessages, which shows the not-default layout
            // instead.
            if (!requireActivity().baseConfig.requestSmsPermission) {
                requireActivity().baseConfig.requestSmsPermission = true
                logFirebaseAnalyticsEvent("set_sms_app_default_view")

                QzSetDefaultSmsDialog(requireActivity()) {
                    // On success the list is revealed and the app-level refresh helpers run before
                    // initMessages starts the observers. On refusal the list stays hidden behind
                    // the not-default layout.
                    askDefaultSMSPermission { isAppDefault ->
                        if (isAppDefault) {
                            logFirebaseAnalyticsEvent("set_sms_app_default_success")
                            Log.w("AppTrace" , "set message as default")
                            binding.notDefaultSmsLayout.beGone()
                            binding.conversationsList.beVisible()
                            refreshMessages()
                            refreshSpamMessages()
                            defaultSMSIsSet()
                            initMessages()
                        } else {
                            binding.conversationsList.beGone()
                            binding.notDefaultSmsLayout.beVisible()
                        }
                    }
                }
            } else {
                initMessages()
            }

        } else {
            initMessages()
        }

        // Lets the user retry from the not-default layout at any time. On success it calls
        // fetchConversations directly, which skips initMessages' default check and its
        // clearAllMessagesIfNeeded call.
        binding.enableSmsButton.setOnClickListener {
            logFirebaseAnalyticsEvent("set_sms_app_default_view")

            QzSetDefaultSmsDialog(requireActivity()) {
                askDefaultSMSPermission { isAppDefault ->
                    if (isAppDefault) {
                        logFirebaseAnalyticsEvent("set_sms_app_default_success")
                        binding.notDefaultSmsLayout.beGone()
                        binding.conversationsList.beVisible()
                        refreshMessages()
                        refreshSpamMessages()
                        defaultSMSIsSet()
                        fetchConversations()
                    }
                }
            }
        }
        activity?.let { ctx ->
            sharedViewModel.searchText.observe(viewLifecycleOwner) { searchText: String ->
                run {
                    binding.searchPlaceholder.beGone()
                    // Queries start at two characters. For "hi" the pattern becomes "%hi%", and
                    // both the message and conversation queries run on a background thread;
                    // showSearchResults then hands the UI work back to the main thread. Shorter
                    // text, including an empty string, restores the conversation list and hides
                    // the search list.
                    if (searchText.length >= 2) {
                        ensureBackgroundThread {
                            val searchQuery = "%$searchText%"
                            val messages = ctx.getMessagesDao().getMessagesWithText(searchQuery)
                            val conversations =
                                ctx.getConversationsDB().getConversationsWithText(searchQuery)
                            Log.d("searchtest", "onViewCreated: query word:" + searchQuery)
                            Log.d("searchtest", "onViewCreated: messages:" + messages.size)
                            Log.d("searchtest", "onViewCreated: conversations:" + conversations.size)
                            showSearchResults(messages, conversations, searchText)
                        }
                    } else {
                        binding.conversationsList.beVisible()
                        binding.clSearchedConversationsList.beGone()
                    }
                }
            }
        }
    }


    private fun fetchConversations() {

        // The cached list becomes the baseline that the next sync pass copies. It also updates the
        // unread badge and is shown at once, so the screen has content before fresh data arrives.
        sharedViewModel.cashedConversationsList.observe(viewLifecycleOwner) { conversations ->
            cachedConversations = conversations
            if (getActivity() != null) {
                requireActivity().updateUnreadCountBadge(conversations)
            }
            Log.d("AppTrace" , "updateConversations: cashed observer:" + conversations.size)
            setupConversations(conversations)
        }

        sharedViewModel.conversationsList.observe(viewLifecycleOwner) { newConversations ->
            Log.d("fetchMsg", "getNewConversations set adapter size=" + newConversations.size + " ")
            Log.d("AppTrace" , "updateConversations: observer:" + newConversations.size)
            setupConversations(newConversations)
            // Sync the local conversation cache with the freshly loaded conversations
            val syncBaseline = ArrayList(cachedConversations)
            ensureBackgroundThread {
                try {
                    // First pass: any thread id not in the baseline is written to the database and
                    // added to the baseline, so the later passes treat it as known.
                    for (conversation in newConversations) {
                        val isConversationInDB =
                            syncBaseline.map { it.threadId }.contains(conversation.threadId)
                        if (!isConversationInDB) {
                            requireActivity().getConversationsDB().insertOrUpdate(conversation)
                            syncBaseline.add(conversation)
                        }
                    }

                    // Second pass, for example: the baseline holds threads 1, 2 and 5, where 5 is
                    // scheduled for number X, and the new list holds 1, 2 and 7, where 7 is for X.
                    // Thread 5 is missing but scheduled, so it is not simply dropped. Instead
                    // thread 5 is removed, its scheduled messages are rewritten with thread id 7,
                    // and insertOrUpdateConversation combines 7 with 5. A missing thread that is
                    // not scheduled is just deleted.
                    syncBaseline.forEach { cachedConversation ->
                        val threadId = cachedConversation.threadId
                        val isScheduled = cachedConversation.isScheduled
                        val isThreadDeleted =
                            !newConversations.map { it.threadId }.contains(threadId)

                        if (isThreadDeleted && !isScheduled) {
                            requireActivity().getConversationsDB().deleteThreadId(threadId)
                        } else {
                            val newerConversation =
                                newConversations.firstOrNull { it.phoneNumber == cachedConversation.phoneNumber }
                            if (isScheduled && newerConversation != null) {
                                requireActivity().getConversationsDB().deleteThreadId(threadId)
                                requireActivity().getMessagesDao().getScheduledThreadMessages(threadId)
                                    .forEach { message ->
                                        requireActivity().getMessagesDao().insertOrUpdate(
                                            message.copy(
                                                threadId = newerConversation.threadId
                                            )
                                        )
                                    }

                                requireActivity().insertOrUpdateConversation(
                                    newerConversation,
                                    cachedConversation
                                )
                            }
                        }
                    }

                    // Third pass: a thread present in both lists is rewritten only when its
                    // toString output differs, so unchanged rows cause no database write.
                    syncBaseline.forEach { cachedConv ->
                        val newestConv = newConversations.firstOrNull {
                            it.threadId == cachedConv.threadId && it.toString() != cachedConv.toString()
                        }

                        if (newestConv != null) {
                            requireActivity().getConversationsDB().insertOrUpdate(newestConv)
                        }
                    }
                    // Only on the first app run are the messages of every new thread imported, in
                    // batches of 30. A thread with 75 messages is inserted as 30, 30 and 15, and
                    // each batch first checks that the fragment is still attached.
                    if (requireActivity().baseConfig.appRunCount == 1) {
                        val threads = newConversations.map { it.threadId }
                        threads.forEach {
                            val messages = requireActivity().getMessages(it, false)
                            messages.chunked(30).forEach { currentMessages ->
                                if (getActivity() != null && isAdded) {
                                    requireActivity().getMessagesDao()
                                        .insertMessages(*currentMessages.toTypedArray())
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Any failure ends the pass and is only logged; rows already written stay.
                    // This includes requireActivity throwing IllegalStateException after the
                    // fragment detaches.
                    Log.d("fetchMsg", "getNewConversations exception=" + e.message + " ")
                }
            }
        }

    }

    /**
     * Runs on the background thread that made the queries. Conversation hits come first, with
     * message id -1, followed by message hits with the newest id first. Both kinds of date are
     * formatted here, before switching to the UI thread.
     */
    private fun showSearchResults(
        messages: List<Message>,
        conversations: List<Conversation>,
        searchedText: String,
    ) {
        val searchResults = ArrayList<SearchResult>()
        val act = activity ?: return

        conversations.forEach { conversation ->
            val date = conversation.date.formatDateOnly(
                act,
                true,
                false
            )
            SearchResult(
                -1,
                conversation.title,
                conversation.phoneNumber,
                date,
                conversation.threadId,
                conversation.photoUri
            ).apply {
                searchResults.add(this)
            }
        }


        messages.sortedByDescending { it.id }.forEach { message ->
            val sender = message.senderName.ifEmpty {
                if (message.participants.isNotEmpty()) {
                    TextUtils.join(", ", message.participants.map { it.name })
                } else {
                    ""
                }
            }

            val date = message.date.formatDateOrTime(
                act,
                true,
                true
            )
            SearchResult(
                message.id,
                sender,
                message.body,
                date,
                message.threadId,
                message.senderPhotoUri
            ).apply {
                searchResults.add(this)
            }
        }

        if (getActivity() == null || !isAdded) {
            return
        }

        activity?.runOnUiThread {
            // Drops results from a query that finished after the search text changed, so a slow
            // earlier search cannot overwrite a newer one.
            if (sharedViewModel.searchText.value != searchedText) return@runOnUiThread
            binding.clSearchedConversationsList.beVisible()
            binding.searchPlaceholder.beVisibleIf(searchResults.isEmpty())
            val currAdapter: RecyclerView.Adapter<*>? = binding.searchedConversationsList.adapter
            // The search adapter is built once with its click handler, and later results are
            // pushed into it with updateItems. A click opens the chat for the thread and passes
            // the hit's message id, which is -1 for conversation hits.
            if (currAdapter == null) {

                QzSearchResultsAdapter(act,
                    searchResults,
                    searchedText,
                    onSearchClick = {

                        requireActivity().hideKeyboard()
                        Intent(activity, ChatMessageActivity::class.java).apply {
                            val query = (it as SearchResult)

                            putExtra("thread_id", query.threadId)
                            putExtra("thread_title", query.title)
                            putExtra("searched_message_id", query.messageId)
                            startActivity(this)


                        }
                    }).apply {
                    binding.searchedConversationsList.adapter = this
                }
            } else {
                (currAdapter as QzSearchResultsAdapter).updateItems(searchResults, searchedText)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        if (!isLogged) {
            logFirebaseAnalyticsEvent("messages_view")
            isLogged = true
        }

        // Rechecked on every resume because the default SMS app can be changed outside this
        // screen. While the app is still default, the adapter refreshes its drafts.
        val isDefault = activity?.isDefaultMessenger()!!
        if (isDefault) {
            (binding.conversationsList.adapter as? QzConversationsAdapterQz)?.updateDrafts()
        } else {
            binding.conversationsList.beGone()
            binding.notDefaultSmsLayout.beVisible()
        }

    }


    /**
     * Unregistered here rather than when the view is destroyed, matching the instance-level
     * registration in onViewCreated. The try keeps a failing unregister from crashing the
     * teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this)
            }
        } catch (e: Exception) {
            Log.d("test1122", e.message.toString())
        }
    }

    private fun initViews() {
        currentAdapter = binding.conversationsList.adapter
        binding.conversationsList.layoutManager = LinearLayoutManager(requireActivity())
        binding.searchedConversationsList.layoutManager = LinearLayoutManager(requireActivity())

    }

    /**
     * Starts the conversation observers only when the app is the default SMS handler; otherwise it
     * swaps in the not-default layout. clearAllMessagesIfNeeded runs in both cases.
     */
    private fun initMessages() {
        if (requireActivity().isDefaultMessenger()) {
            Log.w("AppTrace" , "isDefaultMessenger")
        fetchConversations()
            if (!requireActivity().baseConfig.isMessagedOpened) {
                val messageTime = requireActivity().baseConfig.messageTime
                requireActivity().baseConfig.messageTime = messageTime
            }
        } else {
            binding.conversationsList.beGone()
            binding.notDefaultSmsLayout.beVisible()
        }
        requireActivity().clearAllMessagesIfNeeded()
    }


    private fun setupConversations(conversations: ArrayList<Conversation>) {
        val interestedConversations = ArrayList<Conversation>(conversations)
        val isThereConversations = interestedConversations.isNotEmpty()
        // Pinned conversations sort first, matched by thread id as a string against the pinned
        // set, and then by newest date. For example, pinned A at date 100, unpinned B at 200 and
        // pinned C at 300 become C, A, B.
        val comparator = compareByDescending<Conversation> {
            requireActivity().baseConfig.pinnedConversations.contains(it.threadId.toString())
        }.thenByDescending { it.date }
        val sortedConversations =
            interestedConversations.sortedWith(comparator).toMutableList() as ArrayList<Conversation>
        binding.conversationsList.beVisibleIf(isThereConversations)
        if (activity?.isDefaultMessenger()!!) {
            binding.notDefaultSmsLayout.beGone()

        }
        // On the first app run an empty list means the initial import is still in progress, so the
        // placeholder reads as loading rather than empty.
        if (!isThereConversations && requireActivity().baseConfig.appRunCount == 1) {
            binding.noConversationsPlaceholder.text = getString(R.string.loading_messages)
        }
        currentAdapter = binding.conversationsList.adapter
        // The first call builds the adapter with a click handler that opens the chat with the
        // thread id, title and number. Later calls hand the sorted list to the existing adapter
        // and show the no-record view when its list ends up empty.
        if (currentAdapter == null) {
            Log.d("AppTrace" , "updateConversations: currentAdapter==null " + currentAdapter)
            activity?.let { act ->
                act.hideKeyboard()
                QzConversationsAdapterQz(act,
                    sortedConversations,
                    binding.conversationsList,
                    onItemClicked = {
                        Intent(requireActivity(), ChatMessageActivity::class.java).apply {
                            val conversation = it as Conversation
                            putExtra("thread_id", conversation.threadId)
                            putExtra("thread_title", conversation.title)
                            putExtra("thread_number", conversation.phoneNumber)
                            startActivity(this)
                        }

                    }).apply {
                    binding.conversationsList.adapter = this

                }
            }
        } else {
            try {
                Log.d("AppTrace" , "updateConversations: update adapter:" + currentAdapter)
                (currentAdapter as QzConversationsAdapterQz).apply {
                    updateConversations(
                        sortedConversations
                    )
                    binding.llNoRecord.beVisibleIf(
                        (currentAdapter as QzConversationsAdapterQz).conversations.isEmpty())
                }
            } catch (e: Exception) {
                // A failed cast or update is logged, and the list keeps its previous contents.
                Log.d("AppTrace" , "updateConversations exception: " + e)
            }

        }
    }

    /**
     * Shows a starting toast and runs the export on a background thread. The exporter's result
     * maps to the success toast only for EXPORT_OK; every other result shows the failure message.
     * The final toast is skipped if the fragment has lost its activity.
     */
    private fun exportMessagesTo(outputStream: OutputStream?) {
        activity?.toast(R.string.exporting)
        ensureBackgroundThread {
            smsExporter.exportMessages(outputStream) {
                val toastId = when (it) {
                    MessagesExporter.ExportResult.EXPORT_OK -> R.string.exporting_successful
                    else -> R.string.exporting_failed
                }

                if (activity != null) {
                    activity?.toast(toastId)
                }
            }
        }
    }

    /**
     * EventBus delivers this on the main thread. Without READ_SMS nothing reloads. With it, the
     * view model reloads the cached and the fresh conversations, whose LiveData then drive the
     * observers registered in fetchConversations.
     */
    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshMessages(event: Events.RefreshMessages) {
        Log.d("fetchMsg", "refreshMessages: called ")

        if (requireActivity().hasPermission(PERMISSION_READ_SMS)) {
            sharedViewModel.getCashedConversations()
            sharedViewModel.getBothConversations()
        }

    }


}
