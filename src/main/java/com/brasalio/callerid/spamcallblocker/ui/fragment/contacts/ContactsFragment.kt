/*
 * Shows the device's contacts in a list with search, an A–Z fast scroller and an optional native
 * ad, and opens a detail screen when a contact is tapped. When the profile is set up, onCreateView
 * checks the contacts permission; loadContacts runs either right away or after the permission is
 * granted. loadContacts reads the phone rows, builds the adapter, wires the fast scroller and
 * starts watching the shared view model's search text. The call log from the same view model is
 * copied into recentList, and onContactClick hands it to NumberDetailsHelper to choose which model
 * the detail screen gets.
 */
package com.brasalio.callerid.spamcallblocker.ui.fragment.contacts

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.ContactsContract
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.ads.control.ads.AzAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.helper.adnative.NativeAdHelper
import com.ads.control.helper.adnative.params.NativeAdParam
import com.brasalio.callerid.spamcallblocker.R
import com.brasalio.callerid.spamcallblocker.commons.getBaseConfig
import com.brasalio.callerid.spamcallblocker.commons.commonscallHelper.NumberDetailsHelper
import com.brasalio.callerid.spamcallblocker.commons.models.MyContact
import com.brasalio.callerid.spamcallblocker.commons.models.PhoneNumber
import com.brasalio.callerid.spamcallblocker.commons.models.appModels.ItemClass
import com.brasalio.callerid.spamcallblocker.commons.models.appModels.RecentDetailModel
import com.brasalio.callerid.spamcallblocker.databinding.FragmentContactsBinding
import com.brasalio.callerid.spamcallblocker.mvvm.viewModels.AppViewModel
import com.brasalio.callerid.spamcallblocker.ui.activity.AddContactActivity
import com.brasalio.callerid.spamcallblocker.ui.activity.QzContactDetailActivity
import com.brasalio.callerid.spamcallblocker.ui.fragment.BaseFragment
import com.dev.qvk.firstflow.core.ads.nativeAdProvider
import com.google.firebase.remoteconfig.ktx.get
import com.reddit.indicatorfastscroll.FastScrollerView
import com.simplemobiletools.contacts.myapplication.fastScroll.FastScrollItemIndicator
import java.util.Locale

class ContactsFragment : BaseFragment(), ContactsAdapter.OnContactClickListener {
    /**
     * Sent with the permission request and compared in onRequestPermissionsResult, so only this
     * request's answer starts loadContacts.
     */
    private val CONTACTS_PERMISSION_REQUEST_CODE = 1
    /**
     * Holds the full, unfiltered contact list; the adapter gets it back whenever the search text
     * is empty.
     */
    private val contactsList = mutableListOf<MyContact>()
    private lateinit var adapter: ContactsAdapter
    private val sharedViewModel: AppViewModel by activityViewModels()
    lateinit var binding: FragmentContactsBinding
    private val remoteConfig = getRemoteConfig()
    /**
     * The 26 letters "A" to "Z" as strings; the fast scroller's predicate shows only indicators
     * whose text is in this list.
     */
    private val alphabetList = ('A'..'Z').map { it.toString() }
    /**
     * The container and shimmer views are given to the helper before the request; the listener is
     * registered only after requestAds, and it turns impressions and clicks into analytics events.
     */
    private fun showNativeAd() {
        Log.e("NativeAdHelper", "ShowNative: ")
        nativeAdHelper.setNativeContentView(binding.framNative)
        nativeAdHelper.setShimmerLayoutView(binding.shimmer.shimmerContainerNative)
        nativeAdHelper.requestAds(NativeAdParam.Request.create())

        nativeAdHelper.registerAdListener(object : AzAdCallback() {
            override fun onAdFailedToLoad(adError: ApAdError?) {
                super.onAdFailedToLoad(adError)
                Log.e("NativeAdHelper", "onAdFailedToLoad: " + adError!!.message)
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                Log.e("NativeAdHelper", "onAdLoaded: ")
            }

            override fun onAdFailedToShow(adError: ApAdError?) {
                super.onAdFailedToShow(adError)
                Log.e("NativeAdHelper", "onAdFailedToShow: " + adError!!.message)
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
    /**
     * Lazy, so the helper is built on the first showNativeAd call and never built when the remote
     * flag is off; it casts the host activity to AppCompatActivity.
     */
    private val nativeAdHelper: NativeAdHelper by lazy {
        nativeAdProvider(
            activity as AppCompatActivity,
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

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentContactsBinding.inflate(inflater, container, false)
        // The call log the main screen loads, so a contact's detail screen gets its call history.
        sharedViewModel.recentList.observe(viewLifecycleOwner) {
            // Cleared before adding, so each update replaces the list instead of appending to it.
            recentList.clear()
            recentList.addAll(it)
        }
        // The native ad is requested only when the remote config value for this key reads as true.
        if (remoteConfig["N019"].asBoolean()) {
            showNativeAd()
        }
        binding.conversationsFab.setOnClickListener {
            val intent = Intent(activity, AddContactActivity::class.java)
            startActivity(intent)
        }
        // Without a finished profile setup, no permission is requested and the list stays empty.
        if (requireActivity().getBaseConfig().isProfileSetup) {
            checkPermissions()
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()


    }

    private fun checkPermissions() {
        if (ContextCompat.checkSelfPermission(
                requireContext(), android.Manifest.permission.READ_CONTACTS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Uses the fragment's requestPermissions, so the answer comes back to this fragment's
            // onRequestPermissionsResult.
            requestPermissions(
                arrayOf(android.Manifest.permission.READ_CONTACTS),
                CONTACTS_PERMISSION_REQUEST_CODE
            )
        } else {
            // Exceptions from loadContacts are caught and dropped on this path, unlike the call in
            // onRequestPermissionsResult.
            try {
                loadContacts()
            } catch (e: Exception) {

            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == CONTACTS_PERMISSION_REQUEST_CODE) {
            // Only the first result is read, since one permission was asked for; an empty array or
            // a denial leaves the list unloaded.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                loadContacts()
            }
        }
    }

    @SuppressLint("Range", "NotifyDataSetChanged")
    private fun loadContacts() {
        val contentResolver = requireActivity().contentResolver
        val uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI

        // A null projection asks for every column of the phone data table; the cursor has one row
        // per phone number, so a contact with two numbers shows up twice.
        val cursor = contentResolver.query(uri, null, null, null, null)
        // Keeps the contact ids already added, so only the first phone row of each contact becomes
        // a MyContact.
        val uniqueContactIds = HashSet<String>()
        // Cleared because loadContacts can run more than once.
        contactsList.clear()

        cursor?.use {
            while (it.moveToNext()) {
                val contactId =
                    it.getString(it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID))

                if (!uniqueContactIds.contains(contactId)) {
                    val name =
                        it.getString(it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))
                    val phoneNumber =
                        it.getString(it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                    val photoUri =
                        it.getString(it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHOTO_URI))

                    uniqueContactIds.add(contactId)
                    // Only the number from that first row is kept; it is stored both as the number
                    // and as the normalized number that the search checks.
                    val phoneNumbers = arrayListOf(
                        PhoneNumber(phoneNumber, 0, "", phoneNumber)
                    )
                    // The contact id fills both contactId and rawId; a missing photo becomes an
                    // empty string.
                    contactsList.add(
                        MyContact(
                            contactId = contactId.toInt(),
                            rawId = contactId.toInt(),
                            name = name,
                            photoUri = photoUri ?: "",
                            phoneNumbers = phoneNumbers,
                            birthdays = arrayListOf(),
                            anniversaries = arrayListOf()
                        )
                    )
                }
            }


        }
        adapter = ContactsAdapter(contactsList, requireActivity(), this)
        binding.recyclerView.layoutManager =
            androidx.recyclerview.widget.LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter

        val list = contactsList
        // Sorted by lowercased name in the default locale; here this copy only gives the contact
        // count for the bounds check in the selection callback.
        val sortedContacts = list.sortedBy { it.name.lowercase(Locale.getDefault()) }

        // Set up FastScrollerView
        val fastScroller = binding.fastScroller

        fastScroller.setupWithRecyclerView(
            binding.recyclerView, { position ->
                // Positions are the adapter's, header rows included.
                val letter = when (val content = adapter.getItem(position).content) {
                    is MyContact -> content.name.firstOrNull()?.uppercaseChar()?.takeIf { it in 'A'..'Z' }?.toString() ?: "#"
                    else -> content.toString()
                }
                FastScrollItemIndicator.Text(letter)

            }, predicate = { indicator, nsPosition, itemPosition ->
                val alphabetic: FastScrollItemIndicator.Text? =
                    indicator as? FastScrollItemIndicator.Text
                alphabetList.contains(alphabetic?.text)
            }, showDefaultSectionText = true
        )
        fastScroller.itemIndicatorSelectedCallbacks.add(object :
            FastScrollerView.ItemIndicatorSelectedCallback {
            override fun onItemIndicatorSelected(
                indicator: FastScrollItemIndicator,
                indicatorCenterY: Int,
                itemPosition: Int
            ) {

                // Scrolls only when the position lies between zero and the contact count.
                if (itemPosition >= 0 && itemPosition < sortedContacts.size) {
                    (binding.recyclerView.layoutManager)?.scrollToPosition(itemPosition)
                }

            }
        })

        val fastScrollerThumb = binding.fastScrollerThumb

        // Links the thumb to the scroller so it follows the selected indicator.
        fastScrollerThumb.setupWithFastScroller(binding.fastScroller)


        // Observe search input
        val searchString = sharedViewModel.getSearchText()
        // The fragment's view is the lifecycle owner, so this observer is removed with the view.
        searchString.observe(viewLifecycleOwner) { query ->
            if (query.isNotEmpty()) {
                // Trimmed and lowercased with Locale.ROOT, so the match does not depend on the
                // device language; for example "  Ann " becomes "ann".
                val trimQuery = query.trim().lowercase(java.util.Locale.ROOT)
                Log.d(
                    "searchContactLog", "query word:$trimQuery"
                )
                searchForContactsWithT9(trimQuery) { searchedContactsList ->
                    adapter.updateContacts(searchedContactsList)
                    Log.d(
                        "searchContactLog",
                        "searched contacts list size: ${searchedContactsList.size}"
                    )
                    adapter.updateContacts(searchedContactsList)
                }
            } else {
                Log.d("searchContactLog", "searched cont")
                // An empty query puts the full contactsList back into the adapter.
                adapter.updateContacts(contactsList)
            }
        }
    }

    /**
     * Runs on the calling thread and calls the callback once, before it returns.
     */
    private fun searchForContactsWithT9(
        searchString: String, callBack: (ArrayList<MyContact>) -> Unit
    ) {
        val searchedContacts = ArrayList<MyContact>()
        for (contact in contactsList) {
            // Names are matched anywhere in the text, ignoring case; the number check runs only
            // when the name does not match, so no contact is added twice.
            if (contact.name.contains(searchString, true)) {
                // Add contact if the query matches the contact's name
                searchedContacts.add(contact)
            } else {
                // Check if the query matches the contact's phone number
                val matchesNumber = contact.phoneNumbers.any { phoneNumber ->
                    phoneNumber.normalizedNumber.contains(searchString)
                }

                if (matchesNumber) {
                    // Add contact if the query matches the phone number
                    searchedContacts.add(contact)
                }
            }
        }
        // Contacts whose name starts with the query come first
        searchedContacts.sortBy { contact ->
            !contact.name.startsWith(searchString, ignoreCase = true)
        }
        callBack(searchedContacts)
    }

    override fun onContactClick(contact: MyContact, position: Int, randomBackgroundResId: Int) {
        logFirebaseAnalyticsEvent("call_detail_number_click")
        // The helper looks for this contact in recentList, the call log copied from the view
        // model.
        val instance = NumberDetailsHelper.getInstance(requireActivity())
        instance.getRecentDetailModelForContact(
            context = requireActivity(),
            contact = contact,
            dataList = recentList,
            object : NumberDetailsHelper.NumberDetailObjectListener {
                override fun onResult(recentDetailModel: RecentDetailModel?) {
                    Log.d("contactAdapter", "onResult: recentDetailModel: $recentDetailModel")
                    // A non-null result means the contact has call history, so the detail screen
                    // gets the RecentDetailModel. Otherwise it gets the contact itself. In both
                    // cases the background resource id from the adapter is passed along.
                    if (recentDetailModel != null) {
                        // Pass RecentDetailModel
                        startActivity(
                            Intent(
                                context, QzContactDetailActivity::class.java
                            ).putExtra("Extra_RecentDetailModel", recentDetailModel).putExtra(
                                "RANDOM_IMAGE_RES_ID", randomBackgroundResId
                            )
                        )
                    } else {
                        // Pass ContactModel
                        startActivity(
                            Intent(
                                context, QzContactDetailActivity::class.java
                            ).putExtra("Extra_ContactModel", contact).putExtra(
                                "RANDOM_IMAGE_RES_ID", randomBackgroundResId
                            )
                        )
                    }
                }
            })
    }

    /**
     * Filled by the recentList observer in onCreateView and read only in onContactClick; it is
     * created with the fragment, so it exists before either one runs.
     */
    private val recentList = ArrayList<ItemClass>()


}
