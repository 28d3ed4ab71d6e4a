/*
 * Drives ChatMessageActivity under Robolectric against an in-memory SMS content provider and a
 * reflective proxy installed as the platform SMS service. setUp registers the provider, grants the
 * SMS permissions, empties the app's message database, installs the proxy and seeds thread 7 with
 * one received and one sent message. Each test opens the chat through open() with thread id 7, a
 * title and the number. The tests cover showing and sending, a send that throws once the service
 * reference is removed, scheduling through the date and time pickers and an alarm, and reaching
 * the thread from the new-conversation screen. tearDown undoes the static TelephonyManager changes
 * that smsService makes.
 */
package com.brasalio.callerid.spamcallblocker.ui.activity

import android.Manifest
import android.app.AlarmManager
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.os.IInterface
import android.os.Looper
import java.time.Duration
import android.provider.Telephony.Sms
import android.telephony.SmsManager
import android.telephony.TelephonyManager
import android.widget.TextView
import com.brasalio.callerid.spamcallblocker.R
import com.brasalio.callerid.spamcallblocker.commons.getMessagesDao
import com.brasalio.callerid.spamcallblocker.commons.messagesDB
import com.brasalio.callerid.spamcallblocker.commons.msgReceivers.ScheduledMessageReceiver
import deviceproviders.InMemoryProvider
import java.lang.reflect.Proxy
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.brasalio.callerid.spamcallblocker.CallsTestSupport.waitFor
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class ChatMessageActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val number = "+15550001111"
    /**
     * Holds the cache flag as it was before smsService changed it, so tearDown can restore it.
     */
    private var cacheEnabled = false

    @Before
    fun setUp() {
        // Sms.CONTENT_URI uses the "sms" authority, so both the seeding inserts and the activity's
        // queries reach this in-memory provider.
        Robolectric.setupContentProvider(InMemoryProvider::class.java, "sms")
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.SEND_SMS)
        // Scheduled messages are kept in this database, and the scheduling test expects exactly
        // one row for thread 7, so leftovers must not carry over.
        app.messagesDB.clearAllTables()
        smsService()
        // Clears any recorded send, so each waitFor on lastSentMultipartTextMessageParams only
        // succeeds for a message sent during this test.
        shadowOf(SmsManager.getDefault()).clearLastSentMultipartTextMessageParams()
        val now = System.currentTimeMillis()
        // The inbox message is dated one minute before the sent one, and the assertions expect it
        // at adapter position 0 and the sent one at position 1.
        sms("Are you coming?", Sms.MESSAGE_TYPE_INBOX, now - 60_000)
        sms("Yes, on my way", Sms.MESSAGE_TYPE_SENT, now)
    }

    @Test
    fun chatThreadShowsMessagesAndSendsOne() {
        val chat = open(Intent(app, ChatMessageActivity::class.java)
            .putExtra("thread_id", 7L).putExtra("thread_title", "Ann").putExtra("thread_number", number))
        val list = chat.binding.threadMessagesList
        // Waiting for position 1 means both seeded rows have been loaded and bound before the item
        // count is checked.
        waitFor("thread") { list.findViewHolderForAdapterPosition(1) }
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals("Are you coming?", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.thread_message_body).text.toString())
        assertEquals("Yes, on my way", list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.thread_message_body).text.toString())

        chat.binding.sendLyt.threadTypeMessage.setText("See you soon")
        chat.binding.sendLyt.imageView21.performClick()
        // waitFor hands back the lambda's non-null result, here the parameters of the last
        // multipart send.
        val sent = waitFor("sms sent") { shadowOf(SmsManager.getDefault()).lastSentMultipartTextMessageParams }
        assertEquals(number, sent.destinationAddress)
        assertEquals("See you soon", sent.parts.joinToString(""))
        // The text written to the sent box joins this thread.
        val mine = waitFor("sent message in thread") { list.findViewHolderForAdapterPosition(2) }
        assertEquals("See you soon", mine.itemView.findViewById<TextView>(R.id.thread_message_body).text.toString())
    }

    @Test
    fun messageTheRadioFailsToSendLeavesTheSentBox() {
        val chat = open(Intent(app, ChatMessageActivity::class.java)
            .putExtra("thread_id", 7L).putExtra("thread_title", "Ann").putExtra("thread_number", number))
        waitFor("thread") { chat.binding.threadMessagesList.findViewHolderForAdapterPosition(1) }
        ReflectionHelpers.setStaticField(TelephonyManager::class.java, "sISms", null) // no SMS service: sending throws

        chat.binding.sendLyt.threadTypeMessage.setText("Still there?")
        chat.binding.sendLyt.imageView21.performClick()
        // The toast only appears once the send attempt has failed, so the sent box is read after
        // that point.
        waitFor("failure toast") { ShadowToast.getTextOfLatestToast()?.takeIf { it.startsWith("Couldn't send message") } }
        // Reads every body in the sent box; only the seeded message may remain, which shows the
        // failed text was not kept there.
        val sentBox = app.contentResolver.query(Sms.Sent.CONTENT_URI, arrayOf(Sms.BODY), null, null, null)!!
            .use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }
        assertEquals(listOf("Yes, on my way"), sentBox)
    }

    @Test
    fun scheduledMessageIsSentWhenDue() {
        val chat = open(Intent(app, ChatMessageActivity::class.java)
            .putExtra("thread_id", 7L).putExtra("thread_title", "Ann").putExtra("thread_number", number))
        // The pickers set only the date and the hour and minute, so seconds and milliseconds are
        // zeroed here so that the exact comparison with the alarm time can match.
        val due = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }
        chat.binding.sendLyt.scheduleMessage.performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            updateDate(due.get(Calendar.YEAR), due.get(Calendar.MONTH), due.get(Calendar.DAY_OF_MONTH))
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        // Runs the main-looper work due within 20 ms, so the time picker that follows the date
        // picker is showing before getLatestDialog is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply {
            updateTime(due.get(Calendar.HOUR_OF_DAY), due.get(Calendar.MINUTE))
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        chat.binding.sendLyt.threadTypeMessage.setText("Happy birthday")
        // With a date and time picked, the send button schedules the message; the send assertion
        // below is null because nothing has been sent yet.
        chat.binding.sendLyt.imageView21.performClick()

        val alarms = shadowOf(chat.getSystemService(AlarmManager::class.java))
        val alarm = waitFor("alarm") { alarms.nextScheduledAlarm }
        assertEquals(due.timeInMillis, alarm.triggerAtTime)
        // The alarm's PendingIntent must target ScheduledMessageReceiver, which is what sends the
        // message when it fires.
        assertEquals(ScheduledMessageReceiver::class.java.name, shadowOf(alarm.operation).savedIntent.component!!.className)
        assertEquals(1, app.getMessagesDao().getScheduledThreadMessages(7).size)
        assertEquals(null, shadowOf(SmsManager.getDefault()).lastSentMultipartTextMessageParams)

        // Firing the PendingIntent by hand does what the alarm would do at the due time.
        alarm.operation!!.send()
        val sent = waitFor("scheduled sms sent") { shadowOf(SmsManager.getDefault()).lastSentMultipartTextMessageParams }
        assertEquals(number, sent.destinationAddress)
        assertEquals("Happy birthday", sent.parts.joinToString(""))
        // takeIf turns false into null, so the wait goes on until the scheduled row for thread 7
        // has been deleted.
        waitFor("scheduled message removed") { app.getMessagesDao().getScheduledThreadMessages(7).isEmpty().takeIf { it } }
    }

    @Test
    fun newConversationOpensTheNumbersThread() {
        val screen = Robolectric.buildActivity(QzNewConversationActivity::class.java).setup().get()
        screen.binding.addContactOrNumber.setText(number)
        screen.binding.newConversationConfirm.performClick()
        // The confirm button must start ChatMessageActivity and then finish the new-conversation
        // screen.
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(ChatMessageActivity::class.java.name, next.component!!.className)
        assertTrue(screen.isFinishing)

        // Opening with the intent the screen built checks the extras it passes; two rows show the
        // number was matched to the seeded thread.
        val chat = open(next)
        val list = chat.binding.threadMessagesList
        waitFor("thread") { list.findViewHolderForAdapterPosition(1) }
        assertEquals(number, chat.binding.userPhoneNumberTv.text.toString())
        assertEquals(2, list.adapter!!.itemCount)
    }

    @After
    fun tearDown() {
        // Drops the proxy, and the flag is put back from cacheEnabled, so the static
        // TelephonyManager state does not carry over into other tests.
        ReflectionHelpers.setStaticField(TelephonyManager::class.java, "sISms", null)
        ReflectionHelpers.setStaticField(TelephonyManager::class.java, "sServiceHandleCacheEnabled", cacheEnabled)
    }

    /** The host's SMS service (absent under Robolectric): answers subscription 1 as the SMS one. */
    @Suppress("UNCHECKED_CAST")
    private fun smsService() {
        // The interface is loaded by name, and the proxy answers every method by its return type
        // alone, whatever the arguments are.
        val iSms = Class.forName("com.android.internal.telephony.ISms") as Class<out IInterface>
        val service = Proxy.newProxyInstance(iSms.classLoader, arrayOf(iSms)) { _, method, _ ->
            when (method.returnType) {
                Int::class.javaPrimitiveType -> 1
                Boolean::class.javaPrimitiveType -> false
                String::class.java -> "isms"
                else -> null
            }
        } as IInterface
        // The old flag value has to be read before it is set to true; otherwise tearDown would
        // restore true.
        cacheEnabled = ReflectionHelpers.getStaticField(TelephonyManager::class.java, "sServiceHandleCacheEnabled")
        ReflectionHelpers.setStaticField(TelephonyManager::class.java, "sServiceHandleCacheEnabled", true)
        ReflectionHelpers.setStaticField(TelephonyManager::class.java, "sISms", service)
    }

    private fun open(intent: Intent) = Robolectric.buildActivity(ChatMessageActivity::class.java, intent).setup().get()

    private fun sms(body: String, type: Int, date: Long) {
        // Every seeded row goes into thread 7 for the test number, marked read, with subscription
        // id -1.
        app.contentResolver.insert(Sms.CONTENT_URI, ContentValues().apply {
            put(Sms.THREAD_ID, 7L); put(Sms.ADDRESS, number); put(Sms.BODY, body)
            put(Sms.DATE, date); put(Sms.READ, 1); put(Sms.TYPE, type); put(Sms.SUBSCRIPTION_ID, -1)
        })
    }
}
