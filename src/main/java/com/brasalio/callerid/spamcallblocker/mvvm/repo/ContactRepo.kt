package com.brasalio.callerid.spamcallblocker.mvvm.repo

import com.brasalio.callerid.spamcallblocker.commons.commonscallHelper.MyContactsHelper
import com.brasalio.callerid.spamcallblocker.commons.ensureBackgroundThread
import com.brasalio.callerid.spamcallblocker.commons.models.MyContact

/**
 * Reads the phone-book contacts off the main thread.
 */
class ContactRepo(private val contactHelper: MyContactsHelper) {

    fun getContacts(callback: (ArrayList<MyContact>) -> Unit) {
        ensureBackgroundThread {
            contactHelper.getAvailableContacts(false) { contacts ->
                callback(contacts)
            }
        }
    }
}
