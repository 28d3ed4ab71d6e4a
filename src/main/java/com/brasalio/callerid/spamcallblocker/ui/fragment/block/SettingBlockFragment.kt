/*
 * A settings screen for call blocking. It copies blocking flags from the base config into switches
 * and writes each switch change back. It shows which block method is active and offers a floating
 * action menu for blocking numbers from contacts, call history or manual entry. Contact and
 * recent-call lists arrive from the activity-scoped view model through LiveData and are cached in
 * fields for the dialogs. An update button waits three seconds behind a loading dialog and then
 * stores the current time, which onResume turns into a relative "last update" label.
 */
package com.brasalio.callerid.spamcallblocker.ui.fragment.block

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import com.ads.control.ads.AzAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.helper.adnative.NativeAdHelper
import com.ads.control.helper.adnative.params.NativeAdParam
import com.brasalio.callerid.spamcallblocker.R
import com.brasalio.callerid.spamcallblocker.commons.addBlockedNumber
import com.brasalio.callerid.spamcallblocker.commons.deleteBlockedNumber
import com.brasalio.callerid.spamcallblocker.commons.getBaseConfig
import com.brasalio.callerid.spamcallblocker.commons.isNumberBlocked
import com.brasalio.callerid.spamcallblocker.commons.dialogs.LoadingDialog
import com.brasalio.callerid.spamcallblocker.commons.dialogs.blockDialogs.BottomSheetBlockRecentContactDialog
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.beGone
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.beVisible
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.normalizePhoneNumber
import com.brasalio.callerid.spamcallblocker.commons.models.MyContact
import com.brasalio.callerid.spamcallblocker.commons.models.appModels.ItemClass
import com.brasalio.callerid.spamcallblocker.commons.refreshBlockedNumbers
import com.brasalio.callerid.spamcallblocker.commons.refreshMessages
import com.brasalio.callerid.spamcallblocker.commons.toast
import com.brasalio.callerid.spamcallblocker.databinding.FragmentSettingBlockBinding
import com.brasalio.callerid.spamcallblocker.mvvm.viewModels.AppViewModel
import com.brasalio.callerid.spamcallblocker.ui.activity.QzBlockContactsActivity
import com.brasalio.callerid.spamcallblocker.ui.activity.calls.DialerBlockBottomSheetDialog
import com.brasalio.callerid.spamcallblocker.ui.adapter.QzBlockRecentContactAdapter
import com.brasalio.callerid.spamcallblocker.ui.adapter.QzDialogContactsAdapter
import com.brasalio.callerid.spamcallblocker.ui.fragment.BaseFragment
import com.dev.qvk.firstflow.core.ads.nativeAdProvider
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.get
import com.google.firebase.remoteconfig.remoteConfig
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Hilt injects the two adapter fields below, and the annotation names BaseFragment as the
 * superclass behind the generated Hilt base.
 */
@AndroidEntryPoint(BaseFragment::class)
class SettingBlockFragment : Hilt_SettingBlockFragment() {
    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentSettingBlockBinding
    /**
     * A new instance is created on every onCreateView and is shown from the block-method row,
     * whose callback refreshes the label.
     */
    lateinit var blockMethodDialog: BlockMethodDialog

    @Inject
    lateinit var contactsAdapter: QzDialogContactsAdapter
    /**
     * Replaced wholesale by the observer in initViews each time the view model emits a contact
     * list.
     */
    var contacts: ArrayList<MyContact> = arrayListOf()

    @Inject
    lateinit var recentAdapter: QzBlockRecentContactAdapter
    /**
     * Handed to the call-history bottom sheet; it stays empty until the view model's recent list
     * first emits.
     */
    var recentsList: ArrayList<ItemClass> = arrayListOf()

    /**
     * Scoped to the host activity, so this fragment sees the same instance as the activity and its
     * other fragments.
     */
    private val sharedViewModel: AppViewModel by activityViewModels()

    /**
     * Set in onViewCreated, which runs before onResume, so showTimeDifference and saveCurrentTime
     * always find it initialized.
     */
    private lateinit var sharedPreferences: SharedPreferences

    /**
     * Makes the setting_view event fire once per fragment instance instead of on every resume.
     */
    private var isLogged = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with the fragment's own layoutInflater and no parent, so the root is not
        // attached to the container here.
        binding = FragmentSettingBlockBinding.inflate(layoutInflater)
        blockMethodDialog = BlockMethodDialog()
        return binding.root

    }


 /**
  * Reads return the activated remote value, or the default when none has been fetched and
  * activated.
  */
 private val remoteConfig = Firebase.remoteConfig


    /**
     * Built lazily on the first showNativeAd call, which only happens when the N037 flag is on.
     * The cast throws if the host is not an AppCompatActivity or the fragment is detached.
     */
    private val nativeAdHelper: NativeAdHelper by lazy {
        val appCompatActivity = activity as AppCompatActivity
        appCompatActivity.nativeAdProvider(
            getString(R.string.N018),
            true,
            R.layout.custom_admob_native_layout_medium,
            getString(R.string.N019),
            true,
            true,
            true,
           this,
              R.layout.custom_native_meta

        )

    }

    /**
     * The content and shimmer containers are set before the request so the loaded ad has a place
     * to render.
     */
    private fun showNativeAd() {
        Log.e("NativeAdHelper", "ShowNative: ", )
        nativeAdHelper.setNativeContentView(binding.framNative)
        nativeAdHelper.setShimmerLayoutView(binding.shimmer.shimmerContainerNative)
        nativeAdHelper.requestAds(NativeAdParam.Request.create())

        // Register the ad listener
        nativeAdHelper.registerAdListener(object : AzAdCallback() {
            // Load and show failures are only written to the log; no fallback is attempted.
            override fun onAdFailedToLoad(adError: ApAdError?) {
                super.onAdFailedToLoad(adError)
                Log.e("NativeAdHelper", "onAdFailedToLoad: "+adError!!.message )
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                Log.e("NativeAdHelper", "onAdLoaded: ",)
            }

            override fun onAdFailedToShow(adError: ApAdError?) {
                super.onAdFailedToShow(adError)
                Log.e("NativeAdHelper", "onAdFailedToShow: "+adError!!.message )

            }

            // Impressions and clicks are the only ad callbacks that send analytics events.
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

        // A missing key reads as false, so no ad is requested unless the flag is set.
        if (remoteConfig["N037"].asBoolean())
        {
            showNativeAd()
        }
        // The TimePref file holds only the saved_time value that the update button writes.
        sharedPreferences = requireActivity().getSharedPreferences("TimePref", Context.MODE_PRIVATE)
        initViews()
        handleClicks()
        // Starts with the menu collapsed, keeping the visibility, the flag and the FAB shrink
        // state in step.
        setFabsVisibility(false)
        isAllFabVisible = false
        binding.fabAddUser.shrink()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume so the relative label stays current after the screen returns to the
        // foreground.
        showTimeDifference()

        if (!isLogged) {
            logFirebaseAnalyticsEvent("setting_view" )
            isLogged = true
        }

    }


    private fun initViews() {

        // Both observers are bound to the view lifecycle, so they stop when the view is destroyed
        // and are re-added with the next view.
        sharedViewModel.contactsList.observe(viewLifecycleOwner)
        {
            contacts = it
        }

        sharedViewModel.recentList.observe(viewLifecycleOwner) {
            recentsList = it

        }


        // The switches are set before handleClicks attaches their listeners, so this initial state
        // triggers neither config writes nor analytics. The force-unwraps assume an attached
        // context.
        binding.switchBlockTopSpammerSetting.setChecked(context?.getBaseConfig()?.blockTopSpammers!!)
        binding.switchPrivateHiddenNumbersSetting.setChecked(context?.getBaseConfig()?.privateHiddenNumbers!!)
        binding.switchNumbersNotContactsSetting.setChecked(context?.getBaseConfig()?.blockUnknownNumbers!!)
        binding.switchBlockInternationalCallsSetting.setChecked(context?.getBaseConfig()?.blockInternationalCalls!!)
        binding.switchNotifySetting.setChecked(context?.getBaseConfig()?.notifyNotification!!)
        // Fills in the block-method label from the stored config.
        blockMethod()

    }

    private fun handleClicks() {

        binding.btnUpdate.setOnClickListener {

            // The activity is captured before the delay so the dialog is dismissed on the same
            // activity that showed it.
            LoadingDialog.showLatestDialog(requireActivity(),"Updating please wait...")
            val hostActivity = requireActivity()
            // The no-argument Handler uses the current thread's looper, which is the main thread
            // inside a click listener.
            Handler().postDelayed({
                // saveCurrentTime checks isAdded before touching the view, so a late callback only
                // stores the time.
                saveCurrentTime()
                LoadingDialog.dismissLatestDialog(hostActivity)
            }, 3000)

        }
        binding.blockList.setOnClickListener {
            startActivity(Intent(context, QzBlockContactsActivity::class.java))

        }
        // The callback re-reads the config after the dialog closes, so the label reflects
        // whichever method was chosen.
        binding.blockedMethodSetting.setOnClickListener {
            activity?.let { it1 ->
                blockMethodDialog.show(it1) {
                    blockMethod()

                }
            }

        }

        // Toggles the menu. Each branch updates the three pieces of state together: child
        // visibility, the flag and extend or shrink.
        binding.fabAddUser.setOnClickListener {
            if (!isAllFabVisible) {
                setFabsVisibility(true)
                isAllFabVisible = true
                binding.fabAddUser.extend()
            } else {
                setFabsVisibility(false)
                isAllFabVisible = false
                binding.fabAddUser.shrink()
            }
        }

        // Shown through childFragmentManager, so the sheet is tied to this fragment's lifecycle,
        // and the menu collapses once it opens.
        binding.fabContacts.setOnClickListener {
            val bottomSheetContacts = BlockContactBottomSheet()
            bottomSheetContacts.show(childFragmentManager, "ContactsBottomSheet")
            setFabsVisibility(false)
            isAllFabVisible = false
            binding.fabAddUser.shrink()

        }

        binding.fabFromCallHistory.setOnClickListener {


            // Pass the recent calls list and a callback that toggles the block state of the selected number
            BottomSheetBlockRecentContactDialog(requireActivity(), recentAdapter, recentsList) { selectedContact ->
                if (selectedContact.phoneNumber.normalizePhoneNumber()?.length!! > 0) {
                    // Toggles the number. For example, a normalized number that is not yet blocked
                    // is added and a "blocked" toast appears; selecting it again deletes it and
                    // shows "unblocked". Both paths then refresh blocked numbers and messages.
                    if (!requireActivity().isNumberBlocked(selectedContact.phoneNumber.normalizePhoneNumber().toString())) {

                       requireActivity().addBlockedNumber(selectedContact.phoneNumber.normalizePhoneNumber().toString())

                        requireActivity().toast(getString(R.string.blocked))
                        refreshBlockedNumbers()
                        refreshMessages()


                    } else {

                        requireActivity().deleteBlockedNumber(selectedContact.phoneNumber.normalizePhoneNumber().toString())

                        requireActivity().toast(getString(R.string.unblocked))
                        refreshBlockedNumbers()
                        refreshMessages()

                    }
                }

            }

            // The menu collapses right after the dialog is constructed, not when the dialog is
            // dismissed.
            setFabsVisibility(false)
            isAllFabVisible = false
            binding.fabAddUser.shrink()

        }

        // The menu collapses before the manual number-entry sheet opens.
        binding.fabEnterNumber.setOnClickListener {

            setFabsVisibility(false)
            isAllFabVisible = false
            binding.fabAddUser.shrink()
            val bottomSheetPinFragment = DialerBlockBottomSheetDialog()
            bottomSheetPinFragment.show(childFragmentManager, "DialerBottomSheetDialog")
        }

        // Each blocking switch writes its new state straight into the base config and logs a click
        // event with status on or off.
        binding.switchBlockTopSpammerSetting.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked)
            {
                logFirebaseAnalyticsEvent("block_block_top_spammer_click","status","on")
                binding.switchBlockTopSpammerSetting.setChecked(true)
                context?.getBaseConfig()?.blockTopSpammers = true

            } else {
                logFirebaseAnalyticsEvent("block_block_top_spammer_click","status","off")
                binding.switchBlockTopSpammerSetting.setChecked(false)
                context?.getBaseConfig()?.blockTopSpammers = false
            }
        }


        // This notification switch is the only one here that records no analytics event.
        binding.switchNotifySetting.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked)
            {

                binding.switchNotifySetting.setChecked(true)
                context?.getBaseConfig()?.notifyNotification = true

            } else {
                binding.switchNotifySetting.setChecked(false)
                context?.getBaseConfig()?.notifyNotification = false
            }
        }
        binding.switchPrivateHiddenNumbersSetting.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked)
            {
                logFirebaseAnalyticsEvent("block_private_hidden_numbers_click","status","on")
                binding.switchPrivateHiddenNumbersSetting.setChecked(true)
                context?.getBaseConfig()?.privateHiddenNumbers = true

            } else {
                logFirebaseAnalyticsEvent("block_private_hidden_numbers_click","status","off")
                binding.switchPrivateHiddenNumbersSetting.setChecked(false)
                context?.getBaseConfig()?.privateHiddenNumbers = false
            }
        }
        binding.switchBlockInternationalCallsSetting.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked)
            {
                logFirebaseAnalyticsEvent("block_block_international_calls_click","status","on")
                binding.switchBlockInternationalCallsSetting.setChecked(true)
                context?.getBaseConfig()?.blockInternationalCalls = true

            } else {
                logFirebaseAnalyticsEvent("block_block_international_calls_click","status","off")
                binding.switchBlockInternationalCallsSetting.setChecked(false)
                context?.getBaseConfig()?.blockInternationalCalls = false
            }
        }
        binding.switchNumbersNotContactsSetting.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked)
            {
                logFirebaseAnalyticsEvent("block_numbers_not_in_contacts","status","on")
                binding.switchNumbersNotContactsSetting.setChecked(true)
                context?.getBaseConfig()?.blockUnknownNumbers = true

            } else {
                logFirebaseAnalyticsEvent("block_numbers_not_in_contacts","status","off")
                binding.switchNumbersNotContactsSetting.setChecked(false)
                context?.getBaseConfig()?.blockUnknownNumbers = false
            }
        }
    }


    /**
     * Stores epoch milliseconds under saved_time. apply writes asynchronously, and the label
     * switches straight to "just now".
     */
    private fun saveCurrentTime() {
        val currentTime = System.currentTimeMillis()
        val editor = sharedPreferences.edit()
        editor.putLong("saved_time", currentTime)
        editor.apply()
        if (isAdded) binding.textView11.text = getString(R.string.last_update_just_now)
    }

    /**
     * A value of 0 marks that no update has been saved yet, and it selects the placeholder text.
     */
    private fun showTimeDifference() {
        val savedTime = sharedPreferences.getLong("saved_time", 0)
        if (savedTime != 0L) {
            val currentTime = System.currentTimeMillis()
            val timeDifference = currentTime - savedTime

            val timeAgo = getTimeAgo(timeDifference)
            binding.textView11.text = timeAgo
        } else {
            binding.textView11.text = getString(R.string.no_time_saved_yet)
        }
    }

    /**
     * Each unit is truncated. For example, 90 minutes gives minutes = 90, which is not under 60,
     * and hours = 1, which is under 24, so the result is "1 hours ago"-style text. 59.9 minutes
     * truncates to 59, which falls in the minutes branch. A negative difference, such as after the
     * clock moved back, yields "just now".
     */
    private fun getTimeAgo(timeDiffMillis: Long): String {
        val minutes = TimeUnit.MILLISECONDS.toMinutes(timeDiffMillis)
        val hours = TimeUnit.MILLISECONDS.toHours(timeDiffMillis)
        val days = TimeUnit.MILLISECONDS.toDays(timeDiffMillis)

        return when {
            minutes < 1 -> getString(R.string.last_update_just_now)
            minutes < 60 -> getString(R.string.last_update_minutes_ago, minutes)
            hours < 24 -> getString(R.string.last_update_hours_ago, hours)
            else -> getString(R.string.last_update_days_ago, days)
        }


    }

    private fun blockMethod() {

        // Only an explicit true selects automatic rejection; false, or a null context or config,
        // shows the silent-ringtone text.
        if (context?.getBaseConfig()?.rejectedMethodBlocked == true) {
            binding.tvNotificationForBlockedSettinga.text =
                getString(R.string.reject_automatically)
        } else {
            binding.tvNotificationForBlockedSettinga.text = getString(R.string.ringtone_silent)
        }
    }


    /**
     * Must mirror what setFabsVisibility last applied, because the main FAB reads it to decide
     * whether to open or close the menu.
     */
    private var isAllFabVisible = false



    /**
     * Shows or hides the three secondary FABs together with their three text labels, so the
     * buttons and captions always match.
     */
    private fun setFabsVisibility(isVisible: Boolean) {
        if (isVisible) {
            binding.apply {
                fabContacts.beVisible()
                fabFromCallHistory.beVisible()
                fabEnterNumber.beVisible()
                tvFabContacts.beVisible()
                tvFromCallHistory.beVisible()
                tvFabEnterNumber.beVisible()
            }
        } else {
            binding.apply {
                fabContacts.beGone()
                fabFromCallHistory.beGone()
                fabEnterNumber.beGone()
                tvFabContacts.beGone()
                tvFromCallHistory.beGone()
                tvFabEnterNumber.beGone()
            }
        }
    }


}
