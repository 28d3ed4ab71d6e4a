/*
 * Shows the device's call history as a list, with an onboarding banner row, permission prompts and
 * a native ad. In onResume the fragment observes the activity-scoped view model's recent list,
 * copies each emission into recentsList and passes it to gotRecentCalls. That method picks between
 * the empty-state views and the list, inserts a banner row at index 0, and builds the adapter
 * once, then only updates it. Reloads go through viewModel.getRecent(true), started by EventBus
 * events, the adapter's refresh listener or the permission button, and each reload comes back
 * through the same observer. Row clicks open a detail screen or place a call, choosing the SIM in
 * getHandleToUse.
 */
package com.brasalio.callerid.spamcallblocker.ui.fragment.calls

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.telecom.PhoneAccount
import android.telecom.PhoneAccountHandle
import android.telecom.TelecomManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ads.control.ads.AzAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.helper.adnative.NativeAdHelper
import com.ads.control.helper.adnative.params.NativeAdParam
import com.brasalio.callerid.spamcallblocker.R
import com.brasalio.callerid.spamcallblocker.commons.PERMISSION_READ_CALL_LOG
import com.brasalio.callerid.spamcallblocker.commons.PERMISSION_READ_PHONE_STATE
import com.brasalio.callerid.spamcallblocker.commons.baseConfig
import com.brasalio.callerid.spamcallblocker.commons.dialogs.SIMSelectDialog
import com.brasalio.callerid.spamcallblocker.commons.dialogs.permissions.DefaultDialerDialog
import com.brasalio.callerid.spamcallblocker.commons.dialogs.permissions.DefaultPhoneAppDialog
import com.brasalio.callerid.spamcallblocker.commons.dialogs.permissions.DefaultSpamAppDialog
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.beGone
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.beVisible
import com.brasalio.callerid.spamcallblocker.commons.getAvailableSIMCardLabels
import com.brasalio.callerid.spamcallblocker.commons.getDefaultDialerRequestTypeModel
import com.brasalio.callerid.spamcallblocker.commons.getTelecomManager
import com.brasalio.callerid.spamcallblocker.commons.hasPermission
import com.brasalio.callerid.spamcallblocker.commons.isDefaultDialer
import com.brasalio.callerid.spamcallblocker.commons.isDefaultSpamApp
import com.brasalio.callerid.spamcallblocker.commons.isQPlus
import com.brasalio.callerid.spamcallblocker.commons.models.PermissionResponse
import com.brasalio.callerid.spamcallblocker.commons.models.appModels.DefaultRequestType
import com.brasalio.callerid.spamcallblocker.commons.models.appModels.ItemClass
import com.brasalio.callerid.spamcallblocker.commons.models.appModels.RecentModel
import com.brasalio.callerid.spamcallblocker.commons.msgModel.Events
import com.brasalio.callerid.spamcallblocker.commons.refreshRecentCalls
import com.brasalio.callerid.spamcallblocker.commons.views.RefreshItemsListener
import com.brasalio.callerid.spamcallblocker.databinding.FragmentHistoryCallsBinding
import com.brasalio.callerid.spamcallblocker.mvvm.viewModels.AppViewModel
import com.brasalio.callerid.spamcallblocker.ui.activity.QzContactDetailActivity
import com.brasalio.callerid.spamcallblocker.ui.activity.QzContactDetailNotInContactActivity
import com.brasalio.callerid.spamcallblocker.ui.adapter.QzRecentCallsAdapterQz
import com.dev.qvk.firstflow.core.ads.nativeAdProvider
import com.brasalio.callerid.spamcallblocker.ui.fragment.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint(BaseFragment::class)
class HistoryCallsFragment : Hilt_HistoryCallsFragment()
{
    /**
     * Assigned in onCreateView. Every later method reads it, so none of them may run before the
     * view is created.
     */
    private lateinit var binding: FragmentHistoryCallsBinding
    /**
     * Scoped to the host activity, so other fragments in that activity share this view model and
     * its recent list.
     */
    private val viewModel: AppViewModel by activityViewModels()
    /**
     * Holds the latest emission from the view model plus any banner row inserted at index 0. The
     * SET_DIALER handler removes that banner from this same list.
     */
    private val recentsList = ArrayList<ItemClass>()
    lateinit var recentAdapter: QzRecentCallsAdapterQz
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View
    {
        binding = FragmentHistoryCallsBinding.inflate(layoutInflater)
        Log.d("hndhjdhddd", "onCreateView")
        return binding.root
    }

    /**
     * EventBus delivers this on the main thread. It returns early when the fragment is detached,
     * because handlePermission and the view model need an activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshRecentCalls(event: Events.RefreshRecentCalls)
    {
        if (activity == null){
            return
        }
        Log.d("checkRecentUpdate", "refreshBlockNumbers HistoryCallsFragment")
        handlePermission(PERMISSION_READ_CALL_LOG) { success ->
            if (success)
            {
                viewModel.getRecent(true)
            }
        }
    }
    /**
     * Unregisters in onDestroy, not onDestroyView. The subscriber therefore stays registered while
     * the view is torn down, and the activity null check above guards that case.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        }catch (_:Exception){}
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        logFirebaseAnalyticsEvent("calls_view")
        // Stays visible until the first list emission reaches the observer in onResume, which
        // hides it.
        binding.progressbar.beVisible()
        showNativeAd()
        try {
            // The isRegistered check lets onViewCreated run again on the same instance without
            // registering twice, since a second register call would fail.
            if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        }catch (_:Exception){}
        initViews()
        handleClicks()
    }

    override fun onResume()
    {
        super.onResume()
        logFirebaseAnalyticsEvent("home_call_view")
        // onResume runs on every return to the screen. Clearing the old observers first stops each
        // resume from adding another observer and handling every emission more than once.
        viewModel.getRecentList().removeObservers(viewLifecycleOwner)
        viewModel.getRecentList().observe(viewLifecycleOwner) {
            recentsList.clear()
            recentsList.addAll(it)
            binding.progressbar.beGone()
            gotRecentCalls(recentsList)
        }
        // Undoes the hide in onPause, so the ad frame is only visible while the fragment is
        // resumed.
        binding.framNative.beVisible()
        // The not-default layout is only ever shown here. It is hidden again only after the dialer
        // request succeeds in askDefaultsPermissions.
        if (!requireActivity().isDefaultDialer()){
            binding.notDefaultSmsLayout.beVisible()
        }
        binding.enableSmsButton.setOnClickListener { askDefaultsPermissions() }
    }

    private fun askDefaultsPermissions()
    {
        // Chains two requests. After the default-dialer request succeeds, it offers the spam-app
        // request, but only when the app is not already the spam app. On devices below Q the
        // dialog's action does nothing.
        DefaultPhoneAppDialog(requireActivity(), {
            if (isQPlus())
            {
                askDefaultDialerPermission { success ->
                    if (success)
                    {
                        binding.notDefaultSmsLayout.beGone()
                        if (!requireActivity().isDefaultSpamApp())
                        {
                            DefaultSpamAppDialog(requireActivity(), {
                                if (isQPlus() && !requireActivity().isDefaultSpamApp())
                                {
                                    askDefaultSpamAppPermission { status ->
                                        if (status)
                                        {
                                            logFirebaseAnalyticsEvent("set_spam_app_default_success")
                                        }
                                    }
                                }
                            })
                        }
                    }else{
                        // This event is logged when the dialer role request fails or is declined.
                        logFirebaseAnalyticsEvent("setdefault_click_x")
                    }
                }
            }
        })
    }

    /**
     * Sets up the list's layout and scroll behaviour once per view. Adapter creation is left to
     * gotRecentCalls.
     */
    private fun initViews() = binding.apply {
        rcRecent.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        rcRecent.setHasFixedSize(true)
        rcRecent.setRecycledViewPool(null)
        rcRecent.setItemAnimator(null)
        rcRecent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // && binds tighter than ||, so any downward scroll hides the button. An upward
                // scroll hides it only while it is shown.
                if (dy > 0 || dy < 0 && CallsFragment.floatingActionButton.isShown)
                    CallsFragment.floatingActionButton.hide()
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE)
                    // Brings the floating button back whenever scrolling settles, whatever
                    // direction the scroll went.
                    CallsFragment.floatingActionButton.show()
                super.onScrollStateChanged(recyclerView, newState)
            }
        })
    }

    private fun gotRecentCalls(recentCalls: ArrayList<ItemClass>) = binding.apply {
        val currAdapter = rcRecent.adapter
        // True when the list has at least one row. For example, an empty emission gives false and
        // leads to the placeholder branch.
        val isRecentCallEmpty = recentCalls.isNotEmpty()
        if (!isRecentCallEmpty)
        {
            // The empty message depends on whether the call-log permission is held. Without it,
            // the message asks for permissions rather than reporting no history.
            noContactsPlaceholder.text = getString(
                if (requireActivity().hasPermission(PERMISSION_READ_CALL_LOG)) R.string.no_history_found
                else R.string.request_the_required_permissions
            )
        }
        if (isRecentCallEmpty)
        {
            llNoRecord.beGone()
            btnEnablePermission.beGone()


            Log.d("checkRecentUpdate", "isDefaultDialer:${requireActivity().isDefaultDialer()}");
            Log.d("checkRecentUpdate", "isDefaultSpamApp:${requireActivity().isDefaultSpamApp()}");
            // Only one banner row is ever offered, and dialer takes priority. If the app is the
            // default dialer but not the spam app, the spam-app banner is inserted instead. If it
            // is both, no banner is inserted.
            if (!requireActivity().isDefaultDialer())
            {
                // A banner row is added only when the head is not a banner already (viewType 1).
                // This keeps a second banner from stacking on top of one already at index 0. The
                // insert changes the same list the adapter is given.
                if (recentCalls[0].viewType != 1)
                {
                    logFirebaseAnalyticsEvent("home_banner_set_app_default_view")
                    recentCalls.add(0,
                        ItemClass(1, null, requireActivity().getDefaultDialerRequestTypeModel(
                            DefaultRequestType.DIALER)))

                }
            } else if (!requireActivity().isDefaultSpamApp())
            {
                //add spam app
                if (recentCalls[0].viewType != 1)
                {
                    // Same viewType 1 banner row, built with the spam-app request type.
                    recentCalls.add(0,
                        ItemClass(1, null, requireActivity().getDefaultDialerRequestTypeModel(
                            DefaultRequestType.SPAM_APP)))
                }
            }
        }
        else
        {
            llNoRecord.beVisible()
            // The permission button appears only when the empty list is caused by a missing
            // call-log permission.
            if (!requireActivity().hasPermission(PERMISSION_READ_CALL_LOG)) btnEnablePermission.beVisible()
            else btnEnablePermission.beGone()
        }

        // The adapter is built only on the first emission. Later emissions reuse it through
        // updateItems, so the click handlers below are created once per view.
        if (currAdapter == null)
        {
            val callsAdapter = QzRecentCallsAdapterQz(requireActivity(), recentCalls, rcRecent, refreshItemsListener) { objects, clickType, randomImageResId ->
                Log.d("gahhh", "RecentCallsAdapter handleOnClicks: item:$objects  type:$clickType")
                when (clickType)
                {
                    QzRecentCallsAdapterQz.ClickType.PROFILE -> {
                        val itemClass = objects as RecentModel
                        // A row whose name equals its number has no contact name, so it opens the
                        // not-in-contact screen. Both branches do nothing when recentDetailModel
                        // is null.
                        if (itemClass.name != itemClass.phoneNumber)
                        {
                            if (itemClass.recentDetailModel != null)
                            {
                                logFirebaseAnalyticsEvent("call_click_any_number")
                                startActivity(
                                    Intent(context, QzContactDetailActivity::class.java).putExtra(
                                        "Extra_RecentDetailModel", itemClass.recentDetailModel as Parcelable
                                    ).putExtra("RANDOM_IMAGE_RES_ID", randomImageResId)
                                )
                            }
                        }
                        if (itemClass.name == itemClass.phoneNumber)
                        {
                            if (itemClass.recentDetailModel != null)
                            {
                                logFirebaseAnalyticsEvent("call_click_any_number")
                                startActivity(
                                    Intent(
                                        context, QzContactDetailNotInContactActivity::class.java
                                    ).putExtra(
                                        "Extra_RecentDetailModel", itemClass.recentDetailModel as Parcelable
                                    ).putExtra("RANDOM_IMAGE_RES_ID", randomImageResId)
                                )
                            }
                        }
                    }

                    QzRecentCallsAdapterQz.ClickType.ITEM_CLICK -> {
                        val itemClass = objects as RecentModel
                        // Rows with an empty number are ignored. When the app is the default
                        // dialer, the call is placed directly through TelecomManager; otherwise
                        // startCallIntent handles it.
                        if (itemClass.phoneNumber.isNotEmpty())
                        {
                            if (requireContext().isDefaultDialer())
                            {
                                initOutgoingCall(itemClass.phoneNumber)
                            } else
                            {
                                startCallIntent(itemClass.phoneNumber)

                            }
                        }
                    }

                    QzRecentCallsAdapterQz.ClickType.SET_SPAM_APP -> {
                        askDefaultSpamAppPermission { status ->
                            if (status)
                            {
                                // This is the shared refreshRecentCalls helper with no arguments,
                                // not this fragment's EventBus subscriber.
                                refreshRecentCalls()

                            }
                        }
                    }

                    QzRecentCallsAdapterQz.ClickType.SET_DIALER -> {
                        DefaultDialerDialog(requireActivity(), {
                            askDefaultDialerPermission { success ->
                                if (success)
                                {
                                    // Removes the dialer banner as soon as the role is granted and
                                    // pushes the trimmed list to the adapter before the refresh
                                    // runs.
                                    if (recentsList.firstOrNull()?.viewType == 1) recentsList.removeAt(0)
                                    (binding.rcRecent.adapter as? QzRecentCallsAdapterQz)?.updateItems(recentsList)
                                    refreshRecentCalls()
                                }
                            }
                        })
                    }
                }
            }

            rcRecent.adapter = callsAdapter
            // Sets the off-screen view cache to the row count, sized to the rows passed in at this
            // point.
            rcRecent.setItemViewCacheSize(recentCalls.size)
        }
        else
        {
            binding.rcRecent.setItemViewCacheSize(recentCalls.size)
            (currAdapter as QzRecentCallsAdapterQz).updateItems(recentCalls)
        }
    }

    /**
     * If no handle comes back, or the permission is refused, no call is placed. Any exception
     * thrown while the handle is being fetched or the call placed is swallowed here.
     */
    private fun initOutgoingCall(number: String)
    {
        try
        {
            getHandleToUse(number) { handle ->
                if (handle != null)
                {
                    val extras = Bundle().apply {
                        // Places the call on the chosen SIM as a voice-only call with speakerphone
                        // off.
                        putParcelable(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE, handle)
                        putBoolean(TelecomManager.EXTRA_START_CALL_WITH_VIDEO_STATE, false)
                        putBoolean(TelecomManager.EXTRA_START_CALL_WITH_SPEAKERPHONE, false)
                    }
                    val uri = Uri.fromParts("tel", number, null)
                    requireActivity().getTelecomManager().placeCall(uri, extras)
                }

            }
        }
        catch (e: Exception)
        {
        }
    }
    /**
     * Picks the phone account in this order: the SIM saved for this number, then the default
     * outgoing account, then the user's choice in a dialog. If READ_PHONE_STATE is refused, the
     * callback is never called.
     */
    fun getHandleToUse(phoneNumber: String, callback: (PhoneAccountHandle?) -> Unit)
    {
        Log.d(TAG, "getHandleToUse: 1")
        handlePermission(PERMISSION_READ_PHONE_STATE) { granted ->
            Log.d(TAG, "getHandleToUse: 2")
            if (granted)
            {
                Log.d(TAG, "getHandleToUse: 3")
                val defaultHandle = requireActivity().getTelecomManager().getDefaultOutgoingPhoneAccount(PhoneAccount.SCHEME_TEL)
                val userSelectedSIM = requireActivity().baseConfig.getCustomSIM(phoneNumber)

                if (!userSelectedSIM.isNullOrEmpty())
                {
                    Log.d(TAG, "getHandleToUse: 4")
                    // The saved value is percent-decoded before matching. For example, SIM%202
                    // becomes SIM 2, which is then compared with each available SIM's label.
                    val simLabel = Uri.decode(requireActivity().baseConfig.getCustomSIM(phoneNumber))
                    val availableSIMs = requireActivity().getAvailableSIMCardLabels()
                    // If the saved label matches none of the current SIMs, for example after a SIM
                    // swap, the first available SIM is used.
                    val result = availableSIMs.firstOrNull { it.label == simLabel }?.handle ?: availableSIMs.first().handle
                    callback(result)
                }
                else if (defaultHandle != null)
                {
                    callback(defaultHandle)
                }
                else
                {
                    Log.d(TAG, "getHandleToUse: 5")
                    // The handle the user picks in the dialog is passed straight to the callback.
                    SIMSelectDialog(requireActivity(), phoneNumber) { success ->
                        callback(success)
                    }
                }
            }
        }
    }
    private fun handleClicks()= binding.apply{
        btnEnablePermission.setOnClickListener {
            // Only GRANTED triggers a reload. NOT_GRANTED is just logged, and any other response
            // is ignored.
            handlePermissionRequest(this@HistoryCallsFragment, PERMISSION_READ_CALL_LOG) { status ->
                if (status == PermissionResponse.GRANTED)
                {
                    Log.d("testPermCheck","PERMISSION_READ_CALL_LOG: granted")
                    viewModel.getRecent(true)
                }
                else if (status == PermissionResponse.NOT_GRANTED)
                {
                    Log.d("testPermCheck","PERMISSION_READ_CALL_LOG: not granted")
                }

            }
        }
    }

    private fun showNativeAd()
    {
        Log.e("NativeAdHelper", "ShowNative: ")
        // Binds the helper to the ad frame and its shimmer placeholder before requesting an ad.
        // The listener is registered afterwards and only logs, plus analytics on impression and
        // click.
        nativeAdHelper.setNativeContentView(binding.framNative)
        nativeAdHelper.setShimmerLayoutView(binding.shimmer.shimmerContainerNative)
        nativeAdHelper.requestAds(NativeAdParam.Request.create())
        val adCallBack = object : AzAdCallback()
        {
            override fun onAdFailedToLoad(adError: ApAdError?)
            {
                super.onAdFailedToLoad(adError)
                Log.e("NativeAdHelper", "onAdFailedToLoad: ${adError!!.message}")
            }

            override fun onAdLoaded()
            {
                super.onAdLoaded()
                Log.e("NativeAdHelper", "onAdLoaded: ")
            }

            override fun onAdFailedToShow(adError: ApAdError?)
            {
                super.onAdFailedToShow(adError)
                Log.e("NativeAdHelper", "onAdFailedToShow: ${adError!!.message}")
            }

            override fun onAdImpression()
            {
                super.onAdImpression()
                logFirebaseAnalyticsEvent("home_native_view")

            }

            override fun onAdClicked()
            {
                super.onAdClicked()
                logFirebaseAnalyticsEvent("home_native_click")
            }
        }

        nativeAdHelper.registerAdListener(adCallBack)
    }

    /**
     * Lazy, so it is first built inside showNativeAd, after the fragment is attached and resources
     * and the activity are available. The cast requires the host activity to be an
     * AppCompatActivity.
     */
    private val nativeAdHelper: NativeAdHelper by lazy {
        (activity as AppCompatActivity).nativeAdProvider(
            getString(R.string.N024),
            true,
            R.layout.custom_native_call_small,
            getString(R.string.N025),
            true,
            true,
            true,
            this,
            R.layout.custom_native_meta
        )
    }

    /**
     * Passed to the adapter. It reloads through the view model, and the adapter's rows are then
     * rebuilt by the onResume observer. The callback argument is not invoked here.
     */
    private val refreshItemsListener = object : RefreshItemsListener {
        override fun refreshItems(callback: () -> Unit) {
            if (activity == null) {
                return
            }
            Log.d("checkRecentUpdate", "refreshItemsListener HistoryCallsFragment")
            handlePermission(PERMISSION_READ_CALL_LOG) {
                if (it) {
                    viewModel.getRecent(true)
                }
            }

        }
    }
    /**
     * Hides the ad frame while paused; onResume makes it visible again.
     */
    override fun onPause() {
        super.onPause()
        binding.framNative.beGone()

    }
}
