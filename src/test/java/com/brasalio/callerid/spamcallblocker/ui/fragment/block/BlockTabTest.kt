package com.brasalio.callerid.spamcallblocker.ui.fragment.block

import android.Manifest
import android.app.role.RoleManager
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.CallLog
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brasalio.callerid.spamcallblocker.CallsTestSupport
import com.brasalio.callerid.spamcallblocker.R
import com.brasalio.callerid.spamcallblocker.commons.addBlockedNumber
import com.brasalio.callerid.spamcallblocker.commons.baseConfig
import com.brasalio.callerid.spamcallblocker.commons.callservice.SimpleCallScreeningService
import com.brasalio.callerid.spamcallblocker.commons.isCountryCodeBlocked
import com.brasalio.callerid.spamcallblocker.commons.isNumberBlocked
import com.brasalio.callerid.spamcallblocker.commons.messagesDB
import com.brasalio.callerid.spamcallblocker.commons.msgModel.BlockedNumberSeriesModel
import com.brasalio.callerid.spamcallblocker.commons.msgModel.Prefix
import com.brasalio.callerid.spamcallblocker.ui.activity.QzBlockContactsActivity
import com.brasalio.callerid.spamcallblocker.ui.activity.QzMainActivity
import deviceproviders.InMemoryProvider
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.brasalio.callerid.spamcallblocker.CallsTestSupport.waitFor
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.CallDetailsBuilder
import org.robolectric.shadows.ShadowCallScreeningService
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.ReplacementServer

@RunWith(RobolectricTestRunner::class)
class BlockTabTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var server: ReplacementServer
    private var main: ActivityController<QzMainActivity>? = null

    @Before
    fun setUp() {
        server = ReplacementServer().start()
        app.messagesDB.clearAllTables()
    }

    @After
    fun tearDown() {
        main?.pause()?.stop()?.destroy()
        server.stop()
    }

    @Test
    fun blockTabSwitchesAndBlockMethod() {
        val tab = openBlockTab()
        tab.findViewById<View>(R.id.switch_private_hidden_numbers_setting).performClick()
        tab.findViewById<View>(R.id.switch_block_international_calls_setting).performClick()
        assertTrue(app.baseConfig.privateHiddenNumbers)
        assertTrue(app.baseConfig.blockInternationalCalls)
        assertFalse(app.baseConfig.blockUnknownNumbers)

        tab.findViewById<View>(R.id.blocked_method_setting).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.cl_reject_auto).performClick()
        assertTrue(app.baseConfig.rejectedMethodBlocked)
        assertEquals(app.getString(R.string.reject_automatically),
            tab.findViewById<TextView>(R.id.tv_notification_for_blocked_settinga).text.toString())
    }

    @Test
    fun numberBlockedOnKeypadIsScreenedListedAndUnblocked() {
        val tab = openBlockTab()
        tab.findViewById<View>(R.id.fab_add_user).performClick()
        tab.findViewById<View>(R.id.fab_enter_number).performClick()
        val fragment = blockFragment()
        val sheet = waitFor("keypad sheet") { fragment.childFragmentManager.findFragmentByTag("DialerBottomSheetDialog")?.view }
        sheet.findViewById<EditText>(R.id.et_dialpad_input).setText("+1 555-000-3333")
        sheet.findViewById<View>(R.id.blockNumber).performClick()
        assertTrue(app.isNumberBlocked("+15550003333"))
        assertTrue(screen("+15550003333"))
        assertFalse(screen("+15550004444"))

        tab.findViewById<View>(R.id.block_list).performClick()
        val list = openBlockList(shadowOf(main!!.get()).nextStartedActivity)
        val row = waitFor("blocked row") { list.findViewHolderForAdapterPosition(0)?.itemView }
        assertEquals("+15550003333", row.findViewById<TextView>(R.id.blocked_username).text.toString())
        row.findViewById<View>(R.id.delete_this_block).performClick()
        assertFalse(app.isNumberBlocked("+15550003333"))
        assertFalse(screen("+15550003333"))
    }

    @Test
    fun blockAndUnblockFromRecentCalls() {
        Robolectric.setupContentProvider(InMemoryProvider::class.java, "call_log")
        app.contentResolver.insert(CallLog.Calls.CONTENT_URI, ContentValues().apply {
            put(CallLog.Calls.NUMBER, "+15550005555"); put(CallLog.Calls.DATE, System.currentTimeMillis())
            put(CallLog.Calls.DURATION, 30); put(CallLog.Calls.TYPE, CallLog.Calls.INCOMING_TYPE)
        })
        // A set-up profile with the call-screening role: the main screen loads the recent calls itself.
        app.baseConfig.isProfileSetup = true
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALL_LOG)
        shadowOf(app.getSystemService(RoleManager::class.java)).apply {
            addAvailableRole(RoleManager.ROLE_CALL_SCREENING); addHeldRole(RoleManager.ROLE_CALL_SCREENING)
        }
        val tab = openBlockTab()
        for (expectBlocked in listOf(true, false)) {
            tab.findViewById<View>(R.id.fab_add_user).performClick()
            tab.findViewById<View>(R.id.fab_from_call_history).performClick()
            val recents = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recentList)
            val position = waitFor("recent row") { (0 until (recents.adapter?.itemCount ?: 0)).firstOrNull { recents.adapter!!.getItemViewType(it) == 0 } }
            waitFor("recent row view") { recents.findViewHolderForAdapterPosition(position)?.itemView }.performClick()
            assertEquals(expectBlocked, app.isNumberBlocked("+15550005555"))
            assertEquals(app.getString(if (expectBlocked) R.string.blocked else R.string.unblocked), ShadowToast.getTextOfLatestToast())
        }
    }

    @Test
    fun privateCallIsListedFromCallHistory() {
        Robolectric.setupContentProvider(InMemoryProvider::class.java, "call_log")
        CallsTestSupport.addCallLog("", CallLog.Calls.INCOMING_TYPE, System.currentTimeMillis())
        app.baseConfig.isProfileSetup = true
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALL_LOG)
        shadowOf(app.getSystemService(RoleManager::class.java)).apply {
            addAvailableRole(RoleManager.ROLE_CALL_SCREENING); addHeldRole(RoleManager.ROLE_CALL_SCREENING)
        }
        val tab = openBlockTab()
        tab.findViewById<View>(R.id.fab_add_user).performClick()
        tab.findViewById<View>(R.id.fab_from_call_history).performClick()
        val recents = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recentList)
        val position = waitFor("recent row") { (0 until (recents.adapter?.itemCount ?: 0)).firstOrNull { recents.adapter!!.getItemViewType(it) == 0 } }
        val row = waitFor("recent row view") { recents.findViewHolderForAdapterPosition(position)?.itemView }
        assertEquals("", row.findViewById<TextView>(R.id.tv_name).text.toString())
        assertFalse(row.findViewById<TextView>(R.id.tv_number).text.toString().startsWith("null"))
    }

    @Test
    fun updateTimeIsStoredWhenTheMainScreenIsGoneBeforeTheWaitEnds() {
        val tab = openBlockTab()
        tab.findViewById<View>(R.id.btn_update).performClick()
        main!!.pause().stop().destroy()
        main = null
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue("update time stored", app.getSharedPreferences("TimePref", Context.MODE_PRIVATE).getLong("saved_time", 0) > 0)
    }

    @Test
    fun blockRulesOfEachKindAreListedCheckedAndDeleted() {
        app.addBlockedNumber("+1 (555) 000-6666")
        app.messagesDB.blockedNumberSeriesDao().insertOrUpdate(BlockedNumberSeriesModel(Prefix.STARTSWITH, "+1555"))
        app.messagesDB.openHelper.writableDatabase.apply {
            execSQL("INSERT INTO blocked_sender_names (user_name) VALUES (?)", arrayOf("PROMO"))
            execSQL("INSERT INTO blocked_country_codes (code) VALUES (?)", arrayOf("44"))
        }
        assertTrue(app.isNumberBlocked("15550006666"))
        assertTrue(app.isCountryCodeBlocked("44"))
        assertTrue(screen("+442079460000"))

        val list = openBlockList(Intent(app, QzBlockContactsActivity::class.java))
        waitFor("rows") { list.findViewHolderForAdapterPosition(3) }
        val labels = (0 until 4).map { list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.blocked_username).text.toString() }
        assertEquals(listOf("+15550006666", app.getString(R.string.sender) + " (PROMO)",
            app.getString(R.string.countrycode) + " (+44)", app.getString(R.string.number_starts_with) + "(+1555)"), labels)

        repeat(4) {
            list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.delete_this_block).performClick()
            check(waitFor("rebind") { (list.adapter!!.itemCount == 0 || list.findViewHolderForAdapterPosition(0) != null).takeIf { it } })
        }
        assertFalse(app.isNumberBlocked("15550006666"))
        assertFalse(app.isCountryCodeBlocked("44"))
        assertFalse(screen("+442079460000"))
        assertTrue(app.messagesDB.blockedSenderNameDao().getAll().isEmpty())
        assertTrue(app.messagesDB.blockedNumberSeriesDao().getAll().isEmpty())
    }

    /** The calls screening's verdict for an incoming call from [number]: true = rejected. */
    private fun screen(number: String): Boolean {
        val service = Robolectric.setupService(SimpleCallScreeningService::class.java)
        service.onScreenCall(CallDetailsBuilder.newBuilder().setHandle(Uri.fromParts("tel", number, null)).build())
        return Shadow.extract<ShadowCallScreeningService>(service).lastRespondToCallInput.get().callResponse.disallowCall
    }

    private fun openBlockTab(): View {
        main = Robolectric.buildActivity(QzMainActivity::class.java).setup()
        main!!.get().binding.tabLayout.getTabAt(3)!!.select()
        return waitFor("block tab") { main!!.get().supportFragmentManager.fragments.filterIsInstance<SettingBlockFragment>().firstOrNull()?.view }
    }

    private fun blockFragment() = main!!.get().supportFragmentManager.fragments.first { it is SettingBlockFragment }

    private fun openBlockList(intent: Intent): RecyclerView {
        assertEquals(QzBlockContactsActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(QzBlockContactsActivity::class.java, intent).setup().get().binding.blockedContactsList
    }
}
