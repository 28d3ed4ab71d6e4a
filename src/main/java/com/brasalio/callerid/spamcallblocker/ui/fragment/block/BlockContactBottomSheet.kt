/*
 * Lets the user block or unblock a contact's number from a bottom sheet. onViewCreated attaches
 * QzDialogContactsAdapter to the list and registers the click handler first. It then loads the
 * contacts on a background thread and passes them to the adapter on the UI thread, so the list is
 * empty until they arrive. A click acts on the contact's first phone number after normalizing it.
 * It then refreshes the blocked numbers and the messages and closes the sheet.
 */
package com.brasalio.callerid.spamcallblocker.ui.fragment.block

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brasalio.callerid.spamcallblocker.R
import com.brasalio.callerid.spamcallblocker.commons.addBlockedNumber
import com.brasalio.callerid.spamcallblocker.commons.commonscallHelper.MyContactsHelper
import com.brasalio.callerid.spamcallblocker.commons.deleteBlockedNumber
import com.brasalio.callerid.spamcallblocker.commons.ensureBackgroundThread
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.normalizePhoneNumber
import com.brasalio.callerid.spamcallblocker.commons.isNumberBlocked
import com.brasalio.callerid.spamcallblocker.commons.refreshBlockedNumbers
import com.brasalio.callerid.spamcallblocker.commons.refreshMessages
import com.brasalio.callerid.spamcallblocker.commons.toast
import com.brasalio.callerid.spamcallblocker.ui.adapter.QzDialogContactsAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet listing the contacts. Picking one blocks its number, or unblocks it when it is
 * blocked already.
 */
class BlockContactBottomSheet : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.block_contacts_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireActivity()
        val contactsAdapter = QzDialogContactsAdapter(activity)
        view.findViewById<RecyclerView>(R.id.contactsList).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = contactsAdapter
        }
        contactsAdapter.setOnItemClickListener { contact, _ ->
            val number = contact.phoneNumbers.firstOrNull()?.value?.normalizePhoneNumber() ?: return@setOnItemClickListener
            // A number that normalizes to an empty string is ignored in the same way, with no
            // toast and no dismiss.
            if (number.isEmpty()) return@setOnItemClickListener
            if (!activity.isNumberBlocked(number)) {
                activity.addBlockedNumber(number)
                activity.toast(getString(R.string.blocked))
            } else {
                activity.deleteBlockedNumber(number)
                activity.toast(getString(R.string.unblocked))
            }
            // Both refreshes run after either branch, so blocking and unblocking reach the rest of
            // the app the same way before the sheet closes.
            refreshBlockedNumbers()
            refreshMessages()
            dismiss()
        }
        // Contacts are read off the main thread, and the result is posted back with runOnUiThread,
        // so setData runs on the UI thread whatever thread the helper calls back on.
        ensureBackgroundThread {
            MyContactsHelper.getInstance(activity).getAvailableContacts(false) { contacts ->
                activity.runOnUiThread { contactsAdapter.setData(activity, contacts) }
            }
        }
    }
}
