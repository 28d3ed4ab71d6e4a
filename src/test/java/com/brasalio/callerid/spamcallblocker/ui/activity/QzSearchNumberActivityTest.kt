/*
 * Exercises the number search screen against the stub server: searching, keeping and clearing
 * history, reporting spam, suggesting a name, calling with the right dial code and how results are
 * coloured. Each test starts a fresh server and empties both history databases. It seeds server
 * data through the helper object, then opens the screen through launch, which also fixes the
 * country picker on the United States. Server replies arrive asynchronously, so every check of the
 * screen waits through waitUntil.
 */
package com.brasalio.callerid.spamcallblocker.ui.activity

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.brasalio.callerid.spamcallblocker.R
import com.brasalio.callerid.spamcallblocker.commons.Config
import com.brasalio.callerid.spamcallblocker.commons.messagesDB
import com.brasalio.callerid.spamcallblocker.ui.searchHistory.StringDataDatabase
import com.brasalio.callerid.spamcallblocker.ui.activity.ServerTestSupport.known
import com.brasalio.callerid.spamcallblocker.ui.activity.ServerTestSupport.post
import com.brasalio.callerid.spamcallblocker.ui.activity.ServerTestSupport.registerUser
import com.brasalio.callerid.spamcallblocker.ui.activity.ServerTestSupport.waitUntil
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
import org.robolectric.shadows.ShadowDialog
import stubserver.ReplacementServer

@RunWith(RobolectricTestRunner::class)
class QzSearchNumberActivityTest {
    private lateinit var server: ReplacementServer
    /**
     * A getter, so each use reads the current test's application and not one captured when the
     * class was built.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = ReplacementServer().start()
        // both history databases are process-wide singletons
        Thread { app.messagesDB.clearAllTables(); StringDataDatabase.getDatabase(app).clearAllTables() }.apply { start(); join() }
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun searchShowsServerAnswerKeepsAndClearsHistory() {
        // Seeds the server directly, so the search below has a known user to find.
        post("users", """{"firstName":"Ann","lastName":"Lee","mobileNumber":"6502530000","country":"US"}""")
        val activity = launch()
        activity.binding.etSearch.setText("6502530000")
        activity.binding.btnSearch.performClick()
        waitUntil { activity.binding.searchResultLyt.visibility == View.VISIBLE }

        assertTrue(activity.binding.tvNumberSearch.text.startsWith("Ann"))
        // The country line shows the country's full name for the US code picked in launch.
        assertEquals("United States", activity.binding.tvCountrySearch.text.toString())
        // the typed number is kept in the search history, the found user in the searched numbers
        waitUntil { (activity.binding.rcvCallHistory.adapter?.itemCount ?: 0) == 1 }
        waitUntil { activity.searchedNumbersAdapter.itemCount == 1 }

        // Clearing must empty the search history list, which held one row just before.
        activity.binding.clearHistory.performClick()
        waitUntil { activity.binding.rcvCallHistory.adapter?.itemCount == 0 }
    }

    @Test
    fun reportSpamAndSuggestNameReachTheServer() {
        val me = registerUser("Me", "2025550100")
        val other = registerUser("Other", "2025550101")
        post("numbers/suggestions", """{"user_id":$other,"number":"3125550199","iso2":"US","name":"Pizza Place"}""")
        // Sets the caller's own server id, so the report and the suggestion below are sent as this
        // user.
        Config.newInstance(app).userServerId = me

        val activity = launch()
        activity.binding.etSearch.setText("3125550199")
        activity.binding.btnSearch.performClick()
        waitUntil { activity.binding.searchResultLyt.visibility == View.VISIBLE }
        assertEquals("Pizza Place", activity.binding.tvNumberSearch.text.toString())

        activity.binding.llReport.performClick()
        // The label changes only after the server accepts the report.
        waitUntil { activity.binding.tvReport.text.toString() == "Reported" }

        activity.binding.materialCardView2.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        (shadowOf(dialog).view as EditText).setText("Joe's Pizza")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil { activity.binding.tvNumberSearch.text.toString() == "Joe's Pizza" }

        // The server's stored record is read back to prove that both actions got there: the spam
        // count becomes 1 and the new name is among the suggestions.
        val known = known("3125550199")!!
        assertEquals(1, known.get("spam_check").asInt)
        assertTrue(known.getAsJsonArray("suggested_names").any { it.asJsonObject.get("name").asString == "Joe's Pizza" })
    }

    /** As a caller opens it with a number and its region: that number is searched, and called with its own dial code. */
    @Test
    fun numberOpenedWithItsRegionIsCalledWithItsDialCode() {
        // A GB number, so the call must use the +44 dial code rather than the US code picked in
        // launch.
        registerUser("Tom", "7700900123", "GB")
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        val activity = launch(Intent(app, QzSearchNumberActivity::class.java)
            .putExtra("viewProfile_number", "7700900123").putExtra("viewProfile_iso2", "GB"))
        waitUntil { activity.binding.searchResultLyt.visibility == View.VISIBLE }
        // Drains every activity started so far, so the next one read is the call started below.
        while (shadowOf(activity).nextStartedActivity != null) Unit
        activity.binding.llCall.performClick()
        // The national number 7700900123 with GB gives +447700900123.
        assertEquals("+447700900123", shadowOf(activity).nextStartedActivity.data!!.schemeSpecificPart)
    }

    /** A heavily reported number, then a clean one; the clean one is reported by a user who has not logged in. */
    @Test
    fun cleanResultAfterASpamResultIsPlainAndARefusedReportClosesItsDialog() {
        registerUser("Spammer", "3125550198")
        registerUser("Ann", "3125550197")
        // Six reporters, with numbers 2025550210 to 2025550215, each report 3125550198, making it
        // heavily reported.
        repeat(6) { post("numbers/spam", """{"user_id":${registerUser("R$it", "20255502${10 + it}")},"number":"3125550198","iso2":"US"}""") }
        val activity = launch()
        // Read before any search, as the colour that a clean result must show.
        val plain = activity.binding.tvCall.currentTextColor
        fun search(number: String, name: String) {
            activity.binding.etSearch.setText(number)
            activity.binding.btnSearch.performClick()
            waitUntil { activity.binding.searchResultLyt.visibility == View.VISIBLE && activity.binding.tvNumberSearch.text.startsWith(name) }
        }
        search("3125550198", "Spammer")
        assertEquals(app.getColor(R.color.red), activity.binding.tvCall.currentTextColor)
        // Going back clears the first result, so the next search has to set the colour again.
        activity.binding.ivBackSearch.performClick()
        search("3125550197", "Ann")
        // The clean result gets back the plain colour; the red from the spam result must not carry
        // over.
        assertEquals(plain, activity.binding.tvCall.currentTextColor)

        // No user server id was set in this test, so the report is refused; the wait dialog must
        // close and the label must not read "Reported".
        activity.binding.llReport.performClick()
        val pleaseWait = ShadowDialog.getLatestDialog()
        waitUntil { !pleaseWait.isShowing }
        assertFalse(activity.binding.tvReport.text.toString() == "Reported")
    }

    /** Opens the search screen and picks the United States in its country picker. */
    private fun launch(intent: Intent = Intent(app, QzSearchNumberActivity::class.java)): QzSearchNumberActivity {
        // Built with the given intent, so the tests can pass a number and region extras.
        val activity = Robolectric.buildActivity(QzSearchNumberActivity::class.java, intent)
            .setup().get()
        activity.binding.ccpcountryCodeTV.performClick()
        val countries = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // Picks the first row whose text starts with "United States (", leaving out any other
        // names that begin the same way.
        shadowOf(countries).performItemClick((0 until countries.adapter.count).first {
            countries.adapter.getItem(it).toString().startsWith("United States (")
        })
        assertEquals("US", activity.binding.ccpcountryCodeTV.selectedCountryNameCode)
        return activity
    }
}
