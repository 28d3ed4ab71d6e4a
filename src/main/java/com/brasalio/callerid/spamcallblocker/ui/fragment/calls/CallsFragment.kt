/*
 * Shows call history in a four-page pager (all, incoming, outgoing, missed) with a tab label and
 * indicator bar kept in step with the page, and floating buttons that open the dialer, the
 * blocked-calls view or a new-contact screen. onViewCreated builds the pager and click handlers
 * first, then asks the activity-scoped AppViewModel for contacts and, once the profile is set up
 * and call-log permission is granted, recent calls. Contacts come back through LiveData tied to
 * the view lifecycle, are stored in main_allContactsList and pushed into contactAdapter. searchFor
 * filters that same list into filtered. The companion callType keeps the last chosen call type for
 * all instances.
 */
package com.brasalio.callerid.spamcallblocker.ui.fragment.calls

import android.content.Intent
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2

import com.brasalio.callerid.spamcallblocker.R
import com.brasalio.callerid.spamcallblocker.commons.PERMISSION_READ_CALL_LOG
import com.brasalio.callerid.spamcallblocker.commons.PERMISSION_READ_CONTACTS
import com.brasalio.callerid.spamcallblocker.commons.baseConfig
import com.brasalio.callerid.spamcallblocker.commons.launchInsertNewContactIntent
import com.brasalio.callerid.spamcallblocker.commons.commonscallHelper.MyContactsHelper
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.beGone
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.beVisible
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.normalizeString
import com.brasalio.callerid.spamcallblocker.commons.models.MyContact
import com.brasalio.callerid.spamcallblocker.databinding.FragmentCallsBinding
import com.brasalio.callerid.spamcallblocker.mvvm.viewModels.AppViewModel
import com.brasalio.callerid.spamcallblocker.ui.activity.calls.QzDialerActivity
import com.brasalio.callerid.spamcallblocker.ui.activity.calls.QzViewCallsActivity
import com.brasalio.callerid.spamcallblocker.ui.adapter.QzCallsViewPagerAdapter
import com.brasalio.callerid.spamcallblocker.ui.adapter.QzDialerContactsAdapter
import com.brasalio.callerid.spamcallblocker.ui.adapter.QzSearchedContactsAdapter
import com.google.android.material.floatingactionbutton.FloatingActionButton

import com.brasalio.callerid.spamcallblocker.ui.fragment.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * Hilt injects fields when the fragment attaches, so both adapters are set before onViewCreated
 * hands contactAdapter to the RecyclerView.
 */
@AndroidEntryPoint(BaseFragment::class)
class CallsFragment : Hilt_CallsFragment() {

    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentCallsBinding

    @Inject
    lateinit var contactAdapter: QzDialerContactsAdapter

    @Inject
    lateinit var qzSearchedContactsAdapter: QzSearchedContactsAdapter

    /**
     * Both this delegate and appViewModel ask the activity's ViewModelStore for the same class, so
     * they resolve to one shared instance.
     */
    private val sharedViewModel: AppViewModel by activityViewModels()

    /**
     * Filled by the MyContactsHelper callback in initViews, apart from the LiveData path that
     * fills main_allContactsList.
     */
    private var allContacts = arrayListOf<MyContact>()
    private var searchedContacts = arrayListOf<MyContact>()
    /**
     * Replaced as a whole by gotContacts, not merged, and read by searchFor as the full set to
     * filter.
     */
    private var main_allContactsList = ArrayList<MyContact>()
    private val remoteConfig = getRemoteConfig()
    private val appViewModel: AppViewModel by activityViewModels()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own inflater and no parent, so the root is attached only
        // when the framework adds the returned view.
        binding = FragmentCallsBinding.inflate(layoutInflater)
        Log.d("bottomchecking", "onCreateView: calls fragment")
        return binding.root
    }

    /**
     * Reused across searches: searchFor clears it first, so it only ever holds the result of the
     * latest query.
     */
    private val filtered = ArrayList<MyContact>()

    companion object {
        // Set from the newest view in onViewCreated; reading it before any view has been created
        // throws.
        lateinit var floatingActionButton: FloatingActionButton
        // Stays -1 until the incoming, outgoing or missed tab is chosen; choosing the all-calls
        // tab does not reset it, so the previous value remains.
        var callType = -1 // 1 incoming, 2 outgoing, 3 missed

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        floatingActionButton = binding.fabDialer
        // The contacts list starts hidden, so only the call pager is visible at first.
        binding.recyclerView.beGone()
        initViews()
        handleClicks()

        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = contactAdapter
        // Starts the contact load; the result reaches gotContacts through the observer registered
        // below.
        appViewModel.getContacts()
        activity?.baseConfig?.let {
            if (it.isProfileSetup) {
                // The callback gets whether permission was granted, and recent calls are requested
                // only when it is true.
                handlePermission(PERMISSION_READ_CALL_LOG) {
                    if (it) {
                        appViewModel.getRecent(true)
                    }
                }
            }
        }
        activity?.baseConfig?.let {
            if (it.isProfileSetup) {
                // Observed with the view's lifecycle owner. Updates arrive only while this
                // fragment's view exists.
                appViewModel.getContactsList()
                    .observe(viewLifecycleOwner) { contacts ->
                        Log.d(TAG, "initViews: Observer ${contacts.size}")
                        // The cast needs the emitted list to be an ArrayList; any other List type
                        // would throw ClassCastException here.
                        gotContacts(contacts as ArrayList<MyContact>)
                    }
            }
        }
    }


    private fun initViews() {
        // childFragmentManager and this fragment's lifecycle tie the page fragments to this
        // fragment rather than to the activity.
        val callsPagerAdapter = QzCallsViewPagerAdapter(childFragmentManager, lifecycle)
        binding.viewPager.adapter = callsPagerAdapter

        // Runs both on swipes and when a click handler sets currentItem, so label colors and
        // indicators are always updated here even when a click handler leaves them out.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                Log.d("handleAdsVisibility", "onPageSelected pos=${position}")

                // Each page highlights its label in app_color, greys the other three and shows
                // exactly one indicator bar: page 0 shows one, page 3 shows four.
                when (position) {
                    0 -> {
                        binding.fabDialer.beVisible()
                        binding.AllCalls.setTextColor(resources.getColor(R.color.app_color))
                        binding.inComingCalls.setTextColor(resources.getColor(R.color.unslectTextColor))
                        binding.outGoingCall.setTextColor(resources.getColor(R.color.unslectTextColor))
                        binding.missCall.setTextColor(resources.getColor(R.color.unslectTextColor))
                        binding.one.beVisible()
                        binding.two.beGone()
                        binding.three.beGone()
                        binding.four.beGone()
                    }

                    // Per the companion comment, 1 means incoming, 2 outgoing and 3 missed.
                    1 -> {
                        callType = 1
                        binding.AllCalls.setTextColor(resources.getColor(R.color.unslectTextColor))
                        binding.inComingCalls.setTextColor(resources.getColor(R.color.app_color))
                        binding.outGoingCall.setTextColor(resources.getColor(R.color.unslectTextColor))
                        binding.missCall.setTextColor(resources.getColor(R.color.unslectTextColor))
                        binding.two.beVisible()
                        binding.one.beGone()
                        binding.three.beGone()
                        binding.four.beGone()
                        binding.fabDialer.beVisible()
                    }

                    2 -> {
                        callType = 2
                        binding.AllCalls.setTextColor(resources.getColor(R.color.unslectTextColor))
                        binding.inComingCalls.setTextColor(resources.getColor(R.color.unslectTextColor))
                        binding.outGoingCall.setTextColor(resources.getColor(R.color.app_color))
                        binding.missCall.setTextColor(resources.getColor(R.color.unslectTextColor))
                        binding.one.beGone()
                        binding.two.beGone()
                        binding.three.beVisible()
                        binding.four.beGone()
                        binding.fabDialer.beVisible()

                    }

                    3 -> {
                        callType = 3
                        binding.AllCalls.setTextColor(resources.getColor(R.color.unslectTextColor))
                        binding.inComingCalls.setTextColor(resources.getColor(R.color.unslectTextColor))
                        binding.outGoingCall.setTextColor(resources.getColor(R.color.unslectTextColor))
                        binding.missCall.setTextColor(resources.getColor(R.color.app_color))
                        binding.one.beGone()
                        binding.two.beGone()
                        binding.three.beGone()
                        binding.four.beVisible()
                        binding.fabDialer.beVisible()

                    }

                    else -> {
                        // Any position past 3 hides the dialer button; the four tabs show it
                        // again.
                        binding.fabDialer.beGone()
                    }
                }
            }
        })

        // Clicks only move the pager and set indicators; text colors are left to onPageSelected.
        binding.AllCalls.setOnClickListener {
            logFirebaseAnalyticsEvent("call_click_all")
            binding.viewPager.currentItem = 0
            binding.one.beVisible()
            binding.two.beGone()
            binding.three.beGone()
            binding.four.beGone()
        }
        binding.inComingCalls.setOnClickListener {
            logFirebaseAnalyticsEvent("call_click_incoming")

            callType = 1

            binding.viewPager.currentItem = 1
            binding.two.beVisible()
            binding.one.beGone()
            binding.three.beGone()
            binding.four.beGone()
            binding.fabDialer.beVisible()

        }
        binding.outGoingCall.setOnClickListener {
            logFirebaseAnalyticsEvent("call_click_outgoing")

            callType = 2
            binding.viewPager.currentItem = 2
            binding.one.beGone()
            binding.two.beGone()
            binding.three.beVisible()
            binding.four.beGone()
            binding.fabDialer.beVisible()
        }
        // Unlike the other tabs this handler does not show fabDialer; onPageSelected(3) does that
        // when the page changes.
        binding.missCall.setOnClickListener {
            logFirebaseAnalyticsEvent("call_click_missed")

            callType = 3
            binding.viewPager.currentItem = 3
            binding.one.beGone()
            binding.two.beGone()
            binding.three.beGone()
            binding.four.beVisible()

        }
        // Contacts are read through MyContactsHelper only after the profile is set up and the
        // permission request has returned.
        activity?.baseConfig?.let {
            if (it.isProfileSetup) {
                handlePermission(PERMISSION_READ_CONTACTS) {
                    activity?.let { currentActivity ->
                        MyContactsHelper.getInstance(currentActivity).getAvailableContacts(false) { contactList ->
                            allContacts = contactList
                        }
                    }
                }
            }
        }

    }

    private fun handleClicks() {
        binding.fabViewBlocked.setOnClickListener {
            val intent = Intent(activity, QzViewCallsActivity::class.java)
            // Sends -2, a value outside the 1 to 3 range that callType uses.
            intent.putExtra("call_type_extra", -2)
            startActivity(intent)
        }
        binding.fabDialer.setOnClickListener {
            logFirebaseAnalyticsEvent("calls_dialer_number")
            // Starts the dialer with no extras, so it opens empty.
            startActivity(Intent(context, QzDialerActivity::class.java))
        }
        binding.fabAddContact.setOnClickListener {
            activity?.launchInsertNewContactIntent()
        }
    }

    private fun gotContacts(newContacts: ArrayList<MyContact>) {
        Log.d(TAG, "gotContacts: ${newContacts.size}")
        // Keeps the caller's list reference instead of copying it, so later changes to that list
        // show up in searches too.
        main_allContactsList = newContacts
        setAdapterData(newContacts)
    }
    /**
     * For example, with data "26" a contact named "Ann" becomes "266" after normalizeString and
     * keypad conversion, and it matches. An empty query matches every contact, since any string
     * contains "". The callback runs right after the loop, on the same thread, and then reads
     * filtered.
     */
    private fun searchFor(data: String, callBack: () -> Unit) {
        Log.d(TAG, "dialpadValueChanged searchFor: $data")
        filtered.clear()
        for (contact in main_allContactsList) {
            val convertedName =
                PhoneNumberUtils.convertKeypadLettersToDigits(contact.name.normalizeString())
            // The number check runs first, and else-if ensures each contact is added at most once
            // per search.
            if (contact.doesContainPhoneNumber(data)) {
                Log.d(TAG, "searchFor: dialpadValueChanged ${contact.name}")
                filtered.add(contact)
            } else if (convertedName.contains(data, true)) {
                Log.d(TAG, "searchFor: dialpadValueChanged ${contact.name}")
                filtered.add(contact)
            }

        }
        callBack()
    }
    private fun setAdapterData(list: ArrayList<MyContact>) {
        Log.d(
            TAG,
            "setAdapterData:allContacts ${main_allContactsList.size} "
        )
        // Skipped while the fragment has no activity; otherwise the adapter gets the same list
        // object that main_allContactsList holds.
        activity?.let { contactAdapter.updateContacts(it, list) }

        Log.d(
            TAG,
            "setAdapterData:allContacts ${main_allContactsList.size} "
        )
    }
}
