/*
 * Lets the user pick whom to message: the typed text or a tapped contact goes to openThread.
 * openThread starts ChatMessageActivity with only thread_number and thread_title, so that screen
 * looks up the thread itself. Contacts load on a background thread and reach the adapter through
 * runOnUiThread.
 */
package com.brasalio.callerid.spamcallblocker.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.brasalio.callerid.spamcallblocker.commons.commonscallHelper.MyContactsHelper
import com.brasalio.callerid.spamcallblocker.commons.ensureBackgroundThread
import com.brasalio.callerid.spamcallblocker.databinding.ActivityNewConversationBinding
import com.brasalio.callerid.spamcallblocker.ui.BaseClass
import com.brasalio.callerid.spamcallblocker.ui.adapter.QzDialogContactsAdapter

/**
 * Starts a thread with a typed number or a contact's number, in ChatMessageActivity.
 */
class QzNewConversationActivity : BaseClass<ActivityNewConversationBinding>() {
    private val contactsAdapter by lazy { QzDialogContactsAdapter(this) }

    override fun getViewBinding(): ActivityNewConversationBinding =
        ActivityNewConversationBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.newConversationBackBtn.setOnClickListener { finish() }
        binding.newConversationConfirm.setOnClickListener {
            val number = binding.addContactOrNumber.text.toString().trim()
            // The trimmed text serves as both number and title; blank input does nothing.
            if (number.isNotEmpty()) openThread(number, number)
        }
        binding.contactsList.layoutManager = LinearLayoutManager(this)
        binding.contactsList.adapter = contactsAdapter
        // Only the contact's first phone number is used; a contact with no number does nothing on
        // tap.
        contactsAdapter.setOnItemClickListener { contact, _ ->
            contact.phoneNumbers.firstOrNull()?.let { openThread(it.value, contact.name) }
        }
        ensureBackgroundThread {
            MyContactsHelper.getInstance(this).getAvailableContacts(false) { contacts ->
                runOnUiThread { contactsAdapter.setData(this, contacts) }
            }
        }
    }

    private fun openThread(number: String, title: String) {
        startActivity(Intent(this, ChatMessageActivity::class.java).apply {
            putExtra("thread_number", number)
            putExtra("thread_title", title)
        })
        // This screen closes once the thread opens, so Back from the thread skips it.
        finish()
    }
}
