/*
 * Turns the device call log into RecentModel lists and deletes call-log rows by id. The three
 * public getters all run queryCalls on the calling thread: one asks for blocked calls, the other
 * two for the rest. queryCalls first maps the user's contacts by normalized number. It then walks
 * the log newest first, naming each number through findContact and, when asked, folding runs with
 * sameDay. removeRecentCalls is the only method that starts its own thread.
 */
package com.brasalio.callerid.spamcallblocker.commons.commonscallHelper

import android.content.Context
import android.provider.CallLog
import android.telephony.PhoneNumberUtils
import android.util.Log
import com.brasalio.callerid.spamcallblocker.commons.models.MyContact
import com.brasalio.callerid.spamcallblocker.commons.models.appModels.RecentModel
import java.util.Calendar

/**
 * Reads and deletes call-log entries. Callbacks run on the calling thread.
 */
class RecentsHelper(context: Context) {
    /**
     * Holding the application context keeps a helper made from an activity from holding that
     * activity; the passed context is used only if it has none.
     */
    private val context: Context = context.applicationContext ?: context

    fun getRecentCallsNew(groupSubsequentCalls: Boolean, callback: (List<RecentModel>) -> Unit) {
        callback(queryCalls(groupSubsequentCalls, blocked = false))
    }

    fun getRecentCalls(groupSubsequentCalls: Boolean, callback: (ArrayList<RecentModel>) -> Unit) {
        callback(queryCalls(groupSubsequentCalls, blocked = false))
    }

    fun getBlockedCalls(groupSubsequentCalls: Boolean, callback: (ArrayList<RecentModel>) -> Unit) {
        callback(queryCalls(groupSubsequentCalls, blocked = true))
    }

    /**
     * Newest first. With grouping, calls in a row from the same number on the same day become one
     * entry whose neighbourIDs hold the ids of the calls folded into it.
     */
    private fun queryCalls(groupSubsequentCalls: Boolean, blocked: Boolean): ArrayList<RecentModel> {
        val result = ArrayList<RecentModel>()
        val contacts = HashMap<String, MyContact>()
        // Keys are each contact number's normalizedNumber; a number shared by two contacts ends up
        // pointing to the later contact in the list.
        MyContactsHelper.getInstance(context).getAvailableContacts(false) { list ->
            list.forEach { contact -> contact.phoneNumbers.forEach { contacts[it.normalizedNumber] = contact } }
        }
        val projection = arrayOf(
            CallLog.Calls._ID,
            CallLog.Calls.NUMBER,
            CallLog.Calls.CACHED_NAME,
            CallLog.Calls.CACHED_PHOTO_URI,
            CallLog.Calls.DATE,
            CallLog.Calls.DURATION,
            CallLog.Calls.TYPE
        )
        // Blocked calls match TYPE = BLOCKED_TYPE, otherwise TYPE != BLOCKED_TYPE, with the value
        // bound as an argument.
        val selection = "${CallLog.Calls.TYPE} ${if (blocked) "=" else "!="} ?"
        val args = arrayOf(CallLog.Calls.BLOCKED_TYPE.toString())
        try {
            context.contentResolver.query(
                CallLog.Calls.CONTENT_URI, projection, selection, args, "${CallLog.Calls.DATE} DESC"
            )?.use { cursor ->
                var previous: RecentModel? = null
                while (cursor.moveToNext()) {
                    // Column indexes follow the projection order, from 0 for the id to 6 for the
                    // type.
                    val id = cursor.getInt(0)
                    val number = cursor.getString(1) ?: continue
                    // The log stores milliseconds; startTS is kept in seconds, which sameDay turns
                    // back into milliseconds.
                    val startTS = cursor.getLong(4) / 1000L
                    val type = cursor.getInt(6)
                    val last = previous
                    // previous is the last entry kept, not the last row read, so a run folds into
                    // its newest call: 555 at 18:00, 12:00 and 09:00 on one day gives one entry
                    // with the 18:00 time and the two older ids in neighbourIDs. Rows without a
                    // number are skipped without breaking a run.
                    if (groupSubsequentCalls && last != null && last.phoneNumber == number && sameDay(last.startTS, startTS)) {
                        last.neighbourIDs.add(id)
                        continue
                    }
                    val contact = findContact(contacts, number)
                    // The matched contact's name comes first, then the log's cached name unless
                    // empty, then the raw number.
                    val name = contact?.name ?: cursor.getString(2)?.takeIf { it.isNotEmpty() } ?: number
                    val photoUri = contact?.photoUri ?: cursor.getString(3) ?: ""
                    val recent = RecentModel(
                        id = id,
                        phoneNumber = number,
                        name = name,
                        photoUri = photoUri,
                        startTS = startTS,
                        duration = cursor.getInt(5),
                        type = type,
                        neighbourIDs = ArrayList()
                    )
                    result.add(recent)
                    previous = recent
                }
            }
        } catch (e: Exception) {
            // Failures are only logged; the caller gets the rows collected before the error,
            // possibly none.
            Log.e("RecentsHelper", "queryCalls: ${e.message}")
        }
        return result
    }

    private fun findContact(contacts: Map<String, MyContact>, number: String): MyContact? {
        val normalized = PhoneNumberUtils.normalizeNumber(number)
        // An exact key hit is tried first; otherwise every contact key is scanned with
        // PhoneNumberUtils.compare, which can match differently written forms of a number.
        return contacts[normalized] ?: contacts.entries.firstOrNull { PhoneNumberUtils.compare(it.key, normalized) }?.value
    }

    private fun sameDay(first: Long, second: Long): Boolean {
        val a = Calendar.getInstance().apply { timeInMillis = first * 1000L }
        val b = Calendar.getInstance().apply { timeInMillis = second * 1000L }
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)
    }

    /**
     * Deletes the given call-log ids off the main thread, then calls back on that thread.
     */
    fun removeRecentCalls(ids: ArrayList<Int>, callback: () -> Unit) {
        Thread {
            try {
                // 65 ids give three deletes of 30, 30 and 5 rows, each with one ? per id in the IN
                // list.
                ids.chunked(30).forEach { chunk ->
                    val selection = "${CallLog.Calls._ID} IN (${chunk.joinToString(",") { "?" }})"
                    context.contentResolver.delete(CallLog.Calls.CONTENT_URI, selection, chunk.map { it.toString() }.toTypedArray())
                }
            } catch (e: Exception) {
                Log.e("RecentsHelper", "removeRecentCalls: ${e.message}")
            }
            // Runs after the last chunk, after a caught failure, and for an empty list, always on
            // the worker thread.
            callback()
        }.start()
    }
}
