/*
 * Runs Robolectric tests of the main screen's Messages tab against SMS rows seeded into an
 * in-memory provider. Before each test, setUp starts the replacement server, registers the
 * provider, grants SMS permissions and the SMS role, and empties the messages database. Each test
 * opens QzMainActivity, selects the tab, and polls with waitFor until the child page fragments and
 * their list rows exist, because fragments and adapters fill in after posted work. tearDown
 * destroys the screen only if the test still holds it, then stops the server.
 */
package com.brasalio.callerid.spamcallblocker.ui.fragment.messages

import android.Manifest
import android.app.role.RoleManager
import android.content.ContentValues
import android.content.Intent
import android.provider.Telephony.Sms
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brasalio.callerid.spamcallblocker.R
import com.brasalio.callerid.spamcallblocker.commons.getSpamNumbersDB
import com.brasalio.callerid.spamcallblocker.commons.messagesDB
import com.brasalio.callerid.spamcallblocker.commons.msgReceivers.SmsReceiver
import com.brasalio.callerid.spamcallblocker.ui.activity.ChatMessageActivity
import com.brasalio.callerid.spamcallblocker.ui.activity.QzMainActivity
import deviceproviders.InMemoryProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.brasalio.callerid.spamcallblocker.CallsTestSupport.waitFor
import org.robolectric.android.controller.ActivityController
import stubserver.ReplacementServer

@RunWith(RobolectricTestRunner::class)
class MessagesTabTest {
    /**
     * A getter rather than a stored value, so each read asks RuntimeEnvironment for the
     * application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var server: ReplacementServer
    /**
     * Null until openMessagesTab runs, and set back to null by a test that destroys the screen
     * itself, so tearDown never destroys it twice.
     */
    private var main: ActivityController<QzMainActivity>? = null

    @Before
    fun setUp() {
        server = ReplacementServer().start()
        // Registers the provider under the "sms" authority, so inserts to Sms.CONTENT_URI in sms()
        // and the app's SMS queries reach the same in-memory store.
        Robolectric.setupContentProvider(InMemoryProvider::class.java, "sms")
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.SEND_SMS)
        // Holding ROLE_SMS lets the app behave as the default SMS app in this test.
        shadowOf(app.getSystemService(RoleManager::class.java)).addHeldRole(RoleManager.ROLE_SMS)
        app.messagesDB.clearAllTables()
    }

    @After
    fun tearDown() {
        // Safe calls cover a test that never opened the screen and one that already destroyed it
        // and cleared main.
        main?.pause()?.stop()?.destroy()
        server.stop()
    }

    @Test
    fun messagesTabListsThreadsMovesSpamAndOpensThread() {
        val now = System.currentTimeMillis()
        // Thread 1 gets two messages, and the later one (date = now) is unread, so its row should
        // show "Running late" with the unread mark. Thread 2 is older and reads as spam.
        sms(1, "+15550001111", "See you at six", read = 1, date = now - 60_000)
        sms(1, "+15550001111", "Running late", read = 0, date = now)
        sms(2, "+15550002222", "You have won the lottery, claim your prize", read = 1, date = now - 120_000)

        val pageFragment = openMessagesTab()
        val activity = main!!.get()
        val tab = pageFragment.requireView()
        val list = allMessagesList(pageFragment)

        // The spam scan moves thread 2 to the Spam page; thread 1 stays, with its unread mark.
        waitFor("spam moved") { (list.adapter?.itemCount == 1 && app.getSpamNumbersDB().getAll().size == 1).takeIf { it } }
        val row = waitFor("row") { list.findViewHolderForAdapterPosition(0)?.itemView }
        assertEquals("+15550001111", row.findViewById<TextView>(R.id.conversation_address).text.toString())
        assertEquals("Running late", row.findViewById<TextView>(R.id.conversation_body_short).text.toString())
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.unread_msg_image).visibility)
        // Takes the newest badge broadcast. The expected 1 matches the single unread SMS seeded,
        // which is in thread 1, the thread still listed.
        val badge = shadowOf(app).broadcastIntents.last { it.action == "android.intent.action.BADGE_COUNT_UPDATE" }
        assertEquals(1, badge.getIntExtra("badge_count", -1))

        row.performClick()
        // nextStartedActivity returns the recorded intent and removes it, so it is read only once.
        val open = shadowOf(activity).nextStartedActivity
        assertEquals(ChatMessageActivity::class.java.name, open.component!!.className)
        assertEquals(1L, open.getLongExtra("thread_id", 0))
        assertEquals("+15550001111", open.getStringExtra("thread_number"))

        // In this tab the inComingCalls view switches to the Spam page, which is checked for the
        // thread moved away from the All list.
        tab.findViewById<View>(R.id.inComingCalls).performClick()
        val spamPage = waitFor("spam page") { pageFragment.childFragmentManager.fragments.filterIsInstance<SpamMsgFragment>().firstOrNull()?.view }
        val spamList = spamPage.findViewById<RecyclerView>(R.id.conversations_list)
        val spamRow = waitFor("spam row") { spamList.findViewHolderForAdapterPosition(0)?.itemView }
        assertEquals(1, spamList.adapter!!.itemCount)
        assertEquals("+15550002222", spamRow.findViewById<TextView>(R.id.conversation_address).text.toString())

        // Leaving the main screen: the tab's button no longer holds the destroyed screen.
        main!!.pause().stop().destroy()
        main = null
        // MainMsgFragment keeps conversationFabButton in a shared field, so it must be cleared
        // when the activity is destroyed.
        assertNull(MainMsgFragment.conversationFabButton)
    }

    @Test
    fun deliveredSmsShowsInTheMessagesTab() {
        val list = allMessagesList(openMessagesTab())

        // A GSM deliver PDU from +31641600986 reading "How are you?", as the radio hands it to the default SMS app.
        val pdu = "07911326040000F0040B911346610089F60000208062917314080CC8F71D14969741F977FD07".chunked(2).map { it.toInt(16).toByte() }.toByteArray()
        // Calls the receiver directly with the "pdus" and "format" extras carried by an
        // SMS_DELIVER broadcast. "3gpp" marks the PDU as GSM format.
        SmsReceiver().onReceive(app, Intent(Sms.Intents.SMS_DELIVER_ACTION).putExtra("pdus", arrayOf<Any>(pdu)).putExtra("format", "3gpp"))
        val row = waitFor("delivered row") { list.findViewHolderForAdapterPosition(0)?.itemView }
        assertEquals("+31641600986", row.findViewById<TextView>(R.id.conversation_address).text.toString())
        assertEquals("How are you?", row.findViewById<TextView>(R.id.conversation_body_short).text.toString())
    }

    /** Opens the main screen on its Messages tab. */
    private fun openMessagesTab(): MainMsgFragment {
        // setup() drives the activity through create, start, resume and visible, so its tab layout
        // can be used at once.
        main = Robolectric.buildActivity(QzMainActivity::class.java).setup()
        val activity = main!!.get()
        // Index 2 is the tab position this test treats as Messages.
        activity.binding.tabLayout.getTabAt(2)!!.select()
        // Waits until the fragment has a view, since callers use requireView and look up child
        // fragments right after.
        return waitFor("messages tab") { activity.supportFragmentManager.fragments.filterIsInstance<MainMsgFragment>().firstOrNull()?.takeIf { it.view != null } }
    }

    /**
     * The All page is a child fragment of the tab, so it is found through childFragmentManager
     * once its view exists.
     */
    private fun allMessagesList(tab: MainMsgFragment): RecyclerView =
        waitFor("all page") { tab.childFragmentManager.fragments.filterIsInstance<AllMessagesFragmentNew>().firstOrNull()?.view }
            .findViewById(R.id.conversations_list)

    /**
     * Each call inserts one row, which defaults to an inbox message. The caller picks the thread,
     * read flag and date.
     */
    private fun sms(threadId: Long, address: String, body: String, read: Int, date: Long, type: Int = Sms.MESSAGE_TYPE_INBOX) {
        app.contentResolver.insert(Sms.CONTENT_URI, ContentValues().apply {
            put(Sms.THREAD_ID, threadId); put(Sms.ADDRESS, address); put(Sms.BODY, body)
            put(Sms.DATE, date); put(Sms.READ, read); put(Sms.TYPE, type); put(Sms.SUBSCRIPTION_ID, -1)
        })
    }
}
