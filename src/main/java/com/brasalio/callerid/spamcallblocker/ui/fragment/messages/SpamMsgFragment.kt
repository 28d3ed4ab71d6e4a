/*
 * Shows the user's spam SMS conversations, lets them search spam messages and conversations, and
 * asks them to make the app the default SMS handler when it is not. Conversation data comes from
 * an activity-scoped view model. fetchSpamConversations observes a cached list and a fresh list,
 * and both go through setupConversations into one adapter. The fresh list also removes cached spam
 * threads that have disappeared. Search text comes from the same view model and is queried on a
 * background thread, and the results are posted back to the UI only if the text has not changed
 * meanwhile. EventBus events trigger reloads; registration happens in onViewCreated and is undone
 * in onDestroy.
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
import com.ads.control.helper.adnative.params.NativeAdParam
import com.brasalio.callerid.spamcallblocker.R
import com.brasalio.callerid.spamcallblocker.commons.PERMISSION_READ_SMS
import com.brasalio.callerid.spamcallblocker.commons.baseConfig
import com.brasalio.callerid.spamcallblocker.commons.clearAllMessagesIfNeeded
import com.brasalio.callerid.spamcallblocker.commons.ensureBackgroundThread
import com.brasalio.callerid.spamcallblocker.commons.getMessagesDao
import com.brasalio.callerid.spamcallblocker.commons.getSpamConversationsDB
import com.brasalio.callerid.spamcallblocker.commons.hasPermission
import com.brasalio.callerid.spamcallblocker.commons.hideKeyboard
import com.brasalio.callerid.spamcallblocker.commons.isDefaultMessenger
import com.brasalio.callerid.spamcallblocker.commons.refreshMessages
import com.brasalio.callerid.spamcallblocker.commons.dialogs.permissions.QzSetDefaultSmsDialog
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.beGone
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.beVisible
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.beVisibleIf
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.formatDateOnly
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.formatDateOrTime
import com.brasalio.callerid.spamcallblocker.commons.msgModel.Events
import com.brasalio.callerid.spamcallblocker.commons.msgModel.Message
import com.brasalio.callerid.spamcallblocker.commons.msgModel.SearchResult
import com.brasalio.callerid.spamcallblocker.commons.msgModel.SpamConversation
import com.brasalio.callerid.spamcallblocker.commons.msgUtil.MessagesExporter
import com.brasalio.callerid.spamcallblocker.databinding.FragmentSpamMsgBinding
import com.brasalio.callerid.spamcallblocker.mvvm.viewModels.AppViewModel
import com.brasalio.callerid.spamcallblocker.ui.activity.ChatMessageActivity
import com.brasalio.callerid.spamcallblocker.ui.activity.QzMainActivity
import com.brasalio.callerid.spamcallblocker.ui.adapter.SearchResultsAdapter
import com.brasalio.callerid.spamcallblocker.ui.adapter.SpamConversationsAdapter
import com.brasalio.callerid.spamcallblocker.ui.fragment.BaseFragment
import com.dev.qvk.firstflow.core.ads.nativeAdProvider
import com.google.firebase.remoteconfig.get
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SpamMsgFragment : BaseFragment() {
    private var isFirstRun = true
    lateinit var binding: FragmentSpamMsgBinding
    /**
     * Last adapter read from conversationsList; setupConversations refreshes it and casts it to
     * SpamConversationsAdapter before updating it.
     */
    private var currentAdapter: RecyclerView.Adapter<*>? = null
    /**
     * Remote flags read by key: N024 decides whether an ad is requested at all, and N025 is passed
     * as a boolean to the ad provider.
     */
    private val remoteConfig=getRemoteConfig()
    /**
     * Built lazily, so it is only created when showNativeAd runs (N024 true). The cast requires
     * the fragment to be hosted by QzMainActivity.
     */
    private val nativeAdHelper by lazy {
        nativeAdProvider(activity as QzMainActivity, getString(R.string.N024), true, R.layout.custom_native_call_small,
            getString(R.string.N025),
            remoteConfig["N025"].asBoolean(),
            true, true, this, R.layout.custom_native_meta)
    }

    private val smsExporter by lazy { MessagesExporter(requireActivity()) }

    companion object {
/**
 * Static hook that other code can invoke with a flag. Once onViewCreated assigns it, each call
 * re-fetches conversations on the main thread, shows emptySpam for true and hides it for false.
 */
var loadingSpamCallBack: ((Boolean) -> Unit)? = null

    }
    /**
     * Activity-scoped, so search text and conversation lists are shared with other fragments of
     * the same activity.
     */
    private val sharedViewModel: AppViewModel by activityViewModels()
    /**
     * Latest cached list; it decides the initial empty state and supplies the threads checked for
     * deletion against the fresh list.
     */
    private var cachedConversations = arrayListOf<SpamConversation>()


    /**
     * The ad is requested after inflation because showNativeAd needs binding.framNative and the
     * shimmer view to exist.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSpamMsgBinding.inflate(layoutInflater)
        if(remoteConfig["N024"].asBoolean())
        {
            showNativeAd()
        }
        return binding.root
    }
    /**
     * The content and shimmer views are attached before requestAds; the listener only logs
     * failures and reports impressions and clicks as analytics events.
     */
    private fun showNativeAd() {
       Log.e("NativeAdHelper" ,"ShowNative: " )

        nativeAdHelper.setNativeContentView(binding.framNative)
        nativeAdHelper.setShimmerLayoutView(binding.shimmer.shimmerContainerNative)
        nativeAdHelper.requestAds(
            NativeAdParam.Request.create()
        )
        nativeAdHelper!!.registerAdListener(object : AzAdCallback() {
            override fun onAdFailedToLoad(adError: ApAdError?) {
                super.onAdFailedToLoad(adError)
                Log.e("NativeAdHelper", "onAdFailedToLoad: ${adError!!.message}", )
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                Log.e("NativeAdHelper", "onAdLoaded: ", )
            }

            override fun onAdFailedToShow(adError: ApAdError?) {
                super.onAdFailedToShow(adError)
                Log.e("NativeAdHelper", "onAdFailedToShow: ${adError!!.message}", )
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
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        handleClicks()
        // On a first creation the cache is still empty, so the no-record layout shows until an
        // observer delivers data.
        if (cachedConversations.isEmpty()) binding.llNoRecord.beVisible() else binding.llNoRecord.beGone()
        SpamMsgFragment.loadingSpamCallBack ={
            CoroutineScope(Dispatchers.Main).launch {
                fetchSpamConversations()
                if ( it)
                    binding.emptySpam.beVisible() else
                    binding.emptySpam.beGone()
            }

        }

        // The guard matters because EventBus throws if the same subscriber registers twice, and
        // onViewCreated can run again on the same instance.
        if (EventBus.getDefault().isRegistered(this).not()) EventBus.getDefault().register(this)
        // Lists are loaded only when the app is the default messenger; otherwise the enable prompt
        // is shown instead.
        if (activity?.isDefaultMessenger()!!) {
            fetchSpamConversations()
        } else binding.notDefaultSmsLayout.beVisible()


         // The dialog leads to the default-SMS request; only on a grant is the prompt swapped for
         // the list and the data reloaded.
         binding.enableSmsButton.setOnClickListener {
                QzSetDefaultSmsDialog(requireActivity()) {
                    askDefaultSMSPermission { isGranted ->
                        if (isGranted) {
                            binding.notDefaultSmsLayout.beGone()
                            binding.conversationsList.beVisible()
                            refreshMessages()
                            fetchSpamConversations()
                        }
                    }

                }

            }


        requireActivity().clearAllMessagesIfNeeded()
        binding.searchedConversationsList.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        activity?.apply {
            sharedViewModel.searchText.observe(viewLifecycleOwner) { queryText ->
                binding.searchPlaceholder.beGone()
                // Queries shorter than two characters restore the normal list. For "ab", both
                // tables are searched with the LIKE pattern "%ab%", which matches any text
                // containing "ab".
                if (queryText.length >= 2) {
                    // Database reads run off the main thread; showSearchResults switches back to
                    // the UI thread itself.
                    ensureBackgroundThread {
                        val messages = getMessagesDao().getMessagesWithText("%${queryText}%")
                        val conversations = getSpamConversationsDB().getConversationsWithText("%${queryText}%")

                        Log.d("searchtest", "onViewCreated: spam query word:${"%${queryText}%"}")
                        Log.d("searchtest", "onViewCreated: spam messages:${messages.size}")
                        Log.d("searchtest", "onViewCreated: spam conversations:${conversations.size}")

                        showSearchResults(messages, conversations, queryText)
                    }
                } else {
                    binding.conversationsList.beVisible()
                    binding.clSearchedConversationsList.beGone()
                }
            }
        }


    }




    /**
     * Old observers are removed first because this runs from several places (view creation, the
     * enable button, loadingSpamCallBack); without that, each emission would call
     * setupConversations once per stacked observer.
     */
    fun fetchSpamConversations() {
        sharedViewModel.spamCashedConversationsList.removeObservers(viewLifecycleOwner)
        sharedViewModel.spamConversationsList.removeObservers(viewLifecycleOwner)

        // The cached list renders quickly while the fresh list is still loading.
        sharedViewModel.spamCashedConversationsList.observe(viewLifecycleOwner) {
            cachedConversations = it
            Log.d("fetchSpamMsg", "getCachedConversations obser: ${cachedConversations.size}")
            setupConversations(cachedConversations)

        }

        // The fresh list is authoritative: it sets the no-record state, hides the progress bar and
        // drives the cleanup below.
        sharedViewModel.spamConversationsList.observe(viewLifecycleOwner) {
            Log.d("fetchSpamMsg", "spamConversationsList observer : ${it.size}")
            setupConversations(it)
            if (it.size >0)
                binding.llNoRecord.beGone() else         binding.llNoRecord.beVisible()

            binding.progressBar.beGone()

            // Drop cached spam threads that no longer exist in the fresh list
            ensureBackgroundThread {
                // Example: cached threads 1, 2, 3 and fresh threads 1, 3 delete thread 2 from the
                // spam database. The activity/isAdded check covers the fragment detaching while
                // this runs.
                cachedConversations.forEach { cachedConversation ->
                    if (it.map { it.threadId }.contains(cachedConversation.threadId).not()) {
                        if (activity != null && isAdded) activity?.getSpamConversationsDB()
                            ?.deleteThreadId(cachedConversation.threadId)
                    }
                }
            }
        }
    }

    /**
     * Conversation hits come first with message id -1, which marks a whole-conversation result.
     * Message hits follow, ordered by descending id.
     */
    private fun showSearchResults(messages: List<Message>, conversations: List<SpamConversation>, searchedText: String) {
        // Runs on a background thread, so a detached fragment simply drops the results.
        val hostActivity = activity ?: return
        val searchResults = ArrayList<SearchResult>()
        conversations.forEach {
            val date = (it.date).formatDateOnly(hostActivity,true,false)
            val searchResult = SearchResult(-1, it.title, it.phoneNumber, date, it.threadId, it.photoUri)
            searchResults.add(searchResult)
        }

        messages.sortedByDescending { it.id }.forEach {
            var title = it.senderName
            // With no sender name, participants are joined, e.g. names A and B give the title "A,
            // B".
            if (title.isEmpty() && it.participants.isNotEmpty()) {
                title = TextUtils.join(", ",it.participants.map { it.name })
            }

            val date = (it.date).formatDateOrTime(hostActivity,true,true)
            val searchResult = SearchResult(it.id, title, it.body, date, it.threadId, it.senderPhotoUri)

            searchResults.add(searchResult)
        }


        if (activity != null && isAdded) {
            hostActivity.runOnUiThread {
                // Results that are now stale are discarded; e.g. results for "ab" are dropped if
                // the text has become "abc" while the query ran.
                if (sharedViewModel.searchText.value != searchedText) return@runOnUiThread
                binding.clSearchedConversationsList.beVisible()
                binding.searchPlaceholder.beVisibleIf(searchResults.isEmpty())

                val currAdapter = binding.searchedConversationsList.adapter
                // The adapter is created on the first search only; later searches replace its
                // items and highlight text through updateItems.
                if (currAdapter == null) {
                    // Opening a hit passes the searched message id, so the chat screen can target
                    // that message, and marks the launch as coming from spam.
                    SearchResultsAdapter(hostActivity, searchResults, searchedText) {
                        requireActivity().hideKeyboard()
                        Intent(activity, ChatMessageActivity::class.java).apply {
                            putExtra("thread_id", (it as SearchResult).threadId)
                            putExtra("thread_title", it.title)
                            putExtra("searched_message_id", it.messageId)
                            putExtra("comeFromSpam", true)
                            startActivity(this)
                        }
                    }.apply {
                        binding.searchedConversationsList.adapter = this
                    }
                } else {
                    (currAdapter as SearchResultsAdapter).updateItems(searchResults, searchedText)
                }
            }
        }
    }

    /**
     * Default messenger: only drafts in the existing adapter are refreshed. Otherwise the progress
     * bar and the enable prompt are shown again.
     */
    override fun onResume() {
        super.onResume()
        if (activity?.isDefaultMessenger()!!) {
            (binding.conversationsList.adapter as? SpamConversationsAdapter)?.updateDrafts()
        } else {
            binding.progressBar.beVisible()
            binding.notDefaultSmsLayout.beVisible()
        }
    }

    /**
     * Paired with the registration in onViewCreated; any failure is only logged.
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


    /**
     * Records whatever adapter the list already has, so setupConversations can decide between
     * creating and updating.
     */
    private fun initViews() {
        currentAdapter = binding.conversationsList.adapter
        binding.conversationsList.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)

    }

    private fun handleClicks() {
    }



    /**
     * Delivered on the main thread. Reloads are requested only with READ_SMS permission; results
     * arrive through the observers set up in fetchSpamConversations.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshSpamMessages(event: Events.RefreshSpamMessages) {
        Log.d("fetchSpamMsg", "Refresh spam messages called")
        if (requireActivity().hasPermission(PERMISSION_READ_SMS)) {
            sharedViewModel.getCashedSpamConversations()
            sharedViewModel.getBothConversations()
        }
    }


    /**
     * Hides the prompt unconditionally, then reloads the same way as refreshSpamMessages.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun defaultSMSSet(event: Events.DefaultSMSSet) {
        Log.d("fetchSpamMsg", "defaultSMSSet called")

        binding.notDefaultSmsLayout.beGone()

        if (requireActivity().hasPermission(PERMISSION_READ_SMS)) {
            sharedViewModel.getCashedSpamConversations()
            sharedViewModel.getBothConversations()
        }
    }



    /**
     * Unlike the spam handlers, this reloads the general cached conversations together with both
     * lists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshMessages(event: Events.RefreshMessages) {
        Log.d("fetchMsg", "refreshMessages: called ")
        if (requireActivity().hasPermission(PERMISSION_READ_SMS)) {

            sharedViewModel.getCashedConversations()
            sharedViewModel.getBothConversations()


        }
    }


    /**
     * Sorts the list, updates visibility and placeholders, then creates the conversation adapter
     * or pushes the new list into it.
     */
    private fun setupConversations(conversations: ArrayList<SpamConversation>) {
        var archived = conversations

        // Emptiness is taken before sorting, which keeps the size. Pinned ids are compared as
        // strings, so thread 5 matches "5"; e.g. pinned thread 5 from yesterday sorts above
        // unpinned thread 9 from today, and unpinned threads follow newest first.
        val hasConversations = archived.isNotEmpty()

        // Pinned conversations first, then newest first
        archived =
            ArrayList(archived.sortedWith(compareByDescending<SpamConversation> { requireActivity().baseConfig.pinnedConversations.contains(it.threadId.toString()) }.thenByDescending { it.date }))

        binding.conversationsList.beVisibleIf(hasConversations)

        if (activity?.isDefaultMessenger()!!) {
            binding.notDefaultSmsLayout.beGone()
        }

        // On the app's first run an empty list means loading is still in progress, so the
        // placeholder says so.
        if (!hasConversations && requireActivity().baseConfig.appRunCount == 1) {
            binding.noConversationsPlaceholder.text = getString(R.string.loading_messages)
        }


        val currAdapter = binding.conversationsList.adapter

        currentAdapter = currAdapter
        // The first call builds the adapter, whose clicks open the chat with thread id, title and
        // number. Later calls reuse it through updateConversations.
        if (currAdapter == null) {
            Log.d("fetchSpamMsg", "spam adapter null: $currAdapter")

            SpamConversationsAdapter(requireActivity(), archived) {

                Intent(requireActivity(), ChatMessageActivity::class.java).apply {
                    putExtra("thread_id", (it as SpamConversation).threadId)
                    putExtra("thread_title", it.title)
                    putExtra("thread_number", it.phoneNumber)
                    putExtra("comeFromSpam", true)
                    startActivity(this)
                }
            }.apply {
                binding.conversationsList.adapter = this
            }
        } else if (currAdapter != null) {
            // Any exception from the cast or the update is caught and ignored, so the list keeps
            // its previous contents.
            try {

                Log.d("fetchSpamMsg", "update spam adapter ${currAdapter}")
                (currentAdapter as SpamConversationsAdapter).updateConversations(archived)
                if ((currentAdapter as SpamConversationsAdapter).conversations.isEmpty()) {
                }

            } catch (e: Exception) {

            }
        }
    }


}
