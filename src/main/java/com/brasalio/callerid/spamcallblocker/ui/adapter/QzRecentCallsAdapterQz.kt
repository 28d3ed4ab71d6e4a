/*
 * Adapts a mixed list of ItemClass rows to a recent-calls RecyclerView. View type 0 rows are
 * call-log entries, type 1 rows are cards asking the user to set a default dialer or spam app, and
 * type 3 rows are date headers. RecentCallViewHolder binds call rows, derives a country name with
 * libphonenumber and, when the network is available, queries RemoteDatabase to replace the name
 * and show a verified or spam badge. Selection is keyed by RecentModel.id: a long click starts
 * action mode, then prepareActionMode and actionItemPressed drive calling, blocking, SMS, copying
 * and removal. Taps outside action mode and card buttons go to the itemClick callback with a
 * ClickType.
 */
package com.brasalio.callerid.spamcallblocker.ui.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.provider.CallLog
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.brasalio.callerid.spamcallblocker.QzCallerIDApp
import com.brasalio.callerid.spamcallblocker.R
import com.brasalio.callerid.spamcallblocker.commons.PERMISSION_WRITE_CALL_LOG
import com.brasalio.callerid.spamcallblocker.commons.addBlockedNumber
import com.brasalio.callerid.spamcallblocker.commons.areMultipleSIMsAvailable
import com.brasalio.callerid.spamcallblocker.commons.callContactWithSim
import com.brasalio.callerid.spamcallblocker.commons.checkIsValidNumber
import com.brasalio.callerid.spamcallblocker.commons.copyToClipboard
import com.brasalio.callerid.spamcallblocker.commons.getCountryIso
import com.brasalio.callerid.spamcallblocker.commons.hasPermission
import com.brasalio.callerid.spamcallblocker.commons.isNetworkAvailable
import com.brasalio.callerid.spamcallblocker.commons.isNougatPlus
import com.brasalio.callerid.spamcallblocker.commons.isNumberBlocked
import com.brasalio.callerid.spamcallblocker.commons.launchAddNewContactIntent
import com.brasalio.callerid.spamcallblocker.commons.launchConversationActivity
import com.brasalio.callerid.spamcallblocker.commons.refreshBlockedNumbers
import com.brasalio.callerid.spamcallblocker.commons.refreshRecentCalls
import com.brasalio.callerid.spamcallblocker.commons.startContactDetailsIntent
import com.brasalio.callerid.spamcallblocker.commons.commonsAdaptors.QzMyRecyclerViewAdapterRecent
import com.brasalio.callerid.spamcallblocker.commons.commonscallHelper.MyContactsHelper
import com.brasalio.callerid.spamcallblocker.commons.commonscallHelper.RecentsHelper
import com.brasalio.callerid.spamcallblocker.commons.dialogs.ConfirmationDialog
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.beGone
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.beVisible
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.formatDateOrTime
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.normalizePhoneNumber
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.splitNetworkInfo
import com.brasalio.callerid.spamcallblocker.commons.models.MyContact
import com.brasalio.callerid.spamcallblocker.commons.models.appModels.DefaultRequestModel
import com.brasalio.callerid.spamcallblocker.commons.models.appModels.DefaultRequestType
import com.brasalio.callerid.spamcallblocker.commons.models.appModels.ItemClass
import com.brasalio.callerid.spamcallblocker.commons.models.appModels.RecentModel
import com.brasalio.callerid.spamcallblocker.commons.views.MyRecyclerView
import com.brasalio.callerid.spamcallblocker.commons.views.RefreshItemsListener
import com.brasalio.callerid.spamcallblocker.databinding.ItemHeaderRecentBinding
import com.brasalio.callerid.spamcallblocker.databinding.ItemViewRecentBinding
import com.brasalio.callerid.spamcallblocker.databinding.ItemviewCallerIdDisabledBinding
import com.brasalio.callerid.spamcallblocker.serverSide.RemoteDatabase
import com.brasalio.callerid.spamcallblocker.serverSide.models.searchNumber.SearchNumberModel
import com.bumptech.glide.Glide
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.regex.Pattern
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Every position-based method reads recentCallsList, so it must match what the RecyclerView was
 * last notified about; updateItems replaces it and redraws in one step. itemClick receives the
 * tapped payload (a RecentModel for call rows, a DefaultRequestModel for cards), the ClickType,
 * and an int that is the row's chosen avatar background resource for call rows or 1 for card
 * buttons.
 */
class QzRecentCallsAdapterQz(
    activity: Activity,
    var recentCallsList: ArrayList<ItemClass>,
    recyclerView: MyRecyclerView,
    private val refreshItemsListener: RefreshItemsListener?,
    val itemClick: (Any, ClickType, Int) -> Unit,
) : QzMyRecyclerViewAdapterRecent(activity, recyclerView) {

    /**
     * PROFILE comes from tapping the row frame and ITEM_CLICK from the history icon holder.
     * SET_DIALER or SET_SPAM_APP comes from a card button, chosen by the card's
     * DefaultRequestType.
     */
    enum class ClickType {
        PROFILE, ITEM_CLICK,SET_SPAM_APP,SET_DIALER

    }

    /**
     * Drawables for the call-direction icon. Rejected calls share the missed icon, and any other
     * call type leaves ivCallType showing whatever image it last had.
     */
    private var outgoingCallIcon = R.drawable.ic_outgoing_calls
    private var incomingCallIcon = R.drawable.ic_incoming_calls
    private var incomingMissedCallIcon = R.drawable.ic_miss_calls

    init {
        setupDragListener(true)
    }

    /**
     * The menu inflated for action mode; its item ids are the ones handled in prepareActionMode
     * and actionItemPressed.
     */
    override fun getActionMenuId() = R.menu.cab_recent_calls

    /**
     * Recomputes menu visibility from the current selection. SIM-specific call actions need both
     * several SIMs and exactly one selected call, while add and copy need only a single selection.
     * Block depends only on isNougatPlus, whatever the count.
     */
    override fun prepareActionMode(menu: Menu) {
        val isOneItemSelected = getSelectedItems().size == 1
        val selectedPhoneNumber = "tel:" + getSelectedPhoneNumber()
        val hasMultipleSIMs = activity.areMultipleSIMsAvailable()
        menu.apply {
            findItem(R.id.cab_call_sim).isVisible = hasMultipleSIMs && isOneItemSelected
            findItem(R.id.cab_call_sim_2).isVisible = hasMultipleSIMs && isOneItemSelected
            findItem(R.id.cab_block_number).isVisible = isNougatPlus()
            findItem(R.id.cab_add_number).isVisible = isOneItemSelected
            findItem(R.id.cab_copy_number).isVisible = isOneItemSelected

            // View details appears only for a single selection whose name and number match a
            // stored contact. With two or more rows selected, the && short-circuits, so no contact
            // lookup runs.
            findItem(R.id.cab_view_details).isVisible =
                isOneItemSelected && findContactByCall(getSelectedItems().first()) != null
        }
    }

    /**
     * With no selected keys, every id is ignored. Otherwise each menu id goes to its own handler.
     */
    override fun actionItemPressed(id: Int) {
        if (selectedKeys.isEmpty()) {
            return
        }
        when (id) {
            R.id.cab_call_sim -> callContact(true)
            R.id.cab_call_sim_2 -> callContact(false)
            R.id.cab_block_number -> tryBlocking()
            R.id.cab_add_number -> addNumberToContact()
            R.id.cab_send_sms -> sendSMS()
            R.id.cab_copy_number -> copyNumber()
            R.id.cab_remove -> askConfirmRemove()
            R.id.cab_select_all -> selectAll()
            // The contact lookup runs again here instead of reusing the result from
            // prepareActionMode. A null result makes launchContactDetailsIntent do nothing.
            R.id.cab_view_details -> launchContactDetailsIntent(findContactByCall(getSelectedItems().first()))
        }
    }

    /**
     * Counts every row, headers and cards included, although only view type 0 rows can be
     * selected.
     */
    override fun getSelectableItemCount() = recentCallsList.size

    override fun getIsItemSelectable(position: Int) = isRecentModel(position)

    /**
     * A row is selectable only when it exists and has view type 0. An out-of-range position gives
     * false instead of throwing.
     */
    private fun isRecentModel(position: Int): Boolean {
        val recent = recentCallsList.getOrNull(position)
        return recent != null && recent.viewType == 0
    }

    /**
     * Selection keys are RecentModel ids. Rows without a RecentModel, such as headers and cards,
     * return null and so never enter selectedKeys.
     */
    override fun getItemSelectionKey(position: Int): Int? {
        val recent = recentCallsList.getOrNull(position)?.model
        return when (recent) {
            is RecentModel -> recent.id
            else -> null
        }
    }

    /**
     * Maps a selection key back to the first row whose model id equals it, or -1 when none does.
     * Rows with a null model compare null to the key and never match.
     */
    override fun getItemKeyPosition(key: Int): Int {
        return recentCallsList.indexOfFirst { item ->
            val model = item.model
            model?.id == key
        }
    }

    /**
     * Passes view types 0 to 3 through unchanged and maps anything else, including a null
     * viewType, to -1.
     */
    override fun getItemViewType(position: Int): Int {
        return when (recentCallsList[position].viewType) {
            0 -> 0 // RECENT_ITEM
            1 -> 1 // CALLER_ID_DISABLED
            2 -> 2
            3 -> 3 // DATE_HEADER
            else -> -1 // Default case
        }
    }

    /**
     * Replaces the whole list and redraws every row, then closes action mode. This keeps selection
     * keys from the old list from being acted on.
     */
    fun updateItems(newItems: ArrayList<ItemClass>) {
        recentCallsList = newItems
        notifyDataSetChanged()
        finishActMode()
    }


    /**
     * Type 1 gets the default-app card layout and type 3 the date header. Every other type,
     * including 2 and -1, is inflated with the call-row layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> CallerIDDisabledViewHolder(
                ItemviewCallerIdDisabledBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            3 -> {
                Log.d("jnjn5655", "onCreateViewHolder: ")
                DateViewHolder(
                    ItemHeaderRecentBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            else -> RecentCallViewHolder(
                ItemViewRecentBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val item = recentCallsList[position]
        // A null viewType throws here. Call-layout rows also need a non-null model, and card rows
        // a non-null requestModel.
        val viewType = item.viewType!!
        // Both flags are true only for type 0. A type 2 row shown with the call layout still
        // binds, but it ignores taps and long presses.
        val allowClickStuff = viewType == 0
        val allowLongClick = viewType == 0
        when (holder) {
            is RecentCallViewHolder -> {
                holder.bindItems(item.model!!, allowClickStuff, allowLongClick)
            }
            is CallerIDDisabledViewHolder -> {
                holder.bindItems(item.requestModel!!)
            }
            is DateViewHolder -> {
                holder.bindItems(item)
            }
        }
        // Stores the holder as the view's tag so the holder can be recovered from its itemView.
        holder.itemView.tag = holder
    }
    /**
     * Header rows carry their date as text. Root click and long-click listeners are cleared on
     * every bind, so a header never reacts to touches.
     */
    inner class DateViewHolder(private val binding: ItemHeaderRecentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindItems(itemClass: ItemClass) {
            binding.root.setOnClickListener(null)
            binding.root.setOnLongClickListener(null)
            // The header reads Today only when its text exactly equals getCurrentDate: a two-digit
            // month, comma and space, two-digit day, comma and space, then a four-digit year. Any
            // other format is shown as stored.
            if (getCurrentDate() == itemClass.text.toString())
                binding.headerTextView.text = "Today"
            else
                binding.headerTextView.text = itemClass.text.toString()
            Log.e("TAG", "bindItemssssss: "+itemClass.text )
        }


    }
    fun getCurrentDate(): String {
        // Uses the device's current local date with an English locale, so the string does not vary
        // with the system language.
        return LocalDate.now().format(DateTimeFormatter.ofPattern("MM, dd, yyyy", Locale.ENGLISH))
    }

    override fun getItemCount() = recentCallsList.size

    /**
     * Uses the number of the first selected call; the menu offers this only for a single
     * selection. When there is no number, nothing happens and action mode stays open.
     */
    private fun callContact(useSimOne: Boolean) {
        val number = getSelectedPhoneNumber() ?: return
        activity.callContactWithSim(number, useSimOne)
        finishActMode()
    }

    private fun tryBlocking() {
        // Lists each distinct selected number once, joined with a comma and space. For example,
        // three selected calls from two numbers show just those two numbers in the question.
        val numbers = getSelectedItems().distinctBy { item -> item.model?.phoneNumber }
        val numbersString = numbers.map { item -> item.model?.phoneNumber }
        val uniqueNumbers = TextUtils.join(", ", numbersString)

        val baseString = resources.getString(R.string.block_confirmation)
        val question = String.format(baseString, uniqueNumbers)

        // Blocking runs only if the user confirms the dialog.
        ConfirmationDialog(activity, question) {
            blockNumbers()
        }
    }

    /**
     * Positions are read before the rows leave recentCallsList. Every selected number is then
     * added to the blocked list, repeats included, before removed positions are notified, action
     * mode ends and blocked numbers are refreshed.
     */
    private fun blockNumbers() {
        if (selectedKeys.isEmpty()) {
            return
        }

        val positions = getSelectedItemPositions()
        val items = getSelectedItems()
        recentCallsList.removeAll(items.toSet())
        items.forEach {item->
            item.model!!.phoneNumber.apply { activity.addBlockedNumber(this!!) }
        }
        removeSelectedItems(positions)
        finishActMode()
        refreshBlockedNumbers()

    }

    /**
     * Opens the add-contact screen for the first selected number; with none, it returns and action
     * mode stays open.
     */
    private fun addNumberToContact() {
        val number = getSelectedPhoneNumber() ?: return
        activity.launchAddNewContactIntent(number)
        finishActMode()
    }

    /**
     * Even when several calls are selected, only the first number is passed, normalized, to
     * launchConversationActivity, together with the first call's name or an empty name.
     */
    private fun sendSMS() {
        val items = getSelectedItems()

        val numbers = items.map { item -> item.model?.phoneNumber }
        val numbersString = TextUtils.join(";", numbers)
        val name = getSelectedItems().firstOrNull()?.model?.name ?: ""
        activity.launchConversationActivity(numbers.first()?.normalizePhoneNumber().toString(), name.toString())
        finishActMode()
    }

    private fun copyNumber() {
        // Copies the first selected call's number. With no selection it returns early and action
        // mode stays open.
        val numberToCopy = getSelectedItems().firstOrNull() ?: return
        activity.copyToClipboard(numberToCopy.model?.phoneNumber!!)
        finishActMode()
    }

    private fun askConfirmRemove() {
        // Removal runs only after confirmation and only when the write-call-log permission is
        // already granted. Without the permission, the dialog closes and nothing changes.
        ConfirmationDialog(activity, activity.getString(R.string.remove_confirmation)) {
            Log.d("Permischeck", "askConfirmRemove: ")
            if (activity.hasPermission(PERMISSION_WRITE_CALL_LOG)) {
                removeRecents()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun removeRecents() {
        Log.d("Permischeck", "removeRecents: ")
        if (selectedKeys.isEmpty()) {
            return
        }
        // Gathers each selected call's id plus its neighbourIDs, so one grouped row deletes every
        // call-log entry it stands for.
        val ids = ArrayList<Int>()
        val positions = getSelectedItemPositions()
        val items = getSelectedItems()
        items.forEach {
            ids.add(it.model!!.id)
            it.model!!.neighbourIDs?.forEach { ids.add(it) }
        }
        // The list is trimmed inside the callback passed to removeRecentCalls. UI work there is
        // posted with runOnUiThread so it touches views on the main thread.
        RecentsHelper(activity).removeRecentCalls(ids){
            recentCallsList.removeAll(items.toSet())
            activity.runOnUiThread {
                // If only one or two rows remain and all of them are type 1 cards, no calls are
                // left, so recents are reloaded.
                if (recentCallsList.size==1){
                    if (recentCallsList[0].viewType==1){
                        refreshRecentCalls()
                    }
                }
                if (recentCallsList.size==2){
                    if (recentCallsList[0].viewType==1 && recentCallsList[1].viewType==1){
                        refreshRecentCalls()
                    }
                }

                // An empty list asks the listener to refresh and closes action mode. Otherwise
                // only the removed positions are notified, which keeps the remaining rows in
                // place.
                if (recentCallsList.isEmpty()){
                    Log.d("Permischeck", "refreshItemsListener invoke: ")
                    refreshItemsListener?.refreshItems()
                    finishActMode()
                }else{
                    removeSelectedItems(positions)
                }
            }
        }

    }

    override fun onActionModeCreated() {}

    override fun onActionModeDestroyed() {}

    /**
     * Looks through the available contacts, excluding the false-flag set, for one whose name
     * equals the call's name and which holds the call's number. The first such contact is
     * returned.
     */
    private fun findContactByCall(recentCall: ItemClass): MyContact? {
        var contact: MyContact? = null
        MyContactsHelper.getInstance(activity).getAvailableContacts(false) { contacts ->
            for (it in contacts) {
                val phoneNumber = recentCall.model?.phoneNumber
                if (it.name == recentCall.model?.name && phoneNumber != null && it.doesHavePhoneNumber(phoneNumber)) {
                    contact = it
                    break
                }
            }
        }
        return contact
    }

    private fun launchContactDetailsIntent(contact: MyContact?) {
        if (contact != null) {
            activity.startContactDetailsIntent(contact)
        }
    }

    private fun getSelectedItems(): ArrayList<ItemClass> {
        // Keeps list order and picks rows whose model id is in selectedKeys; rows without a model
        // never match.
        return recentCallsList.filter { selectedKeys.contains(it.model?.id) } as ArrayList<ItemClass>
    }

    private fun getSelectedPhoneNumber(): String? {
        // The first selected row's number in list order. Returns null when nothing is selected or
        // the model has no number.
        return getSelectedItems().firstOrNull()?.model?.phoneNumber
    }

    /**
     * Binds one call row. Each bind resets every field the server lookup might change, because
     * holders are recycled and a spam result recolours the row.
     */
    inner class RecentCallViewHolder(val binding: ItemViewRecentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Avatar backgrounds. One is picked at random on every bind, so the same call can show a
         * different background after rebinding, and the chosen resource is passed to itemClick.
         */
        private val imageResources = listOf(
            R.drawable.user_alt1,
            R.drawable.user_alt2,
            R.drawable.user_alt3,
            R.drawable.user_alt4
        )
        /**
         * The id of the call this holder currently shows. Server responses that arrive after the
         * holder was rebound to another call are dropped by comparing against it.
         */
        private var boundId: Int? = null
        /**
         * Captured once from the freshly inflated layout. bindItems uses these to restore the
         * original name colour, identified text and colour, and badge stroke after a spam result
         * turned them red.
         */
        private val defaultNameColors = binding.tvName.textColors
        private val defaultIdentifiedText = binding.tvIdentified.text
        private val defaultIdentifiedColors = binding.tvIdentified.textColors
        private val defaultStrokeColor = binding.verifiedLyt.strokeColor

        fun bindItems(item: RecentModel, allowClickStuff: Boolean, allowLongClick: Boolean) {
            binding.apply {
                root.beVisible()
                Log.d("RecentAdapter", "onBindViewHolder: setupview")
                // The selection highlight follows selectedKeys on each bind, so rebinding after a
                // selection toggle updates it.
                itemRecentsFrame.isSelected = selectedKeys.contains(item.id)
                boundId = item.id
                ivVerified.beGone()
                verifiedLyt.beGone()
                verifiedLyt.setStrokeColor(defaultStrokeColor)
                tvIdentified.text = defaultIdentifiedText
                tvIdentified.setTextColor(defaultIdentifiedColors)
                tvName.setTextColor(defaultNameColors)

                // Cancels any image load still pending for this view before choosing a picture, so
                // an earlier call's photo cannot land on this row.
                Glide.with(activity).clear(ivProfile)
                ivProfile.setImageDrawable(null)
                // Blocked numbers always show the blocked icon. Otherwise the photo loads only
                // when a URI exists; without one, only the random background shows.
                if (activity.isNumberBlocked(item.phoneNumber)) {
                    ivProfile.setImageResource(R.drawable.blocked_icon_profile)
                } else {
                    if (!item.photoUri.isNullOrEmpty() )
                        Glide.with(activity).load(item.photoUri).into(ivProfile)
                }
                val randomImageResource = imageResources[Random.nextInt(imageResources.size)]
                ivProfile.setBackgroundResource(randomImageResource)

                val phoneUtil = PhoneNumberUtil.getInstance()
                // Parses only when both the number and the device's country ISO are non-blank and
                // the adapter's own checkIsValidNumber accepts the number. Any failure leaves
                // number null.
                val number = try {
                    val phoneNumber = item.phoneNumber
                    if (!phoneNumber.isNullOrBlank() && !activity.getCountryIso().isNullOrBlank()) {
                        if (this@QzRecentCallsAdapterQz.checkIsValidNumber(phoneNumber)) {
                            phoneUtil.parse(phoneNumber, activity.getCountryIso().uppercase(Locale.ROOT))
                        } else null
                    } else {
                        Log.e("PhoneNumberParsing", "Invalid phone number or country ISO")
                        null
                    }
                } catch (e: NumberParseException) {
                    Log.e("PhoneNumberParsing", "NumberParseException: ${e.message}")
                    null
                }

                // Country code is mapped to ISO2 and then to a country name through the
                // application instance. A null at any step leaves the location text empty.
                val iso2 = number?.let {
                    QzCallerIDApp.getInstance()?.getISO2FromCountryCode(it.countryCode)
                }

                val countryName = iso2?.let {
                    QzCallerIDApp.getInstance()?.getCountryNameFromISO(it)
                }
                Log.e("TAG", "bindItems: $countryName" )
                // A found name gets a trailing comma; for example, country name X is shown as
                // "X,".
                recentCallLocationTv.text = countryName?.let { "$it," } ?: ""

                tvDate.text = item.startTS.formatDateOrTime(activity, true, false).trim()

                // Outgoing, incoming, and missed or rejected calls each get their own icon.
                when (item.type) {
                    CallLog.Calls.OUTGOING_TYPE -> ivCallType.setImageResource(outgoingCallIcon)
                    CallLog.Calls.INCOMING_TYPE -> ivCallType.setImageResource(incomingCallIcon)
                    CallLog.Calls.REJECTED_TYPE, CallLog.Calls.MISSED_TYPE -> ivCallType.setImageResource(
                        incomingMissedCallIcon
                    )
                }

                // The call-log name shows first; the server search below may overwrite it.
                tvName.text = item.name
                // Rows whose name differs from the number run only the network-info lookup, on the
                // IO dispatcher. This check uses the activity extension checkIsValidNumber, not
                // the adapter method of the same name.
                if (item.name!=item.phoneNumber && activity.isNetworkAvailable()){
                    CoroutineScope(Dispatchers.IO).launch {
                        if (activity.checkIsValidNumber(item.phoneNumber)){
                            try {
                                Log.d("SimCardInfo", "checkIsValidNumber:")
                                val phoneNumberUtil = PhoneNumberUtil.getInstance()
                                val number = phoneNumberUtil.parse(item.phoneNumber, activity.getCountryIso().uppercase(Locale.ROOT))
                                val iso2 = QzCallerIDApp.getInstance()?.getISO2FromCountryCode(number.countryCode)
                                // The lookup is skipped when the national number is empty or no
                                // ISO2 code is known for the country code.
                                if (number.nationalNumber.toString().isEmpty()){
                                    return@launch
                                }
                                if (iso2 == null || iso2.isEmpty()){
                                    return@launch
                                }
                                fetchSimCardInformation(iso2,number.nationalNumber.toString())
                            } catch (e: NumberParseException) {
                                Log.d("SimCardInfo", "NumberParseException fetch data:" + e.message)
                            }
                        }
                    }
                }


                // Rows whose shown name is just the number are searched on the server for a name
                // and spam status; both lookups need the network to be available.
                if (item.name == item.phoneNumber&& activity.isNetworkAvailable()) {
                    Log.e("NumberInfo", "database Call: "+item.name )
                        fetchDataFromServer(item)
                }

                // Both tap targets call viewClicked with the row's random background, but with
                // different ClickTypes. Rows with click handling off ignore them.
                historyCallImvHolder.setOnClickListener {
                    if (allowClickStuff) {
                        viewClicked(item, ClickType.ITEM_CLICK, randomImageResource)
                    }
                }

                itemRecentsFrame.setOnClickListener {
                    if (allowClickStuff) {
                        viewClicked(item, ClickType.PROFILE, randomImageResource)
                    }
                }

                // Always returns true so the long press is consumed, even when the row ignores it,
                // and no click follows it.
                itemRecentsFrame.setOnLongClickListener {
                    if (allowClickStuff && allowLongClick) {
                        viewLongClicked()
                    }
                    true
                }
            }
        }

        /**
         * In action mode, a tap toggles this row's selection instead of opening it. positionOffset
         * is subtracted to turn the adapter position into a recentCallsList index.
         */
        private fun viewClicked(any: Any, clickType: ClickType, imgRes: Int) {
            if (actModeCallback.isSelectable) {
                val currentPosition = adapterPosition - positionOffset
                val isSelected =
                    selectedKeys.contains(getItemSelectionKey(currentPosition))
                toggleItemSelection(!isSelected, currentPosition, true)
            } else {
                itemClick(any, clickType, imgRes)
            }
            lastLongPressedItem = -1
        }

        /**
         * Starts action mode if it is not already running, then selects this row and reports the
         * long press to the base adapter.
         */
        private fun viewLongClicked() {
            val currentPosition = adapterPosition - positionOffset
            if (!actModeCallback.isSelectable)
                activity.startActionMode(actModeCallback)
            toggleItemSelection(true, currentPosition, true)
            itemLongClicked(currentPosition)
        }

        /**
         * Searches the server by national number and ISO2 country code. Returns without a request
         * when either is empty, and skips the search when parsing throws.
         */
        private fun fetchDataFromServer(itemClass: RecentModel) {
            try {
                val phoneNumberUtil = PhoneNumberUtil.getInstance()
                val number = phoneNumberUtil.parse(itemClass.phoneNumber, activity.getCountryIso().uppercase(Locale.ROOT))
                val iso2 = QzCallerIDApp.getInstance()?.getISO2FromCountryCode(number.countryCode)
                val country = iso2?.let { QzCallerIDApp.getInstance()?.getCountryNameFromISO(it) }

                if (number.nationalNumber.toString().isEmpty()){
                    return
                }

                if (iso2 == null || iso2.isEmpty()){
                    return
                }
                RemoteDatabase.searchNumber(activity, SearchNumberModel(
                    number.nationalNumber.toString(),
                    iso2
                )){ response->
                    CoroutineScope(Dispatchers.Main).launch {
                        // The response handler runs on Dispatchers.Main. It does nothing if this
                        // holder now shows a different call.
                        if (boundId != itemClass.id) return@launch
                        Log.d("NumberInfo**", "response:" + response)
                        if (response!=null){
                            if (response.status){
                                Log.d("TAG", "fetchDataFromServer: "+ response)
                                // Location info from the server replaces the country name, with
                                // the same trailing comma.
                                response.location_info?.let {
                                    it.splitNetworkInfo()
                                    binding.recentCallLocationTv.text= response.location_info.toString() +","
                                }

                                // App users show their first name. Other numbers show
                                // filtered_contact_name from results when results exist.
                                if (response.appUser){
                                    response.user_result?.let {
                                        binding.tvName.text= it.first_name
                                    }
                                }else{
                                    response.results?.let {
                                        binding.tvName.text= it.filtered_contact_name
                                    }
                                }

                                Log.d("NumberInfo", "Spam count: "+ response.results?.spam_check)
                                // App users get the verified icon and badge. Other numbers with
                                // results get the verified icon, and a spam_check above 0 also
                                // shows the badge with a red outline, the text Spam, and red text.
                                // A spam_check of 0 leaves the badge hidden.
                                binding.verifiedLyt.beGone()
                                if (response.appUser){
                                    Log.e("RECENTCALLL", "fetchDataFromServer: AppUser")
                                    binding.ivVerified.beVisible()
                                    binding.verifiedLyt.beVisible()
                                }else{
                                    val results = response.results
                                    if (results != null) {
                                        binding.ivVerified.beVisible()
                                        if (results.spam_check > 0){
                                            binding.verifiedLyt.beVisible()
                                            binding.verifiedLyt.apply {
                                                setStrokeColor(resources.getColor(R.color.red))
                                            }
                                            binding.tvIdentified.text = "Spam"
                                            binding.tvIdentified.apply {
                                                setTextColor(resources.getColor(R.color.red))
                                            }
                                            binding.tvName.apply {
                                                setTextColor(resources.getColor(R.color.red))
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (e: NumberParseException) {
                Log.d("NumberInfo", "NumberParseException:" +e.message)
            }
        }


        /**
         * Asks RemoteDatabase for network info on a national number and ISO2 code. A non-null
         * response is passed to splitNetworkInfo on the main dispatcher.
         */
        fun fetchSimCardInformation(iso2: String, number: String) {
            RemoteDatabase.getNetworkInfo(activity, SearchNumberModel(number,iso2)){ response ->
                CoroutineScope(Dispatchers.Main).launch {
                    Log.d("SimCardInfo", "response: "+ response)
                    response?.let { it.splitNetworkInfo()
                    }
                }
            }
        }

    }


    /**
     * Fills a default-app card from its DefaultRequestModel: icon, description and button text.
     * Root listeners are cleared so only the button reacts.
     */
    inner class CallerIDDisabledViewHolder(private val binding: ItemviewCallerIdDisabledBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindItems(item: DefaultRequestModel) {
            binding.root.setOnClickListener(null)
            binding.root.setOnLongClickListener(null)

            // Both request types set the same white card background.
            if (item.defaultRequestType == DefaultRequestType.DIALER) {
                binding.notDialerLayout.setCardBackgroundColor(
                    resources.getColor(
                        R.color.white
                    )
                )
            } else {
                binding.notDialerLayout.setCardBackgroundColor(
                    resources.getColor(
                        R.color.white
                    )
                )
            }
            binding.imvIcon.setImageResource(item.imageResource)
            binding.tvCallerDisabledInfo.text = item.description
            binding.enableDialerButton.text = item.buttonText


            // DIALER requests report SET_DIALER; every other request type reports SET_SPAM_APP.
            val type = if (item.defaultRequestType==DefaultRequestType.DIALER)
                ClickType.SET_DIALER
            else ClickType.SET_SPAM_APP



            //click element
            binding.enableDialerButton.setOnClickListener {
                this@QzRecentCallsAdapterQz.itemClick.invoke(item, type, 1)
            }
        }
    }

    /**
     * Compares two ItemClass lists for DiffUtil. Rows count as the same item when their view type
     * and model id match, so two cards of the same type, both with null model ids, match. Contents
     * are compared with ==.
     */
    private inner class DiffUtilCallback(
        private val oldList: List<ItemClass>,
        private val newList: List<ItemClass>,
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Out-of-range positions give false instead of throwing.
            return if (oldItemPosition >= 0 && oldItemPosition < oldList.size && newItemPosition >= 0 && newItemPosition < newList.size) {
                val oldItem = oldList[oldItemPosition]
                val newItem = newList[newItemPosition]
                oldItem.viewType == newItem.viewType && oldItem.model?.id == newItem.model?.id
            } else {
                false
            }
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return if (oldItemPosition >= 0 && oldItemPosition < oldList.size && newItemPosition >= 0 && newItemPosition < newList.size) {
                val oldItem = oldList[oldItemPosition]
                val newItem = newList[newItemPosition]
               oldItem == newItem
            } else {
                false
            }
        }
    }

    /**
     * Accepts any string that, once trimmed, is not made up entirely of ASCII letters. For
     * example, "123" and "abc1" pass while "abc" fails; an empty or blank string also passes.
     */
    fun checkIsValidNumber(incomingNmbr: String): Boolean {
        return try {
            incomingNmbr.startsWith("+")
            (!Pattern.matches("[a-zA-Z]+", incomingNmbr.trim())).also {
                if (it) {
                    Log.d("checkIsValidNumber", "InComingNmbr: $incomingNmbr")
                }
            }
        } catch (e: NumberParseException) {
            false
        }
    }

}
