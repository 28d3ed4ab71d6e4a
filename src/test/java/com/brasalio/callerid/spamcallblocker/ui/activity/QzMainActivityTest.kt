/*
 * Drives the app's main screen under Robolectric, checking tab order, how the search bar changes
 * per tab, the first-run prompt chain, the login prompt and the rating dialog. Each test picks its
 * starting state, then calls launch, which builds the activity and drains the main looper so that
 * posted dialogs and fragment work are done before any assertion. Dialogs are told apart by a view
 * id they contain. The tab and rating flags are read through the class, not an instance, so the
 * @Before method resets them. The controller is torn down after each test.
 */
package com.brasalio.callerid.spamcallblocker.ui.activity

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.app.role.RoleManager
import android.provider.Settings
import android.content.ContentValues
import android.os.Looper
import android.provider.ContactsContract
import android.view.View
import android.widget.RatingBar
import androidx.recyclerview.widget.RecyclerView
import com.brasalio.callerid.spamcallblocker.R
import com.brasalio.callerid.spamcallblocker.ui.activity.ServerTestSupport.post
import com.brasalio.callerid.spamcallblocker.ui.activity.ServerTestSupport.waitUntil
import com.brasalio.callerid.spamcallblocker.commons.baseConfig
import com.brasalio.callerid.spamcallblocker.ui.RatingScreenActivity
import com.brasalio.callerid.spamcallblocker.ui.adapter.QzMainActivityViewPagerAdapter
import com.brasalio.callerid.spamcallblocker.ui.fragment.block.SettingBlockFragment
import com.brasalio.callerid.spamcallblocker.ui.fragment.calls.CallsFragment
import com.brasalio.callerid.spamcallblocker.ui.fragment.contacts.ContactsFragment
import com.brasalio.callerid.spamcallblocker.ui.fragment.messages.MainMsgFragment
import deviceproviders.InMemoryProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import stubserver.ReplacementServer

@RunWith(RobolectricTestRunner::class)
class QzMainActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Stays null in tests that never call launch, which is why close uses safe calls.
     */
    private var controller: ActivityController<QzMainActivity>? = null

    @Before
    fun reset() {
        // These are set on the class, not on an instance, so one test could leave them changed for
        // the next; both are reset before each test.
        QzMainActivity.currentTab = QzMainActivity.CurrentTab.CALL
        QzMainActivity.isInRatingShow = false
    }

    @After
    fun close() {
        // Moves a launched activity through pause, stop and destroy in lifecycle order; if launch
        // never ran, this does nothing.
        controller?.pause()?.stop()?.destroy()
    }

    private fun launch(): QzMainActivity {
        controller = Robolectric.buildActivity(QzMainActivity::class.java).setup()
        // Runs the looper work that setup posted, such as dialogs shown from a handler and
        // fragment transactions, so that callers see a settled screen.
        shadowOf(Looper.getMainLooper()).idle()
        return controller!!.get()
    }

    /**
     * The shadow's list keeps every dialog ever shown, so isShowing drops dismissed ones and the
     * view id tells prompts apart, for example btn_no for the login prompt or ratingBar for the
     * rating dialog.
     */
    private fun shownDialogsWith(id: Int): List<Dialog> =
        ShadowDialog.getShownDialogs().filter { it.isShowing && it.findViewById<View>(id) != null }

    @Test
    fun tabsInOrderAndSearchBarFollowsTheTab() {
        // A stored profile keeps the login prompt from opening; the cold-start test shows that
        // prompt when no profile is set.
        app.baseConfig.profileSetup = true
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        // The in-memory provider is registered under the contacts authority, so the fragment's
        // query reads the rows inserted below.
        Robolectric.setupContentProvider(InMemoryProvider::class.java, ContactsContract.AUTHORITY)
        listOf("1" to "Alice Smith", "2" to "Bob Jones").forEach { (id, name) ->
            app.contentResolver.insert(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, ContentValues().apply {
                put(ContactsContract.CommonDataKinds.Phone.CONTACT_ID, id)
                put(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, name)
                // Gives the numbers 5550101 and 5550102, one per contact id.
                put(ContactsContract.CommonDataKinds.Phone.NUMBER, "555010$id")
                putNull(ContactsContract.CommonDataKinds.Phone.PHOTO_URI)
            })
        }
        val activity = launch()
        val b = activity.binding

        val titles = (0 until b.tabLayout.tabCount).map { b.tabLayout.getTabAt(it)!!.text.toString() }
        assertEquals(listOf(R.string.calls, R.string.contacts, R.string.message, R.string.block).map(activity::getString), titles)
        // Checks page classes, not titles, so a title that matches a page of the wrong type still
        // fails.
        val pages = (b.viewPager.adapter as QzMainActivityViewPagerAdapter).fragments.map { it.javaClass }
        assertEquals(listOf(CallsFragment::class.java, ContactsFragment::class.java, MainMsgFragment::class.java, SettingBlockFragment::class.java), pages)

        // Calls tab: the search bar opens the number search.
        b.etSearchContainer.performClick()
        // On the default Calls tab, tapping the bar starts the number search screen instead of
        // taking focus.
        assertEquals(QzSearchNumberActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // Contacts tab: the bar becomes a text field that filters the contacts list.
        b.tabLayout.getTabAt(1)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        // The selected tab is tracked on the class, and the search UI reads it from there.
        assertEquals(QzMainActivity.CurrentTab.CONTACTS, QzMainActivity.currentTab)
        assertEquals(View.INVISIBLE, b.etSearchContainer.visibility)
        assertEquals(activity.getString(R.string.search_contact), b.etSearch.hint.toString())
        val contactsList = activity.supportFragmentManager.fragments.filterIsInstance<ContactsFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Each contact row comes under its letter's header row.
        assertEquals(4, contactsList.adapter!!.itemCount)
        b.etSearch.setText("ali")
        shadowOf(Looper.getMainLooper()).idle()
        // "ali" matches only Alice Smith, so her letter's header and her row remain: 2 items.
        assertEquals(2, contactsList.adapter!!.itemCount)
        // Clears earlier starts, so the null check below covers only the icon tap made on the
        // Contacts tab.
        shadowOf(activity).clearNextStartedActivities()
        b.ivSearch.performClick()
        assertNull(shadowOf(activity).nextStartedActivity)

        // Messages tab: no number search either.
        b.tabLayout.getTabAt(2)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(QzMainActivity.CurrentTab.MESSAGE, QzMainActivity.currentTab)
        assertEquals(activity.getString(R.string.search_message), b.etSearch.hint.toString())

        // Block tab: the number search again, from the bar and the search icon.
        b.tabLayout.getTabAt(3)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(QzMainActivity.CurrentTab.BLOCK, QzMainActivity.currentTab)
        assertEquals(View.VISIBLE, b.etSearchContainer.visibility)
        // The "ali" typed on the Contacts tab is cleared when the Block tab opens.
        assertEquals("", b.etSearch.text.toString())
        b.ivSearch.performClick()
        assertEquals(QzSearchNumberActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun spamAppPromptThenPermissionsThenContactsUploadAndOverlayPrompt() {
        // The stub server stands in for the backend for the whole test; finally stops it so later
        // tests can reuse the port.
        val server = ReplacementServer().start()
        try {
            app.baseConfig.profileSetup = true
            // With these three granted, no runtime permission request comes before the prompts the
            // test walks through.
            shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALL_LOG)
            Robolectric.setupContentProvider(InMemoryProvider::class.java, ContactsContract.AUTHORITY)
            app.contentResolver.insert(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, ContentValues().apply {
                put(ContactsContract.CommonDataKinds.Phone.CONTACT_ID, 1)
                put(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID, 1)
                put(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, "Alice Smith")
                // Stored in international format; the search on the server below uses bare digits
                // with iso2 US, so the upload has to give the number under that form.
                put(ContactsContract.CommonDataKinds.Phone.NUMBER, "+1 202-555-0101")
                putNull(ContactsContract.CommonDataKinds.Phone.PHOTO_URI)
            })
            val roles = shadowOf(app.getSystemService(RoleManager::class.java))
            // Makes the call-screening role requestable; without it no role request intent is
            // started.
            roles.addAvailableRole(RoleManager.ROLE_CALL_SCREENING)
            val activity = launch()

            // The only dialog with btn_next at this point is the spam-app prompt; pressing it asks
            // for the role.
            shownDialogsWith(R.id.btn_next).single().findViewById<View>(R.id.btn_next).performClick()
            val roleRequest = shadowOf(activity).nextStartedActivityForResult
            assertEquals(RoleManager.ACTION_REQUEST_ROLE, roleRequest.intent.action)
            // The role is marked held before the result is delivered, so the activity finds it
            // held when it handles RESULT_OK.
            roles.addHeldRole(RoleManager.ROLE_CALL_SCREENING)
            shadowOf(activity).receiveResult(roleRequest.intent, Activity.RESULT_OK, null)

            // The next dialog comes only after asynchronous work, so the test polls for it;
            // pressing its btn_delete button leads to the contacts upload that sets
            // isContactsSynced.
            waitUntil { shownDialogsWith(R.id.btn_delete).isNotEmpty() }
            shownDialogsWith(R.id.btn_delete).first().findViewById<View>(R.id.btn_delete).performClick()
            waitUntil { app.baseConfig.isContactsSynced }
            assertTrue(post("numbers/search", """{"number":"2025550101","iso2":"US"}""").toString().contains("Alice Smith"))

            // The overlay prompt is found by its btn_cancel button, but the test presses btn_next,
            // which must open the system overlay permission screen.
            val overlayPrompt = shownDialogsWith(R.id.btn_cancel).first()
            overlayPrompt.findViewById<View>(R.id.btn_next).performClick()
            assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(activity).nextStartedActivityForResult.intent.action)
        } finally {
            server.stop()
        }
    }

    @Test
    fun coldStartWithoutProfileShowsOneLoginPromptAndSettingsOpens() {
        val activity = launch()
        val prompts = shownDialogsWith(R.id.btn_no)
        // Exactly one prompt: a second copy of the same dialog would fail here.
        assertEquals(1, prompts.size)
        prompts.single().findViewById<View>(R.id.btn_no).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        activity.binding.btnSettings.performClick()
        assertEquals(SettingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun ratingDialogSendsLowRatingsToTheFeedbackScreen() {
        // Set before launch so that the activity shows the rating dialog as it starts.
        QzMainActivity.isInRatingShow = true
        val activity = launch()
        val dialog = shownDialogsWith(R.id.ratingBar).single()
        // A rating of 2 stars is low, so the rate button sends the user to the feedback screen and
        // not elsewhere.
        dialog.findViewById<RatingBar>(R.id.ratingBar).rating = 2f
        dialog.findViewById<View>(R.id.btnRate).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(RatingScreenActivity::class.java.name, started.component!!.className)
        assertEquals(2, started.getIntExtra("rating", -1))
        assertEquals(false, dialog.isShowing)
        // The flag is cleared once the dialog has been handled, so the next launch does not show
        // it again.
        assertEquals(false, QzMainActivity.isInRatingShow)
    }
}
