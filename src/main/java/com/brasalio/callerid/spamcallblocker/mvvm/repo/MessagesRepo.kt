package com.brasalio.callerid.spamcallblocker.mvvm.repo

import android.content.Context
import com.brasalio.callerid.spamcallblocker.commons.conversationsDB
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.normalizePhoneNumber
import com.brasalio.callerid.spamcallblocker.commons.getConversations
import com.brasalio.callerid.spamcallblocker.commons.getSpamConversationsDB
import com.brasalio.callerid.spamcallblocker.commons.getSpamNumbersDB
import com.brasalio.callerid.spamcallblocker.commons.msgModel.Conversation
import com.brasalio.callerid.spamcallblocker.commons.msgModel.SpamConversation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Loads the conversation lists of the Messages tab: the cached ones from the local database and
 * the fresh ones from the SMS provider. Each callback runs on the main thread.
 */
class MessagesRepo(val context: Context) {

    fun getCachedConversations(callback: (ArrayList<Conversation>) -> Unit) = load(callback) {
        ArrayList(context.conversationsDB.getAll())
    }

    fun getCachedSpamConversations(callback: (ArrayList<SpamConversation>) -> Unit) = load(callback) {
        ArrayList(context.getSpamConversationsDB().getAll())
    }

    /**
     * The provider's threads split in two: threads of a spam number (or spam thread) go to the
     * Spam page, the rest to the All page.
     */
    fun getNewConversations(callback: (ArrayList<Conversation>, ArrayList<SpamConversation>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val spamNumbers = context.getSpamNumbersDB().getAll()
            val (spam, all) = context.getConversations().partition { conv ->
                spamNumbers.any { it.threadId == conv.threadId || it.number == conv.phoneNumber.normalizePhoneNumber() }
            }
            val spamConversations = spam.mapTo(ArrayList()) {
                SpamConversation(it.threadId, it.snippet, it.date, it.read, it.title, it.photoUri, it.isGroupConversation, it.phoneNumber)
            }
            spamConversations.forEach { context.getSpamConversationsDB().insertOrUpdate(it) }
            withContext(Dispatchers.Main) { callback(ArrayList(all), spamConversations) }
        }
    }

    private fun <T> load(callback: (T) -> Unit, query: () -> T) {
        CoroutineScope(Dispatchers.IO).launch {
            val result = query()
            withContext(Dispatchers.Main) { callback(result) }
        }
    }
}
