/*
 * Links the app to its local MessagesDatabase and to the system SMS provider. Every DAO accessor
 * goes through messagesDB, the database instance obtained for the application context.
 * getConversations and getMessages read straight from the provider and attach contact names by
 * matching numbers against a list of number/name pairs. The write helpers keep the local tables in
 * step: a placeholder conversation gives way to its real thread, a spam report moves a thread from
 * the conversations table to the spam table, and orphaned cached messages are purged on a
 * background thread. Each @JvmName function taking a Context parameter forwards to the extension
 * of the same name, so Java can call either form.
 */
package com.brasalio.callerid.spamcallblocker.commons

import android.app.role.RoleManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Telephony.Sms
import android.telephony.PhoneNumberUtils
import com.brasalio.callerid.spamcallblocker.commons.commonscallHelper.MyContactsHelper
import com.brasalio.callerid.spamcallblocker.commons.msgModel.Conversation
import com.brasalio.callerid.spamcallblocker.commons.msgModel.Message
import com.brasalio.callerid.spamcallblocker.commons.msgModel.SimpleContact
import com.brasalio.callerid.spamcallblocker.commons.msgModel.SpamConversation
import com.brasalio.callerid.spamcallblocker.commons.msgModel.SpamNumber
import com.brasalio.callerid.spamcallblocker.commons.msgUtil.MessagesDatabase
import com.brasalio.callerid.spamcallblocker.commons.msgUtil.MessagingUtils
import com.brasalio.callerid.spamcallblocker.dao.ConversationsDao
import com.brasalio.callerid.spamcallblocker.dao.MessagesDao
import com.brasalio.callerid.spamcallblocker.dao.SearchedNumbersDao
import com.brasalio.callerid.spamcallblocker.dao.SpamConversationsDao
import com.brasalio.callerid.spamcallblocker.dao.SpamNumbersDao
import com.klinker.android.send_message.Settings

/**
 * getInstance is handed applicationContext rather than the receiver, so an Activity receiver is
 * not what the database is built with.
 */
val Context.messagesDB: MessagesDatabase get() = MessagesDatabase.getInstance(applicationContext)

/**
 * Without this name the getter would compile to getConversationsDB(Context), the same JVM
 * signature as the extension function below.
 */
@get:JvmName("conversationsDao")
val Context.conversationsDB: ConversationsDao get() = messagesDB.conversationsDao()

fun Context.getConversationsDB(): ConversationsDao = conversationsDB

/**
 * The top-level form and the extension both compile to static getConversationsDB(Context), so one
 * of them needs another JVM name.
 */
@JvmName("getConversationsDBOf")
fun getConversationsDB(context: Context): ConversationsDao = context.conversationsDB

fun Context.getMessagesDao(): MessagesDao = messagesDB.messagesDao()

/**
 * Renamed for the same clash with the Context.getMessagesDao extension.
 */
@JvmName("getMessagesDaoOf")
fun getMessagesDao(context: Context): MessagesDao = context.getMessagesDao()

fun Context.getSpamConversationsDB(): SpamConversationsDao = messagesDB.spamConversationsDao()

fun Context.getSpamNumbersDB(): SpamNumbersDao = messagesDB.spamNumbersDao()

/**
 * Renamed so the getter does not clash with getSearchedNumbersDB() below.
 */
@get:JvmName("searchedNumbersDao")
val Context.searchedNumbersDB: SearchedNumbersDao get() = messagesDB.searchedNumbersDao()

fun Context.getSearchedNumbersDB(): SearchedNumbersDao = searchedNumbersDB

/**
 * True when this app holds the SMS role (before Android 10: is the default SMS package).
 */
fun Context.isDefaultMessenger(): Boolean =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        // A null RoleManager yields false, because null == true is false.
        getSystemService(RoleManager::class.java)?.isRoleHeld(RoleManager.ROLE_SMS) == true
    } else {
        // Compares the provider's default SMS package with this app's own package name.
        Sms.getDefaultSmsPackage(this) == packageName
    }

/**
 * Renamed to avoid a clash with the extension form, which has the same JVM signature.
 */
@JvmName("isDefaultMessengerOf")
fun isDefaultMessenger(context: Context): Boolean = context.isDefaultMessenger()

/**
 * The SMS threads of the system provider, newest first, one entry per thread built from its
 * newest message. Threads of blocked numbers are left out.
 */
fun Context.getConversations(): ArrayList<Conversation> {
    // LinkedHashMap keeps insertion order, and rows arrive newest first, so the returned list is
    // ordered by each thread's newest message.
    val conversations = LinkedHashMap<Long, Conversation>()
    val unreadThreads = HashSet<Long>()
    val projection = arrayOf(Sms.THREAD_ID, Sms.ADDRESS, Sms.BODY, Sms.DATE, Sms.READ)
    // Because of the DATE DESC order, the first row seen for a thread is its newest message. That
    // row supplies the snippet and date.
    contentResolver.query(Sms.CONTENT_URI, projection, null, null, "${Sms.DATE} DESC")?.use { cursor ->
        while (cursor.moveToNext()) {
            val threadId = cursor.getLong(0)
            // Rows without an address are skipped entirely, so they neither create a thread nor
            // mark one unread.
            val address = cursor.getString(1) ?: continue
            // Any unread message, not just the newest, marks the whole thread unread.
            if (cursor.getInt(4) == 0) unreadThreads.add(threadId)
            if (threadId !in conversations) {
                // The provider date is in milliseconds and is stored in seconds, e.g.
                // 1700000000123 becomes 1700000000. Read and title are provisional here and are
                // replaced below.
                conversations[threadId] = Conversation(
                    threadId, cursor.getString(2) ?: "", cursor.getLong(3) / 1000, true,
                    address, "", false, address
                )
            }
        }
    }
    // Contacts are loaded once for all threads rather than once per thread.
    val names = getContactNames()
    // Blocked threads are dropped before naming. Example: thread 7 has an unread older row and no
    // contact match, so it ends up read = false with its number as title.
    return conversations.values.filter { !isNumberBlocked(it.phoneNumber) }.mapTo(ArrayList()) {
        it.copy(read = it.threadId !in unreadThreads, title = names.nameOf(it.phoneNumber) ?: it.phoneNumber)
    }
}

/**
 * The SMS of one thread from the system provider, oldest first. MMS are not read, so
 * getImageResolutions has nothing to resolve.
 */
fun Context.getMessages(threadId: Long, getImageResolutions: Boolean): ArrayList<Message> {
    val messages = ArrayList<Message>()
    val names = getContactNames()
    val projection = arrayOf(Sms._ID, Sms.BODY, Sms.TYPE, Sms.ADDRESS, Sms.DATE, Sms.READ, Sms.SUBSCRIPTION_ID)
    // Rows are selected by THREAD_ID and sorted ascending by date, so index 0 is the oldest
    // message.
    contentResolver.query(Sms.CONTENT_URI, projection, "${Sms.THREAD_ID} = ?", arrayOf(threadId.toString()), "${Sms.DATE} ASC")?.use { cursor ->
        while (cursor.moveToNext()) {
            // A null address becomes "", which nameOf cannot match, so the contact name is also
            // "".
            val address = cursor.getString(3) ?: ""
            val name = names.nameOf(address) ?: address
            val type = cursor.getInt(2)
            // The date goes from ms to seconds, READ is nonzero for read messages, and a sender
            // name is set only for received (inbox) messages. The last argument is the row's
            // SUBSCRIPTION_ID.
            messages.add(
                Message(
                    cursor.getLong(0), cursor.getString(1) ?: "", type, arrayListOf(SimpleContact(name, address)),
                    cursor.getLong(4) / 1000, cursor.getInt(5) != 0, threadId,
                    if (type == Sms.MESSAGE_TYPE_INBOX) name else "", "", cursor.getInt(6)
                )
            )
        }
    }
    return messages
}

/**
 * Builds one pair per phone number (normalized number to contact name), so a contact with three
 * numbers gives three pairs sharing the same name.
 */
private fun Context.getContactNames(): List<Pair<String, String>> {
    val names = ArrayList<Pair<String, String>>()
    MyContactsHelper.getInstance(this).getAvailableContacts(false) { contacts ->
        contacts.forEach { contact -> contact.phoneNumbers.forEach { names.add(it.normalizedNumber to contact.name) } }
    }
    return names
}

/**
 * Linear scan returning the first pair whose number PhoneNumberUtils.compare treats as equal
 * despite formatting differences. Returns null when no pair matches.
 */
private fun List<Pair<String, String>>.nameOf(number: String) =
    firstOrNull { PhoneNumberUtils.compare(it.first, number) }?.second

/**
 * Stores the conversation. A scheduled placeholder (cachedConv) gives way to the real thread.
 */
fun Context.insertOrUpdateConversation(conversation: Conversation, cachedConv: Conversation? = null) {
    // The placeholder row is deleted only when its thread id differs. With equal ids,
    // insertOrUpdate below simply overwrites it.
    if (cachedConv != null && cachedConv.threadId != conversation.threadId) {
        conversationsDB.deleteThreadId(cachedConv.threadId)
    }
    conversationsDB.insertOrUpdate(conversation)
}

@JvmName("insertOrUpdateConversationOf")
fun insertOrUpdateConversation(context: Context, conversation: Conversation, cachedConv: Conversation? = null) =
    context.insertOrUpdateConversation(conversation, cachedConv)

/**
 * Shows the number of unread conversations on the launcher icon, through the badge broadcast
 * that launchers supporting count badges listen to.
 */
fun Context.updateUnreadCountBadge(conversations: List<Conversation>) {
    // With no launch activity there is no component to badge, so nothing is broadcast.
    val launcher = packageManager.getLaunchIntentForPackage(packageName)?.component ?: return
    sendBroadcast(Intent("android.intent.action.BADGE_COUNT_UPDATE").apply {
        // The count is of unread conversations, not messages: for example, five threads with two
        // unread give a badge of 2.
        putExtra("badge_count", conversations.count { !it.read })
        putExtra("badge_count_package_name", packageName)
        putExtra("badge_count_class_name", launcher.className)
    })
}

@JvmName("updateUnreadCountBadgeOf")
fun updateUnreadCountBadge(context: Context, conversations: List<Conversation>) =
    context.updateUnreadCountBadge(conversations)

/**
 * Drops the cached messages of threads that no longer exist.
 */
fun Context.clearAllMessagesIfNeeded() {
    // The delete runs off the calling thread, so this returns before the purge has finished.
    ensureBackgroundThread { getMessagesDao().deleteOrphanMessages() }
}

/**
 * Renamed to avoid a clash with the extension form.
 */
@JvmName("clearAllMessagesIfNeededOf")
fun clearAllMessagesIfNeeded(context: Context) = context.clearAllMessagesIfNeeded()

/**
 * Marks the number as spam and moves its thread to the Spam page.
 */
fun addToSpamNumbers(context: Context, spamNumber: SpamNumber) {
    // The number is saved even when no local conversation exists for its thread.
    context.getSpamNumbersDB().insertOrUpdate(spamNumber)
    // When the thread is cached, its fields are copied into the spam table first and the
    // conversation row is deleted only afterwards.
    context.conversationsDB.getConversationWithThreadId(spamNumber.threadId)?.let {
        context.getSpamConversationsDB().insertOrUpdate(
            SpamConversation(it.threadId, it.snippet, it.date, it.read, it.title, it.photoUri, it.isGroupConversation, it.phoneNumber)
        )
        context.conversationsDB.deleteThreadId(it.threadId)
    }
}

/**
 * Long texts go out as multipart SMS: this app sends no MMS.
 */
fun Context.getSendMessageSettings(): Settings = Settings().apply {
    // With MMS off, long text is split into parts instead of being converted.
    sendLongAsMms = false
    group = false
    deliveryReports = false
}

/**
 * A new MessagingUtils is created on every call; nothing is cached.
 */
fun Context.getMessagingUtils(): MessagingUtils = MessagingUtils(this)
