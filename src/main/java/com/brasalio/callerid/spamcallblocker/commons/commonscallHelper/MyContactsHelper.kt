/*
 * Reads the phone rows of ContactsContract and groups them by contact id into MyContact objects,
 * each number stored once. The number lookups (exists, getNameFromPhoneNumber) run a full query
 * and scan every contact on each call. Callbacks run on the calling thread, except deleteContact,
 * which runs its work and callback on a new thread. The single shared instance holds the
 * application context.
 */
package com.brasalio.callerid.spamcallblocker.commons.commonscallHelper

import android.content.ContentValues
import android.content.Context
import android.provider.ContactsContract
import android.telephony.PhoneNumberUtils
import android.util.Log
import com.brasalio.callerid.spamcallblocker.commons.models.MyContact
import com.brasalio.callerid.spamcallblocker.commons.models.PhoneNumber

/**
 * Reads and changes the device contacts. getAvailableContacts answers before it returns, so
 * callers may read the result right after the call.
 */
class MyContactsHelper(context: Context) {
    /**
     * The application context keeps the shared instance from holding on to an activity.
     */
    private val context: Context = context.applicationContext ?: context

    /**
     * Contacts that have at least one phone number, sorted by name. With favoritesOnly only the
     * starred ones. No read permission gives an empty list.
     */
    fun getAvailableContacts(favoritesOnly: Boolean, callback: (ArrayList<MyContact>) -> Unit) {
        // Keyed by contact id, so a contact's several phone rows collect into one entry.
        val contacts = LinkedHashMap<Int, MyContact>()
        val projection = arrayOf(
            ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
            ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID,
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.PHOTO_URI,
            ContactsContract.CommonDataKinds.Phone.NUMBER,
            ContactsContract.CommonDataKinds.Phone.NORMALIZED_NUMBER,
            ContactsContract.CommonDataKinds.Phone.TYPE,
            ContactsContract.CommonDataKinds.Phone.LABEL,
            ContactsContract.CommonDataKinds.Phone.STARRED
        )
        // Filters on STARRED = 1.
        val selection = if (favoritesOnly) "${ContactsContract.CommonDataKinds.Phone.STARRED} = ?" else null
        val args = if (favoritesOnly) arrayOf("1") else null
        try {
            context.contentResolver.query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, selection, args, null
            )?.use { cursor ->
                while (cursor.moveToNext()) {
                    // Column indexes follow the projection order, so changing the projection means
                    // changing these indexes.
                    val contactId = cursor.getInt(0)
                    // A row without a number is skipped.
                    val value = cursor.getString(4) ?: continue
                    // NORMALIZED_NUMBER can be null; the raw number, normalized here, takes its
                    // place.
                    val normalized = cursor.getString(5) ?: PhoneNumberUtils.normalizeNumber(value)
                    // The first row of a contact supplies its name, photo and raw id; later rows
                    // only add numbers. A contact with no name is named by its number.
                    val contact = contacts.getOrPut(contactId) {
                        MyContact(
                            id = contactId,
                            contactId = contactId,
                            rawId = cursor.getInt(1),
                            name = cursor.getString(2) ?: value,
                            photoUri = cursor.getString(3) ?: "",
                            phoneNumbers = ArrayList()
                        )
                    }
                    // A number saved twice is kept once, with the type and label of its first row.
                    if (contact.phoneNumbers.none { it.normalizedNumber == normalized }) {
                        contact.phoneNumbers.add(PhoneNumber(value = value, type = cursor.getInt(6), label = cursor.getString(7) ?: "", normalizedNumber = normalized))
                    }
                }
            }
        } catch (e: Exception) {
            Log.e("MyContactsHelper", "getAvailableContacts: ${e.message}")
        }
        // Sorted by lower-cased name, so case does not affect the order.
        callback(ArrayList(contacts.values.sortedBy { it.name.lowercase() }))
    }

    fun exists(number: String, callback: (Boolean) -> Unit) {
        // Runs a full contacts query on every call.
        callback(findContact(number) != null)
    }

    /**
     * The saved name for a number, or an empty string when no contact has it.
     */
    fun getNameFromPhoneNumber(number: String): String = findContact(number)?.name ?: ""

    private fun findContact(number: String): MyContact? {
        // Formatting is stripped first; an input with no dialable characters returns null without
        // a query.
        val wanted = PhoneNumberUtils.normalizeNumber(number)
        if (wanted.isEmpty()) return null
        var found: MyContact? = null
        // This works only because getAvailableContacts calls back before returning. It matches the
        // first contact, in name order, whose number is equal or loosely equal to the input.
        getAvailableContacts(false) { contacts ->
            found = contacts.firstOrNull { contact ->
                contact.phoneNumbers.any { it.normalizedNumber == wanted || PhoneNumberUtils.compare(it.normalizedNumber, wanted) }
            }
        }
        return found
    }

    /**
     * Sets (1) or clears (0) the contact's favourite star.
     */
    fun makeAddOrRemoveFavContactCursor(context: Context, contactId: Int, starred: Int) {
        // Uses the context passed in, not the held application context.
        val values = ContentValues().apply { put(ContactsContract.Contacts.STARRED, starred) }
        try {
            context.contentResolver.update(
                ContactsContract.Contacts.CONTENT_URI, values,
                "${ContactsContract.Contacts._ID} = ?", arrayOf(contactId.toString())
            )
        } catch (e: Exception) {
            Log.e("MyContactsHelper", "makeAddOrRemoveFavContactCursor: ${e.message}")
        }
    }

    fun isFavorite(contactId: Int): Boolean {
        return try {
            context.contentResolver.query(
                ContactsContract.Contacts.CONTENT_URI, arrayOf(ContactsContract.Contacts.STARRED),
                "${ContactsContract.Contacts._ID} = ?", arrayOf(contactId.toString()), null
            )?.use { it.moveToFirst() && it.getInt(0) == 1 } ?: false
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Deletes the contact's raw contacts off the main thread, then calls back on that thread.
     */
    fun deleteContact(contact: MyContact, callback: () -> Unit) {
        Thread {
            try {
                // Deletes every raw contact of the contact. The callback runs on the worker thread
                // even when the delete fails.
                context.contentResolver.delete(
                    ContactsContract.RawContacts.CONTENT_URI,
                    "${ContactsContract.RawContacts.CONTACT_ID} = ?", arrayOf(contact.contactId.toString())
                )
            } catch (e: Exception) {
                Log.e("MyContactsHelper", "deleteContact: ${e.message}")
            }
            callback()
        }.start()
    }

    companion object {
        @Volatile
        private var instance: MyContactsHelper? = null

        /**
         * Created once; later calls return the same instance whatever context they pass.
         */
        fun getInstance(context: Context): MyContactsHelper =
            instance ?: synchronized(this) {
                instance ?: MyContactsHelper(context).also { instance = it }
            }
    }
}
