/*
 * Exercises the contact detail screens against a ReplacementServer that is started before each
 * test and stopped after it, with in-memory contacts and call-log providers and a US SIM. setUp
 * waits for the app's country data, then registers a server user and stores its id in Config.
 * QzContactDetailActivity is opened from a contact model, an overlay intent and a recent record,
 * and QzContactDetailNotInContactActivity is opened through openNotInContacts. Server-side effects
 * are checked through known(), which is looked up by national digits without the +1 prefix, while
 * local effects are checked through isNumberBlocked, provider rows and the intents the screens
 * start.
 */
package com.brasalio.callerid.spamcallblocker.ui.activity

import android.Manifest
import android.app.AlertDialog
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.provider.CallLog
import android.provider.ContactsContract
import android.telephony.TelephonyManager
import android.widget.EditText
import com.brasalio.callerid.spamcallblocker.CallsTestSupport
import com.brasalio.callerid.spamcallblocker.QzCallerIDApp
import com.brasalio.callerid.spamcallblocker.R
import com.brasalio.callerid.spamcallblocker.commons.Config
import com.brasalio.callerid.spamcallblocker.commons.isNumberBlocked
import com.brasalio.callerid.spamcallblocker.commons.models.MyContact
import com.brasalio.callerid.spamcallblocker.commons.models.PhoneNumber
import com.brasalio.callerid.spamcallblocker.commons.models.appModels.RecentDetailModel
import com.brasalio.callerid.spamcallblocker.commons.models.appModels.RecentModel
import com.brasalio.callerid.spamcallblocker.ui.activity.ServerTestSupport.known
import com.brasalio.callerid.spamcallblocker.ui.activity.ServerTestSupport.post
import com.brasalio.callerid.spamcallblocker.ui.activity.ServerTestSupport.registerUser
import com.brasalio.callerid.spamcallblocker.ui.activity.ServerTestSupport.waitUntil
import deviceproviders.InMemoryProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.ReplacementServer

@RunWith(RobolectricTestRunner::class)
class ContactDetailTest {
    private lateinit var server: ReplacementServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = ReplacementServer().start()
        // One provider class serves both authorities, so contact rows and call-log rows go to
        // separate in-memory stores.
        Robolectric.setupContentProvider(InMemoryProvider::class.java, ContactsContract.AUTHORITY)
        Robolectric.setupContentProvider(InMemoryProvider::class.java, CallLog.AUTHORITY)
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setSimCountryIso("us")
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)
        // Screens are only opened once the app has loaded its country list.
        waitUntil { QzCallerIDApp.instance?.countryDataList?.isNotEmpty() == true }
        // Registers the device's user on the server and stores the returned id as the app's own
        // user id before any screen sends reports.
        Config.newInstance(app).userServerId = registerUser("Me", "2025550100")
    }

    @After
    fun tearDown() = server.stop()

    /** As the call history opens it for a recent record. */
    private fun openNotInContacts(model: RecentDetailModel) =
        Robolectric.buildActivity(QzContactDetailNotInContactActivity::class.java,
            Intent(app, QzContactDetailNotInContactActivity::class.java).putExtra("Extra_RecentDetailModel", model))
            .setup().get()

    /** As the contacts tab opens it: a contact with no recent calls. */
    @Test
    fun contactDetailReportsSpamBlocksAndFavourites() {
        // The contact row starts with STARRED 0, so the favourite tap later can be seen turning it
        // into 1.
        app.contentResolver.insert(ContactsContract.Contacts.CONTENT_URI, ContentValues().apply {
            put(ContactsContract.Contacts._ID, 7)
            put(ContactsContract.Contacts.STARRED, 0)
        })
        val contact = MyContact(id = 7, contactId = 7, rawId = 7, name = "Ann Lee",
            phoneNumbers = arrayListOf(PhoneNumber("(202) 555-0142", 2, "", "+12025550142")))
        val activity = Robolectric.buildActivity(QzContactDetailActivity::class.java,
            Intent(app, QzContactDetailActivity::class.java).putExtra("Extra_ContactModel", contact)
                .putExtra("RANDOM_IMAGE_RES_ID", R.drawable.user_alt1)).setup().get()
        assertEquals("Ann Lee", activity.binding.tvFullName.text.toString())
        // The call option shows the normalized "+1…" form of the number, not the formatted "(202)
        // 555-0142".
        assertEquals("+12025550142", activity.binding.tvCallOption.text.toString())

        // Reporting runs through a dialog: llBlock opens it and its btn_submit sends the report,
        // which the server records as spam_check 1.
        activity.binding.llBlock.performClick()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.btn_submit).performClick()
        waitUntil { known("2025550142")?.get("spam_check")?.asInt == 1 }

        // Blocking is local, separate from the server report: the number joins the app's block
        // list and the label switches to unblock.
        activity.binding.menuBlockContact.performClick()
        assertTrue(app.isNumberBlocked("+12025550142"))
        assertEquals(app.getString(R.string.unblock), activity.binding.tvBlockSpam.text.toString())

        activity.binding.ivFav.performClick()
        waitUntil {
            app.contentResolver.query(ContactsContract.Contacts.CONTENT_URI, arrayOf(ContactsContract.Contacts.STARRED),
                "${ContactsContract.Contacts._ID} = 7", null, null)!!.use { it.moveToFirst() && it.getInt(0) == 1 }
        }
    }

    /** As the call history opens it: a number with one call, known to the server by a suggested name. */
    @Test
    fun notInContactsDetailShowsServerNameCountryLookupAndSave() {
        // A second user suggests the name, so the detail screen shows a name the device's own user
        // never entered.
        val other = registerUser("Other", "2025550101")
        post("numbers/suggestions", """{"user_id":$other,"number":"3125550199","iso2":"US","name":"Pizza Place"}""")
        val call = RecentModel(1, "+13125550199", "+13125550199", "", 1_700_000_000L, 30, CallLog.Calls.INCOMING_TYPE)
        val model = RecentDetailModel(1, "+13125550199", "+13125550199", "", 30, 30, 0, 1, 0, 0, 0, arrayListOf(call))
        val activity = openNotInContacts(model)
        // The country is worked out from the +1 number and shown before any server reply arrives.
        assertEquals("United States", activity.binding.countryName.text.toString())
        waitUntil { activity.binding.tvFullName.text.toString() == "Pizza Place" }

        activity.binding.imvEditName.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        (shadowOf(dialog).view as EditText).setText("Joe's Pizza")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil { activity.binding.tvFullName.text.toString() == "Joe's Pizza" }
        assertTrue(known("3125550199")!!.getAsJsonArray("suggested_names").any { it.asJsonObject.get("name").asString == "Joe's Pizza" })

        // A browser activity is registered for the search URL, so the lookup click has something
        // to resolve to.
        val browser = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } }
        shadowOf(app.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.com/search?q=3125550199")), browser)
        // Drains the activities started so far, so the next nextStartedActivity read is the one
        // caused by the click.
        while (shadowOf(activity).nextStartedActivity != null) Unit
        activity.binding.clLookup.performClick()
        // The search query carries the national digits 3125550199, without the +1 prefix.
        assertEquals("3125550199", shadowOf(activity).nextStartedActivity.data!!.getQueryParameter("q"))

        // On this screen the favourite control starts the insert-or-edit contact intent, carrying
        // the full +13125550199.
        activity.binding.llFav.performClick()
        val save = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_INSERT_OR_EDIT, save.action)
        assertEquals("+13125550199", save.getStringExtra(ContactsContract.Intents.Insert.PHONE))
    }

    /** As the after-call popups open it for a number they looked up, and for the next call's number. */
    @Test
    fun overlayDetailShowsReportsAndSwitchesToTheNextNumber() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALL_LOG)
        val other = registerUser("Other", "2025550101")
        post("numbers/suggestions", """{"user_id":$other,"number":"3125550199","iso2":"US","name":"Pizza Place"}""")
        // Builds the intent the after-call popups use: a bare national number plus its ISO2
        // country.
        fun overlay(number: String) = QzContactDetailActivity.getStartIntent(app)
            .putExtra("Extra_OverlayIncomingNumber", number).putExtra("Extra_OverlayIncomingISo2", "US")
        val screen = Robolectric.buildActivity(QzContactDetailActivity::class.java, overlay("3125550199")).setup()
        val activity = screen.get()
        waitUntil { activity.binding.tvFullName.text.toString() == "Pizza Place" }
        // No one has reported the number yet, so the block label must not be coloured red.
        assertNotEquals("no one reported it, yet it is shown as spam", app.getColor(R.color.red), activity.binding.tvBlock.currentTextColor)

        activity.binding.llBlock.performClick()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.btn_submit).performClick()
        waitUntil { known("3125550199")?.get("spam_check")?.asInt == 1 }

        // newIntent delivers a second number to the same running activity, which must switch to
        // show it.
        screen.newIntent(overlay("3125550188"))
        waitUntil { activity.binding.tvCallOption.text.toString() == "3125550188" }
        // After switching numbers, the overlay state has been reset.
        assertFalse(QzContactDetailActivity.isComingFromOverlay())
    }

    /** A recent record whose call list is empty: both detail screens still wire their buttons. */
    @Test
    fun recentRecordWithNoCallsStillHasWorkingButtons() {
        // Every count is zero and the call list is empty, so nothing can be read from a first
        // call.
        val model = RecentDetailModel(2, "+13125550177", "+13125550177", "", 0, 0, 0, 0, 0, 0, 0, arrayListOf())
        val detail = Robolectric.buildActivity(QzContactDetailActivity::class.java,
            Intent(app, QzContactDetailActivity::class.java).putExtra("Extra_RecentDetailModel", model)).setup().get()
        detail.binding.menuBlockContact.performClick()
        assertTrue("QzContactDetailActivity: block did nothing", app.isNumberBlocked("+13125550177"))

        val notInContacts = openNotInContacts(model)
        // Drains what opening started, so the next read sees only the intent caused by the save
        // click.
        while (shadowOf(notInContacts).nextStartedActivity != null) Unit
        notInContacts.binding.llFav.performClick()
        assertEquals("QzContactDetailNotInContactActivity: save did nothing",
            Intent.ACTION_INSERT_OR_EDIT, shadowOf(notInContacts).nextStartedActivity?.action)
    }

    /** A withheld caller: the call log gives an empty number, which has no country and cannot be blocked. */
    @Test
    fun withheldNumberDetailOpensWithoutCountry() {
        // An empty number gives an empty country name, and blocking it shows the unknown-error
        // toast instead of adding it to the list.
        val call = RecentModel(3, "", "", "", 1_700_000_000L, 0, CallLog.Calls.MISSED_TYPE)
        val model = RecentDetailModel(3, "", "", "", 0, 0, 0, 0, 0, 1, 0, arrayListOf(call))
        val activity = openNotInContacts(model)
        assertEquals("", activity.binding.countryName.text.toString())
        activity.binding.menuBlockContact.performClick()
        assertEquals(app.getString(R.string.unknown_error_occurred), ShadowToast.getTextOfLatestToast())
    }

    /** A short number from the call history is not taken for the saved contact whose number merely ends in it. */
    @Test
    fun shortNumberDetailIsNotLinkedToTheContactItEndsLike() {
        // The saved contact's number ends in 0101, like the short call-history number.
        CallsTestSupport.addContact(1, "Alice Test", "+16505550101")
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        val call = RecentModel(1, "0101", "0101", "", 1_700_000_000L, 30, CallLog.Calls.INCOMING_TYPE)
        val model = RecentDetailModel(1, "0101", "0101", "", 30, 30, 0, 1, 0, 0, 0, arrayListOf(call))
        val activity = openNotInContacts(model)
        while (shadowOf(activity).nextStartedActivity != null) Unit
        // Calling must dial the short number as given, tel:0101, not the saved contact's number.
        activity.binding.imageViewCall.performClick()
        assertEquals("tel:0101", shadowOf(activity).nextStartedActivity.data.toString())
    }
}
