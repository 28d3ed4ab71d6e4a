/*
 * Shows the device's SMS conversations with search, a default-SMS-app prompt, a native ad and a
 * one-time keyword spam scan. onViewCreated registers on the EventBus and attaches two observers
 * to the activity-scoped AppViewModel: a cached list and a fresh list. Both are rendered by
 * setupConversations. The fresh list is also reconciled into the local conversations database on a
 * background thread, which then triggers the spam scan the first time it runs. Search text from
 * the view model drives database text queries whose hits showSearchResults posts back to the UI
 * thread. A RefreshMessages event asks the view model to reload both lists, which arrive again
 * through the same observers.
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
import com.ads.control.ads.AzAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.helper.adnative.NativeAdHelper
import com.ads.control.helper.adnative.params.NativeAdParam
import com.brasalio.callerid.spamcallblocker.R
import com.brasalio.callerid.spamcallblocker.commons.PERMISSION_READ_SMS
import com.brasalio.callerid.spamcallblocker.commons.addToSpamNumbers
import com.brasalio.callerid.spamcallblocker.commons.checkForSpam
import com.brasalio.callerid.spamcallblocker.commons.clearAllMessagesIfNeeded
import com.brasalio.callerid.spamcallblocker.commons.defaultSMSIsSet
import com.brasalio.callerid.spamcallblocker.commons.ensureBackgroundThread
import com.brasalio.callerid.spamcallblocker.commons.getBaseConfig
import com.brasalio.callerid.spamcallblocker.commons.getConversationsDB
import com.brasalio.callerid.spamcallblocker.commons.getJson
import com.brasalio.callerid.spamcallblocker.commons.getMessages
import com.brasalio.callerid.spamcallblocker.commons.getMessagesDao
import com.brasalio.callerid.spamcallblocker.commons.hasPermission
import com.brasalio.callerid.spamcallblocker.commons.hideKeyboard
import com.brasalio.callerid.spamcallblocker.commons.insertOrUpdateConversation
import com.brasalio.callerid.spamcallblocker.commons.isDefaultMessenger
import com.brasalio.callerid.spamcallblocker.commons.refreshMessages
import com.brasalio.callerid.spamcallblocker.commons.refreshSpamMessages
import com.brasalio.callerid.spamcallblocker.commons.updateUnreadCountBadge
import com.brasalio.callerid.spamcallblocker.commons.dialogs.permissions.QzSetDefaultSmsDialog
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.beGone
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.beVisible
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.beVisibleIf
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.formatDateOnly
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.formatDateOrTime
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.normalizePhoneNumber
import com.brasalio.callerid.spamcallblocker.commons.msgModel.Conversation
import com.brasalio.callerid.spamcallblocker.commons.msgModel.Events
import com.brasalio.callerid.spamcallblocker.commons.msgModel.Message
import com.brasalio.callerid.spamcallblocker.commons.msgModel.SearchResult
import com.brasalio.callerid.spamcallblocker.commons.msgModel.SpamConversation
import com.brasalio.callerid.spamcallblocker.commons.msgModel.SpamNumber
import com.brasalio.callerid.spamcallblocker.commons.msgUtil.MessagesExporter
import com.brasalio.callerid.spamcallblocker.databinding.FragmentAllMessagesBinding
import com.brasalio.callerid.spamcallblocker.mvvm.viewModels.AppViewModel
import com.brasalio.callerid.spamcallblocker.ui.activity.ChatMessageActivity
import com.brasalio.callerid.spamcallblocker.ui.activity.QzMainActivity
import com.brasalio.callerid.spamcallblocker.ui.adapter.QzConversationsAdapterQz
import com.brasalio.callerid.spamcallblocker.ui.adapter.QzSearchResultsAdapter
import com.brasalio.callerid.spamcallblocker.ui.fragment.BaseFragment
import com.dev.qvk.firstflow.core.ads.nativeAdProvider
import com.google.firebase.remoteconfig.get
import kotlin.comparisons.thenByDescending
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Must be hosted by QzMainActivity, because the native ad helper casts the activity to that type
 * the first time it is used.
 */
class AllMessagesFragmentNew : BaseFragment() {
    /**
     * Keeps the messages_view analytics event to one log per fragment instance, however often
     * onResume runs.
     */
    private var isLogged = false
    private lateinit var binding: FragmentAllMessagesBinding
    /**
     * Mirrors binding.conversationsList.adapter. setupConversations re-reads it before choosing
     * between creating a new adapter and updating the existing one.
     */
    private var currentAdapter: RecyclerView.Adapter<*>? = null
    private val smsExporter by lazy { MessagesExporter(activity!!) }
    /**
     * Scoped to the host activity, so searchText and the conversation lists are shared with the
     * other fragments of that activity.
     */
    private val sharedViewModel: AppViewModel by activityViewModels()
    /**
     * Holds the last list emitted by the cached-conversations observer. The fresh-list
     * reconciliation works on a copy of it.
     */
    private var cachedConversations = ArrayList<Conversation>()
    /**
     * Read for the "N024" key, which gates showNativeAd, and the "N025" key, which is passed on as
     * enableHf.
     */
    private val remoteConfig =getRemoteConfig()
    /**
     * Built on first access from showNativeAd, with this fragment passed as the lifecycle owner.
     */
    private val nativeAdHelper : NativeAdHelper by lazy {
        nativeAdProvider(
                activity = activity as QzMainActivity,
                idAd =getString(R.string.N024),
                canShowAd = true,
                layout = R.layout.custom_native_call_small,
                idAdHf = getString(R.string.N025),
                enableHf = remoteConfig["N025"].asBoolean(),
                canReloads = true,
                enablePreload = true,
                lifecycleOwner = this,
                layoutMeta = R.layout.custom_native_meta)
    }
    /**
     * binding is lateinit and assigned only here, so every method that touches binding must run
     * after this.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAllMessagesBinding.inflate(layoutInflater)
        Log.e(TAG, "onCreateView: aaaaaa")
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment is unregistered only in onDestroy, so it can still be registered when its
        // view is recreated; EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this@AllMessagesFragmentNew)
        }
        // Observers are attached before initViews sets the layout managers. LiveData delivers
        // values only once the view lifecycle is started, so the lists never reach the
        // RecyclerView before it has a layout manager.
        fetchConversations()
        initViews()
        if (remoteConfig["N024"].asBoolean()) {
            showNativeAd()
        }
        if (isAdded) {
            refreshMessages()
            refreshSpamMessages()
            defaultSMSIsSet()
        }

        // The dialog appears only when this app is not the default messenger and
        // requestSmsPermission is still false. Otherwise initMessages runs directly, and it shows
        // notDefaultSmsLayout itself when the app is not the default.
        val isDefaultMessenger = activity?.let { isDefaultMessenger(it) }!!
        if (!isDefaultMessenger) {
            if (!activity?.let { getBaseConfig(it)?.requestSmsPermission }!!) {
                // The flag is set before the dialog opens, so the dialog is never offered again,
                // even if the user dismisses it.
                activity?.let { getBaseConfig(it)?.requestSmsPermission = true }
                logFirebaseAnalyticsEvent("set_sms_app_default_view")
                QzSetDefaultSmsDialog(activity!!) {
                    // The callback gets true when the user made this app the default SMS app;
                    // false leaves the list hidden behind notDefaultSmsLayout.
                    askDefaultSMSPermission {
                        if (it) {
                            logFirebaseAnalyticsEvent("set_sms_app_default_success")
                            Log.w("Noom1122", "set message as default")
                            binding.notDefaultSmsLayout.beGone()
                            binding.conversationsList.beVisible()
                            if (isAdded) {
                                refreshMessages()
                                refreshSpamMessages()
                                defaultSMSIsSet()
                                // Only this dialog path calls initMessages after the role is
                                // granted; the enableSmsButton path below only refreshes.
                                initMessages()
                            }
                        } else {
                            binding.conversationsList.beGone()
                            binding.notDefaultSmsLayout.beVisible()
                        }
                    }
                }
            } else {
                initMessages()
            }
        }
        else{
            initMessages()
        }


        binding.enableSmsButton.setOnClickListener {
            logFirebaseAnalyticsEvent("message_set_app_sms_view")
            askDefaultSMSPermission {
                if (it) {
                    logFirebaseAnalyticsEvent("message_set_app_sms_success")
                    binding.notDefaultSmsLayout.beGone()
                    binding.conversationsList.beVisible()
                    if (isAdded) {
                        refreshMessages()
                        refreshSpamMessages()
                        defaultSMSIsSet()
                    }
                }
            }
        }


        activity?.let { currentActivity ->
            sharedViewModel.searchText.observe(viewLifecycleOwner) {
                // Hidden on every change; showSearchResults shows it again when a query returns
                // nothing.
                binding.searchPlaceholder.beGone()
                if (it.length >= 2) {
                    ensureBackgroundThread {
                        val query = "%$it%"
                        val messages = getMessagesDao(currentActivity).getMessagesWithText(query)
                        val conversations = getConversationsDB(currentActivity).getConversationsWithText(query)
                        Log.d("searchtest", "onViewCreated: query word:$query")

                        Log.d("searchtest", "onViewCreated: messages:${messages.size}")
                        Log.d("searchtest", "onViewCreated: conversations:${conversations.size}")
                        showSearchResults(messages, conversations, it)
                    }
                } else {
                    binding.conversationsList.beVisible()
                    binding.clSearchedConversationsList.beGone()
                }
            }
        }

    }

    /**
     * Called from onViewCreated and again from initMessages. Removing the old observers first
     * keeps exactly one pair attached; without that, each emission would render and reconcile once
     * per earlier call.
     */
    private fun fetchConversations() {
        sharedViewModel.cashedConversationsList.removeObservers(viewLifecycleOwner)
        sharedViewModel.conversationsList.removeObservers(viewLifecycleOwner)
        sharedViewModel.cashedConversationsList.observe(viewLifecycleOwner) {
            Log.d("spamDetect**", "cashedConversationsListNew !  run")

            // The field is replaced on each emission, so later fresh-list reconciliations compare
            // against the newest cached list.
            cachedConversations = it
            activity?.let { ctx -> updateUnreadCountBadge(ctx, it) }
            Log.d("Noom1122", "updateConversations: cashed observer:${it.size}")
            setupConversations(it)
        }
        // Renders the fresh list at once, then brings the local conversations database in line
        // with it on a background thread.
        sharedViewModel.conversationsList.observe(viewLifecycleOwner) {
            Log.d("spamDetect**", "conversationsListNew !  run")
            Log.d("fetchMsg", "getNewConversations set adapter size=${it.size} ")
            Log.d("Noom1122", "updateConversations: observer:${it.size}")
            setupConversations(it)
            // A snapshot copy, so the additions made in the background loop below do not touch the
            // field the cached observer writes.
            val cachedConversations = ArrayList(cachedConversations)
            ensureBackgroundThread {
                try {
                    for (conversation in it) {
                        // Threads not yet cached are written to the database and added to the
                        // copy, so the next loops treat them as already stored.
                        if (cachedConversations.map { it.threadId }.contains(conversation.threadId)) {
                        } else {
                            activity?.let { ctx ->
                                getConversationsDB(ctx).insertOrUpdate(conversation)
                            }
                            cachedConversations.add(conversation)
                        }
                    }


                    // A cached thread missing from the fresh list is deleted unless it is a
                    // scheduled thread. A scheduled thread is deleted only when the fresh list
                    // holds a conversation with the same phone number. Its scheduled messages are
                    // then rewritten onto that real thread. For example, cached scheduled thread
                    // 9001 and fresh thread 42 share a number, so each message of 9001 is saved
                    // with threadId 42.
                    for (cachedConversation in cachedConversations) {
                        val threadId = cachedConversation.threadId
                        val isScheduled = cachedConversation.isScheduled
                        val isThreadFound = it.map { it.threadId }.contains(threadId)

                        if (!isThreadFound && !isScheduled) {
                            activity?.let { ctx ->
                                getConversationsDB(ctx).deleteThreadId(threadId)
                            }
                        }

                        val newConversation = it.firstOrNull { it.phoneNumber == cachedConversation.phoneNumber }
                        if (isScheduled && newConversation != null) {
                            activity?.let { ctx -> getConversationsDB(ctx).deleteThreadId(threadId) }
                            activity?.let { ctx ->
                                getMessagesDao(ctx).getScheduledThreadMessages(threadId)
                                    .forEach {
                                        activity?.let { ctx ->
                                            getMessagesDao(ctx).insertOrUpdate(it.copy(threadId = newConversation.threadId))
                                        }
                                    }
                            }
                            activity?.let { ctx ->
                                insertOrUpdateConversation(ctx, newConversation, cachedConversation)
                            }
                        }
                    }

                    // A conversation counts as changed when its threadId matches a cached one but
                    // its toString output differs. Any difference in that string form causes a
                    // rewrite.
                    cachedConversations.forEach { cachedConversation ->
                        val changedConversation = it.firstOrNull { conv ->
                            conv.threadId == cachedConversation.threadId && conv.toString() != cachedConversation.toString()
                        }
                        if (changedConversation != null) {
                            activity?.let { ctx ->
                                getConversationsDB(ctx).insertOrUpdate(changedConversation)
                            }
                        }
                    }


                    // Only on the first app run (appRunCount == 1), each thread's messages are
                    // copied into the messages DAO in batches of 30. For example, 75 messages go
                    // in as 30, 30 and 15. Each batch re-checks that the fragment is still added,
                    // so detaching stops further inserts.
                    val shouldCache = (activity?.let { getBaseConfig(it) }?.appRunCount == 1)
                    if (shouldCache) {
                        it.map { it.threadId }.forEach { threadId ->
                            activity?.let { it.getMessages(threadId, false) }
                                ?.chunked(30)?.forEach { currentMessages ->
                                    if (activity != null && isAdded) {
                                        activity?.let { getMessagesDao(it).insertMessages(*currentMessages.toTypedArray()) }
                                    }
                                }
                        }
                    }
                } catch (e: Exception) {
                    // One catch covers the whole reconciliation, so a failure skips its remaining
                    // steps, but the spam-scan check below still runs.
                    Log.d("fetchMsg", "getNewConversations exception=${e.message} ")
                }

                // The scan runs at most once. The flag is set before the scan starts, so later
                // emissions skip it; a null config skips it too.
                val isAlreadyRun = activity?.let { getBaseConfig(it) }?.isMessageSpammedFirstTime
                if (isAlreadyRun != null) {
                    if (!isAlreadyRun) {
                        activity?.let { getBaseConfig(it)?.isMessageSpammedFirstTime = true }
                        loadConversationsAndDetectSpam(it)
                    }
                }
            }
        }
    }

    /**
     * Scans every conversation once for spam keywords and reports the hits to the spam folder.
     * Progress goes out through SpamMsgFragment.loadingSpamCallBack, which is set to true here
     * and back to false in updateSpamFolder once the scan is over.
     */
    private fun loadConversationsAndDetectSpam(conversations: ArrayList<Conversation>) {
        SpamMsgFragment.loadingSpamCallBack?.invoke(true)
        // Runs on its own IO scope rather than the fragment's. Each use of activity is re-checked,
        // so a detached fragment reads no messages and flags nothing.
        CoroutineScope(Dispatchers.IO).launch {
            val spamConversations = mutableListOf<SpamConversation>()
            // Only threads already flagged enter this set. A repeated threadId is skipped only
            // after that thread was found to be spam; a repeated clean thread is scanned again.
            val threadIdsSet = mutableSetOf<Long>()
            // When the keyword JSON cannot be loaded, nothing is flagged. updateSpamFolder still
            // runs with an empty list and clears the loading state.
            val spamKeywordsList = activity?.let { getJson(it, "spam_words") }
            Log.d("spamDetect**", "spamKeywordsList json !  " + spamKeywordsList?.generalSpamKeywords?.size)
            conversations.let { list ->
                for (conversation in list) {
                    Log.d("spamDetect**", "Processing conversation: $conversation")
                    if (threadIdsSet.contains(conversation.threadId)) {
                        Log.d("spamDetect**", "Skipping duplicate threadId: ${conversation.threadId}")
                        continue
                    }

                    activity?.let { it.getMessages(conversation.threadId, false) }
                        ?.let { messages ->
                            for (msg in messages) {
                                if (spamKeywordsList != null && checkForSpam(msg.body, spamKeywordsList)) {
                                    spamConversations.add(
                                        SpamConversation(
                                            threadId = conversation.threadId,
                                            snippet = conversation.snippet,
                                            date = conversation.date,
                                            read = conversation.read,
                                            title = conversation.title,
                                            photoUri = conversation.photoUri,
                                            isGroupConversation = conversation.isGroupConversation,
                                            phoneNumber = conversation.phoneNumber
                                        )
                                    )
                                    threadIdsSet.add(conversation.threadId)
                                    Log.d("spamDetect**", "Added spam conversation: ${conversation.threadId}")
                                    // Counts conversations, not messages: the break below stops
                                    // after the first match, so each flagged thread adds exactly
                                    // one.
                                    activity?.let { getBaseConfig(it)?.let { it.messagesMovedToSpamCount = it.messagesMovedToSpamCount+1 } }

                                    // One spam message is enough to mark the whole conversation
                                    break
                                }
                            }
                        }
                }
            }


            // Back on the main thread, because updateSpamFolder can invoke the loading callback
            // directly.
            withContext(Dispatchers.Main) {
                updateSpamFolder(spamConversations)
            }
        }
    }

    /**
     * Public entry that stores each flagged conversation as a SpamNumber with a normalized phone
     * number. An empty list clears the loading state at once. Otherwise the state is cleared only
     * after the IO job ends, and the inbox and spam lists are then refreshed if the fragment is
     * still added.
     */
    fun updateSpamFolder(spamConversations: MutableList<SpamConversation>) {
        if (spamConversations.isNotEmpty()) {
            CoroutineScope(Dispatchers.IO).launch {
                for (spamNumber in spamConversations) {
                    Log.d("spamDetect**", "Updating spam folder: $spamNumber")
                    activity?.let { addToSpamNumbers(it, SpamNumber(spamNumber.title, spamNumber.phoneNumber.normalizePhoneNumber(), spamNumber.threadId)) }
                }
            }.invokeOnCompletion {
                Log.d("spamDetect**", "Spam folder update completed!")
                CoroutineScope(Dispatchers.Main).launch {
                    SpamMsgFragment.loadingSpamCallBack?.invoke(false)
                    if (isAdded) {
                        refreshSpamMessages()
                        refreshMessages()
                    }
                }
            }
        } else {
            Log.d("spamDetect**", "No spam conversations to update.")
            SpamMsgFragment.loadingSpamCallBack?.invoke(false)
        }
    }


    /**
     * Called from a background thread. Conversation hits come first, with messageId -1 and the
     * phone number in the text slot. Message hits follow, newest id first. The list is then posted
     * to the UI thread.
     */
    private fun showSearchResults(
        messages: List<Message>,
        conversations: List<Conversation>,
        searchedText: String
    ) {
        val results = mutableListOf<SearchResult>()
        conversations.forEach {
            val date = activity?.let { ctx -> it.date.formatDateOnly(ctx, true, false) } ?: ""
            results.add(
                SearchResult(
                    -1,
                    it.title,
                    it.phoneNumber,
                    date,
                    it.threadId,
                    it.photoUri
                )
            )
        }

        messages.sortedByDescending { it.id }
            .forEach { msg ->
                val activity = activity ?: return@forEach
                var title = msg.senderName
                // With no sender name, the title falls back to the participants' names. Two
                // participants named A and B give "A, B".
                if (title.isEmpty() && msg.participants.isNotEmpty()) {
                    title = TextUtils.join(", ",
                        msg.participants
                            .map { it.name })
                }

                val date = msg.date.formatDateOrTime(activity, true, true)
                results.add(
                    SearchResult(
                        msg.id,
                        title,
                        msg.body,
                        date,
                        msg.threadId,
                        msg.senderPhotoUri
                    )
                )
            }

        activity?.apply {
            if (isAdded) {
                runOnUiThread {
                    // Drops stale results. If the user typed "ab" and then "abc" while the "ab"
                    // query ran, the "ab" results no longer match searchText and are discarded.
                    if (sharedViewModel.searchText.value != searchedText) return@runOnUiThread
                    binding.clSearchedConversationsList.beVisible()
                    binding.searchPlaceholder.beVisibleIf(results.isEmpty())
                    var currAdapter = binding.searchedConversationsList.adapter
                    // The adapter is created once. Later searches only swap its items and
                    // highlight text. A click opens the chat with the thread id, the title and the
                    // message id, which is -1 for a conversation hit.
                    if (currAdapter == null) {
                        currAdapter = QzSearchResultsAdapter(this, results, searchedText) {
                            activity?.hideKeyboard()
                            val intent =
                                Intent(activity, ChatMessageActivity::class.java)
                            intent.putExtra(
                                "thread_id",
                                (it as SearchResult).threadId
                            )
                            intent.putExtra(
                                "thread_title",
                                it.title
                            )
                            intent.putExtra(
                                "searched_message_id",
                                it.messageId
                            )
                            this@AllMessagesFragmentNew.startActivity(intent)
                        }
                        binding.searchedConversationsList.adapter = currAdapter
                    } else {
                        (currAdapter as QzSearchResultsAdapter).updateItems(
                            results,
                            searchedText
                        )
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        if (!isLogged) {
            logFirebaseAnalyticsEvent("messages_view")
            isLogged = true
        }
        // Re-checked on every resume, because the default SMS role can change while the fragment
        // is in the background. When this app holds it, the existing adapter refreshes its drafts.
        val isDefaultMessenger = activity?.let { isDefaultMessenger(it) }!!
        if (isDefaultMessenger) {

            (binding.conversationsList.adapter as? QzConversationsAdapterQz)?.updateDrafts()
        } else {
            binding.conversationsList.beGone()
            binding.notDefaultSmsLayout.beVisible()
        }


    }

    /**
     * Unregistering here rather than when the view is destroyed matches the registration guard in
     * onViewCreated. The catch keeps teardown from failing on an EventBus error.
     */
    override fun onDestroy() {
        super.onDestroy()
      // Unregister from event bus
        try {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this)
            }
        } catch (e: Exception) {
            Log.d("test1122", e.message.toString())
        }

    }

    private fun initViews() {
        // Captures the adapter that is already set, if any; setupConversations reads it again
        // before each use.
        currentAdapter = binding.conversationsList.adapter
        binding.conversationsList.layoutManager =
            LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.searchedConversationsList.layoutManager =
            LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
    }

    /**
     * When this app is the default messenger, observers are re-attached through
     * fetchConversations; otherwise the list is hidden behind notDefaultSmsLayout.
     * clearAllMessagesIfNeeded runs in both cases.
     */
    private fun initMessages() {
        if (isDefaultMessenger(activity!!)) {

            Log.w("Noom1122", "isDefaultMessenger")
            fetchConversations()

            if (activity?.let { getBaseConfig(it)?.isMessagedOpened } == false) {
                val openedMessageTime = activity?.let { getBaseConfig(it)?.messageTime }
                openedMessageTime?.let { activity?.let { ctx -> getBaseConfig(ctx)?.messageTime = it } }
            }
        } else {
            binding.conversationsList.beGone()
            binding.notDefaultSmsLayout.beVisible()
        }
        activity?.let { clearAllMessagesIfNeeded(it) }
    }
    /**
     * EventBus subscriber handled on the main thread. It does nothing without READ_SMS. It asks
     * the view model to load the cached list and then both fresh lists; the results come back
     * through the observers set in fetchConversations.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshMessages(event: Events.RefreshMessages) {
        Log.d("fetchMsg", "refreshMessages: called ")

        if (activity != null && activity?.hasPermission(PERMISSION_READ_SMS) == true) {
            sharedViewModel.getCashedConversations()

            sharedViewModel.getBothConversations()
        }
    }

    private fun setupConversations(conversations: ArrayList<Conversation>) {
        val conversationsToShow = conversations.isNotEmpty()
        // Pinned ids are stored as strings, so each threadId is converted to a string before the
        // lookup below.
        val pinnedConversations = activity?.let { getBaseConfig(it)?.pinnedConversations }
        // Pinned conversations first, then newest first
        val newConversations = ArrayList(conversations.sortedWith(compareByDescending<Conversation> {
            pinnedConversations?.contains(
                it.threadId.toString()
            )
        }.thenByDescending { it.date }))

        binding.conversationsList.beVisibleIf(conversationsToShow)
        binding.llNoRecord.beVisibleIf(conversations.isEmpty())
        val isDefaultMessenger = activity?.let { isDefaultMessenger(it) }!!
        if (isDefaultMessenger) {
            binding.notDefaultSmsLayout.beGone()
        }
        // On the first app run, an empty list usually means messages are still being imported, so
        // the placeholder shows the loading text instead.
        if (!conversationsToShow && activity?.let { getBaseConfig(it)?.appRunCount } == 1) {
            binding.noConversationsPlaceholder.text =
                getString(R.string.loading_messages)
        }
        currentAdapter = binding.conversationsList.adapter
        // The first call builds the adapter, whose click opens ChatMessageActivity with the thread
        // id, title and number. Later calls update the same adapter in place.
        if (currentAdapter == null) {
            Log.d(
                "Noom1122",
                "updateConversations: currentAdapter==null ${currentAdapter}"
            )
            activity?.apply {
                hideKeyboard()
                val conversationsAdapter = QzConversationsAdapterQz(
                    this, newConversations, binding.conversationsList
                ) {
                    val intent = Intent(activity, ChatMessageActivity::class.java)
                    intent.putExtra(
                        "thread_id",
                        (it as Conversation).threadId
                    )
                    intent.putExtra(
                        "thread_title",
                        it.title
                    )
                    intent.putExtra(
                        "thread_number",
                        it.phoneNumber
                    )
                    this@AllMessagesFragmentNew.startActivity(intent)
                }
                binding.conversationsList.adapter = conversationsAdapter
            }
        } else {

            try {
                Log.d(
                    "Noom1122",
                    "updateConversations: update adapter:${currentAdapter}"
                )
                (currentAdapter as QzConversationsAdapterQz).updateConversations(
                    newConversations
                )

                // Shows the empty state again when the adapter ends up with no conversations after
                // the update.
                if ((currentAdapter as QzConversationsAdapterQz).conversations.isEmpty()) {
                    binding.llNoRecord.beVisible()
                }
            } catch (e: Exception) {
                // Covers a failed cast or a failing update; the list is then left as it was.
                Log.d("Noom1122", "updateConversations exception: $e")
            }
        }
    }

    /**
     * The content and shimmer views are attached before the request, so the helper has somewhere
     * to draw the loading shimmer and the ad. The listener logs analytics only on impression and
     * click.
     */
    private fun showNativeAd() {
        Log.e("NativeAdHelper", "ShowNative: ")
        nativeAdHelper.setNativeContentView(binding.framNative)
        nativeAdHelper.setShimmerLayoutView(binding.shimmer.shimmerContainerNative)
        nativeAdHelper.requestAds(NativeAdParam.Request.create())
        nativeAdHelper.registerAdListener(object : AzAdCallback() {
            override fun onAdFailedToLoad(adError: ApAdError?) {
                super.onAdFailedToLoad(adError)
                Log.e("NativeAdHelper", "onAdFailedToLoad: ${adError!!.message}")

            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                Log.e("NativeAdHelper", "onAdLoaded: ")
            }

            override fun onAdFailedToShow(adError: ApAdError?) {
                super.onAdFailedToShow(adError)
                Log.e("NativeAdHelper", "onAdFailedToShow: ${adError!!.message}")
            }


            override fun onAdImpression() {
                super.onAdImpression()
                logFirebaseAnalyticsEvent("home_native_view")

            }

            override fun onAdClicked() {
                super.onAdClicked()
                logFirebaseAnalyticsEvent("home_native_click")
            }
        })
    }


}
