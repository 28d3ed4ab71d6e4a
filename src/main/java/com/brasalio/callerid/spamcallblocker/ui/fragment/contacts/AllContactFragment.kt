/*
 * Shows the device's contacts as a list split into alphabetical sections, with a fast scroller, a
 * local search box and a search query shared through the activity's view model. Contacts are read
 * from the contacts provider by loadContacts into allContacts, narrowed into filteredContacts by
 * filterContacts, and turned by setupRecyclerView into a flat list of letter headers and contacts.
 * The adapter and fast-scroller callbacks are created once per view and later rebuilds only swap
 * items, so setupRecyclerView must run before handleClicks and the search observer touch the
 * adapter. Taps open a call or a detail screen, and the floating button opens the add-contact
 * screen.
 */
package com.brasalio.callerid.spamcallblocker.ui.fragment.contacts

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.ContactsContract
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.brasalio.callerid.spamcallblocker.commons.baseConfig
import com.brasalio.callerid.spamcallblocker.commons.commonscallHelper.NumberDetailsHelper
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.beVisible
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.normalizeString
import com.brasalio.callerid.spamcallblocker.commons.models.MyContact
import com.brasalio.callerid.spamcallblocker.commons.models.PhoneNumber
import com.brasalio.callerid.spamcallblocker.commons.models.appModels.ItemClass
import com.brasalio.callerid.spamcallblocker.commons.models.appModels.RecentDetailModel
import com.brasalio.callerid.spamcallblocker.databinding.FragmentAllContactBinding
import com.brasalio.callerid.spamcallblocker.mvvm.viewModels.AppViewModel
import com.brasalio.callerid.spamcallblocker.ui.activity.AddContactActivity
import com.brasalio.callerid.spamcallblocker.ui.activity.QzContactDetailActivity
import com.brasalio.callerid.spamcallblocker.ui.fragment.BaseFragment
import com.reddit.indicatorfastscroll.FastScrollerView
import com.simplemobiletools.contacts.myapplication.fastScroll.FastScrollItemIndicator
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AllContactsAdapter

@AndroidEntryPoint(BaseFragment::class)
class AllContactFragment : Hilt_AllContactFragment() {

    companion object {
        /**
         * Request code sent with the READ_CONTACTS request and matched in
         * onRequestPermissionsResult, so only the answer to that request triggers loading.
         */
        private const val PERMISSIONS_REQUEST_READ_CONTACTS = 100
    }
    lateinit var binding: FragmentAllContactBinding
    private lateinit var adapter: AllContactsAdapter
    /**
     * Every contact from the last loadContacts call, in cursor order; it stays empty until
     * permission is granted.
     */
    private var allContacts: List<MyContact> = emptyList()
    /**
     * The subset of allContacts whose names match the search box, and the source for the sectioned
     * list.
     */
    private var filteredContacts: List<MyContact> = emptyList()
    var textToHighlight = ""
    private val sharedViewModel: AppViewModel by activityViewModels()
    /**
     * Passed to NumberDetailsHelper when a contact is tapped; nothing in this class adds to it.
     */
    private var recentList = arrayListOf<ItemClass>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAllContactBinding.inflate(inflater, container, false)

        binding.conversationsFab.setOnClickListener {
            startActivity(Intent(activity, AddContactActivity::class.java))
        }
        // Without permission the request is only made once the profile is set up, so before that
        // the list stays empty. With permission, loadContacts runs at once, and through
        // filterContacts it already builds the adapter.
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.READ_CONTACTS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (requireActivity().baseConfig.isProfileSetup()) {
                requestPermissions(
                    arrayOf(Manifest.permission.READ_CONTACTS),
                    PERMISSIONS_REQUEST_READ_CONTACTS
                )
            }
        } else {
            loadContacts()
        }

        // The empty-state view is shown whenever nothing has loaded yet; loadContacts hides it
        // again once any contact is found.
        if (allContacts.size < 1) {
            binding.llNoContacts.beVisible()
        }
        // When contacts were loaded above, the adapter already exists and this call only swaps in
        // the same items; on the permission-request path it creates the adapter with an empty
        // list.
        setupRecyclerView()
        handleClicks()

        setupSearchEditText()

        // Registered after setupRecyclerView, so the adapter is always initialised when a query
        // arrives. The view model is activity-scoped, so the query can come from outside this
        // fragment.
        sharedViewModel.searchText.observe(viewLifecycleOwner) { query ->
            adapter.textChanged(query)
            if (query.isNotEmpty()) {
                val word = query.trim().lowercase()
                Log.d("searchContactLog", "query word:$word")
                // A non-empty query replaces the adapter contents with the matching contacts, in
                // the order the search returns them.
                searchForContactsWithT9(word) { searchedContacts ->
                    Log.d(
                        "searchContactLog",
                        "searched contacts list size: " + searchedContacts.size
                    )
                    adapter.updateContacts(searchedContacts)
                }
            } else {
                Log.d("searchContactLog", "searched cont")
                // An empty query restores the full list and then re-reads the provider, which
                // re-applies the search-box filter and rebuilds the sections.
                adapter.updateContacts(allContacts)
                loadContacts()

            }
        }
        return binding.root

    }

    /**
     * Position of the last fast-scroller jump, kept so that selecting the same letter again does
     * not scroll again.
     */
    private var lastTargetPosition = -1

    /**
     * Items most recently shown in the list, used to resolve fast-scroller letters.
     */
    private var fastScrollItems: List<Any> = emptyList()

    private fun setupSearchEditText() {
        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A null Editable is treated as an empty query, which shows all contacts.
                val query = s?.toString()?.trim() ?: ""
                filterContacts(query)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }


    override fun onResume() {
        super.onResume()
        binding.recyclerView.beVisible()
    }

    private fun handleClicks() {
        // Dials the contact's first phone number; a contact with no numbers is ignored without any
        // call.
        adapter.setOnCallClickListener { contact: MyContact, _: Int ->
            logFirebaseAnalyticsEvent("call_contact_call_click")

            var callNumber = contact.phoneNumbers.firstOrNull()?.normalizedNumber
                ?: return@setOnCallClickListener
            startCallIntent(callNumber)
        }
        adapter.setOnItemClickListener { contact: MyContact, _: Int, imageResId: Int ->
            logFirebaseAnalyticsEvent("call_detail_number_click")
            // The helper reports a RecentDetailModel for the contact, or null. With a model the
            // detail screen gets that model, otherwise it gets the contact itself; both carry the
            // image resource id chosen by the adapter.
            NumberDetailsHelper.getInstance(requireActivity())
                .getRecentDetailModelForContact(
                    requireActivity(),
                    contact,
                    recentList,
                    object : NumberDetailsHelper.NumberDetailObjectListener {
                        override fun onResult(recentDetailModel: RecentDetailModel?) {
                            Log.d("contactAdapter", "onResult: recentDetailModel: " + recentDetailModel)
                            if (recentDetailModel != null) {
                                startActivity(
                                    Intent(context, QzContactDetailActivity::class.java)
                                        .putExtra("Extra_RecentDetailModel", recentDetailModel)
                                        .putExtra("RANDOM_IMAGE_RES_ID", imageResId)
                                )
                            } else {
                                startActivity(
                                    Intent(context, QzContactDetailActivity::class.java)
                                        .putExtra("Extra_ContactModel", contact)
                                        .putExtra("RANDOM_IMAGE_RES_ID", imageResId)
                                )
                            }
                        }
                    })

        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the adapter from the destroyed view's RecyclerView; a newly inflated view
        // starts with no adapter, so the next setupRecyclerView takes the full setup branch.
        binding.recyclerView.adapter = null
    }

    private fun setupRecyclerView() {
        // Group contacts by the uppercase first letter; names not starting with a letter are dropped
        val groupedContacts = filteredContacts
            .groupBy { contact ->
                val firstLetter = contact.name.first()
                // For example Bob, Alice, 7-Eleven and Ben give groups A:[Alice] and B:[Bob, Ben],
                // and 7-Eleven, keyed null, is removed by the next filter.
                if (firstLetter.isLetter()) firstLetter.uppercaseChar().toString() else null
            }
            .filterKeys { it != null }
            .mapKeys { it.key!! }
            .toSortedMap()

        // Flat list of section headers (String) followed by their contacts sorted by name
        val contactList = groupedContacts.flatMap { (letter, contacts) ->
            if (contacts.any()) listOf(letter) + contacts.sortedBy { it.name } else emptyList()
        }

        // The adapter, layout manager and fast-scroller callbacks are set up only when the current
        // view has no adapter yet, and later calls just swap the items, so callbacks are not
        // registered twice.
        fastScrollItems = contactList
        // The adapter field survives view recreation, so the second check is what forces a fresh
        // adapter and fresh callbacks for a new view.
        if (!::adapter.isInitialized || binding.recyclerView.adapter == null) {
            binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

            adapter = AllContactsAdapter(contactList, requireActivity())

            binding.recyclerView.adapter = adapter

            // Maps each position to its indicator letter: a header gives its own text and a
            // contact gives the upper-cased first letter of its name.
            binding.fastScroller.setupWithRecyclerView(
                binding.recyclerView,
                { position ->
                    val item = adapter.getItem(position)

                    when (item) {
                        is String -> {
                            FastScrollItemIndicator.Text(item)
                        }
                        is MyContact -> {
                            FastScrollItemIndicator.Text(item.name.substring(0, 1).uppercase())
                        }
                        else -> null
                    }
                }
            )

            binding.fastScrollerThumb.setupWithFastScroller(binding.fastScroller)

            // The callback is added once per adapter but reads fastScrollItems, so after
            // updateItems it still searches the current list.
            binding.fastScroller.itemIndicatorSelectedCallbacks.add(object : FastScrollerView.ItemIndicatorSelectedCallback {
                override fun onItemIndicatorSelected(
                    indicator: FastScrollItemIndicator,
                    indicatorCenterY: Int,
                    itemPosition: Int
                ) {
                    if (indicator is FastScrollItemIndicator.Text) {
                        val indicatorText = indicator.text

                        // Headers come before their contacts, so the header is normally the first
                        // match. With ["A", Alice, "B", Ben, Bob], choosing B gives position 2.
                        val targetPosition = fastScrollItems.indexOfFirst { item ->
                            when (item) {
                                is String -> item == indicatorText
                                is MyContact -> item.name.startsWith(indicatorText, ignoreCase = true)
                                else -> false
                            }
                        }

                        if (targetPosition != -1 && targetPosition != lastTargetPosition) {
                            val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
                            // An offset of 0 puts the target item at the top of the list instead
                            // of just making it visible.
                            layoutManager.scrollToPositionWithOffset(targetPosition, 0)

                            lastTargetPosition = targetPosition
                        }
                    }
                }
            })
        } else {
            // The adapter and fast scroller are already wired to this view, so only the items are
            // replaced.
            adapter.updateItems(contactList)
        }
    }



    private fun filterContacts(query: String) {
        filteredContacts = if (query.isEmpty()) {
            allContacts
        } else {
            // Case-insensitive substring match on the display name only; phone numbers are not
            // searched here, unlike searchForContactsWithT9.
            allContacts.filter { it.name.contains(query, ignoreCase = true) }
        }
        setupRecyclerView()
    }

    /**
     * Runs synchronously on the calling thread: one query for all contacts, then one phone query
     * per contact row.
     */
    private fun loadContacts() {
        Log.d("TAG", "loadContacts: Click ")
        // Keyed by contact id so a repeated row adds numbers to the existing entry instead of
        // creating a duplicate; a mutableMapOf keeps insertion order, so allContacts follows
        // cursor order.
        val contactList = mutableMapOf<String, MyContact>()
        val contentResolver = requireActivity().contentResolver

        val contactsCursor = contentResolver.query(
            ContactsContract.Contacts.CONTENT_URI, null, null, null, null
        )

        contactsCursor?.use {
            while (contactsCursor.moveToNext()) {
                val id =
                    contactsCursor.getString(contactsCursor.getColumnIndex(ContactsContract.Contacts._ID))
                val name =
                    contactsCursor.getString(contactsCursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))
                // A missing photo is stored as an empty string, so MyContact never receives a null
                // photo URI.
                val photoUri =
                    contactsCursor.getString(contactsCursor.getColumnIndex(ContactsContract.Contacts.PHOTO_URI))
                        ?: ""

                if (!contactList.containsKey(id)) {
                    // The same provider id is used for both id and rawId; toInt throws if the id
                    // is not numeric.
                    contactList[id] = MyContact(
                        id = id.toInt(),
                        rawId = id.toInt(),
                        name = name,
                        photoUri = photoUri,
                        phoneNumbers = ArrayList(),
                        emails = ArrayList(),
                        addresses = ArrayList()
                    )
                }

                // Restricts phone rows to the current contact by passing its id as a selection
                // argument.
                val phoneCursor = contentResolver.query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    null,
                    "${ContactsContract.CommonDataKinds.Phone.CONTACT_ID} = ?",
                    arrayOf(id),
                    null
                )

                phoneCursor?.use {
                    while (phoneCursor.moveToNext()) {
                        val phoneNumber =
                            phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                        // Each phone row is added, so a contact with several numbers gets several
                        // PhoneNumber entries, with the raw number in both the first and last
                        // positions.
                        contactList[id]?.phoneNumbers?.add(
                            PhoneNumber(phoneNumber, 0, "", phoneNumber)
                        )
                    }
                }
            }
        }

        allContacts = contactList.values.toList()
        Log.d("TAG", "Number of unique contacts loaded: ${allContacts.size}")
        if (allContacts.isNotEmpty()) binding.llNoContacts.visibility = View.GONE
        // Re-applies whatever is in the search box, so a reload keeps the user's current filter
        // and rebuilds the sections.
        filterContacts(binding.searchEditText.text.toString().trim())
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSIONS_REQUEST_READ_CONTACTS) {
            // Contacts load only if the first result is granted; on denial nothing changes and the
            // empty state stays visible.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                loadContacts()
            }
        }
    }

    /**
     * Despite the name, this matches plain substrings: a contact is kept if any normalized number
     * contains the query, or if its name matches in raw or normalizeString form in either
     * direction. The callback runs synchronously before the method returns.
     */
    private fun searchForContactsWithT9(
        searchString: String,
        callBack: (ArrayList<MyContact>) -> Unit
    ) {
        Log.d("searchContactLog", "searchForContactsWithT9: word: $searchString")

        val filteredContact = arrayListOf<MyContact>()

        allContacts.forEach { contact ->

            val isNumberMatch = contact.phoneNumbers.any {
                it.normalizedNumber.contains(searchString, ignoreCase = true)
            }

            val isNameMatch = contact.name.contains(searchString, ignoreCase = true)
                    || contact.name.contains(searchString.normalizeString(), ignoreCase = true)
                    || contact.name.normalizeString().contains(searchString, ignoreCase = true)

            if (isNumberMatch || isNameMatch) {
                filteredContact.add(contact)
                Log.d("searchContactLog", "Matched contact: ${contact.name}")
            }
        }

        // Names starting with the query come first
        filteredContact.sortBy { contact ->
            !contact.name.startsWith(searchString, ignoreCase = true)
        }

        callBack(filteredContact)
    }
}
