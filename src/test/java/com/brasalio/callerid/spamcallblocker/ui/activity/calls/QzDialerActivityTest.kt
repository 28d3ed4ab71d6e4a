/*
 * Drives the dialer screen and its block sheet: keypad letter and number search over two seeded
 * contacts, the call intent, a speed-dial long press, a secret-code dial link and toggling a
 * block. Digits go in as real touch events through tap, and the visible contact names are read
 * through shownNames after forcing a layout. Contacts and permissions are set up before each test,
 * and the number that the block test uses is unblocked afterwards.
 */
package com.brasalio.callerid.spamcallblocker.ui.activity.calls

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewConfiguration
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.brasalio.callerid.spamcallblocker.CallsTestSupport
import com.brasalio.callerid.spamcallblocker.CallsTestSupport.app
import com.brasalio.callerid.spamcallblocker.commons.Config
import com.brasalio.callerid.spamcallblocker.commons.deleteBlockedNumber
import com.brasalio.callerid.spamcallblocker.commons.isNumberBlocked
import com.brasalio.callerid.spamcallblocker.databinding.BottomSheetBlockDialogBinding
import com.brasalio.callerid.spamcallblocker.databinding.DialpadBinding
import com.brasalio.callerid.spamcallblocker.databinding.ItemContactWithNumberBinding
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class QzDialerActivityTest {
    @Before
    fun setUp() {
        CallsTestSupport.setUpDevice()
        CallsTestSupport.addContact(1, "Alice Test", "+16505550101")
        CallsTestSupport.addContact(2, "Bob Stone", "+16505550177")
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.CALL_PHONE)
    }

    @After
    fun tearDown() {
        // Removes the number that the block test may leave blocked, so that every test starts with
        // it unblocked.
        app.deleteBlockedNumber("6505550199")
    }

    /** A finger press and release on a dialpad key. */
    private fun tap(keys: DialpadBinding, digits: String) {
        for (digit in digits) {
            // Each character other than 0 to 8 falls to the 9 key.
            val key: View = when (digit) {
                '0' -> keys.dialpad0Holder; '1' -> keys.dialpad1Holder; '2' -> keys.dialpad2Holder
                '3' -> keys.dialpad3Holder; '4' -> keys.dialpad4Holder; '5' -> keys.dialpad5Holder
                '6' -> keys.dialpad6Holder; '7' -> keys.dialpad7Holder; '8' -> keys.dialpad8Holder
                else -> keys.dialpad9Holder
            }
            // Down and up 50 ms apart make a short press, so the key's touch handling enters one
            // digit rather than a long press.
            val now = SystemClock.uptimeMillis()
            key.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
            key.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5f, 5f, 0))
        }
        // The condition always holds; the helper is called for the looper work it runs, so the
        // search result follows the typed digits.
        CallsTestSupport.waitUntil { true }
    }

    private fun shownNames(list: RecyclerView): List<String> {
        // An exact 1080x1920 size forces the list to lay out its rows, since without a layout it
        // would have no children to read.
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // A hidden list counts as showing no names.
        if (list.visibility != View.VISIBLE) return emptyList()
        return (0 until list.childCount).map { ItemContactWithNumberBinding.bind(list.getChildAt(it)).itemContactName.text.toString() }
    }

    @Test
    fun keypadSearchesContactsByLettersAndNumberThenCalls() {
        val dialer = Robolectric.buildActivity(QzDialerActivity::class.java, Intent(app, QzDialerActivity::class.java)).setup().get()
        val list = dialer.binding.recyclerView
        // Both contacts are listed before anything is typed.
        assertTrue(CallsTestSupport.waitUntil { shownNames(list) == listOf("Alice Test", "Bob Stone") })

        tap(dialer.binding.dialpadInclude, "254")
        assertEquals("254", dialer.binding.etDialpadInput.text.toString())
        // On the letter keys, 2, 5 and 4 hold A, L and I, so "254" matches Alice but not Bob,
        // whose B and O give 2 and 6.
        assertEquals(listOf("Alice Test"), shownNames(list))

        // A long press on clear empties the input, so the full number below is typed from scratch.
        dialer.binding.dialpadClearChar.performLongClick()
        tap(dialer.binding.dialpadInclude, "6505550177")
        assertEquals(listOf("Bob Stone"), shownNames(list))

        dialer.binding.dialpadInclude.fabCall.performClick()
        val call = shadowOf(dialer).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        // The call uses the digits as typed, with no country code added.
        assertEquals("tel:6505550177", call.data.toString())
    }

    @Test
    fun longPressOnEmptyPadCallsSpeedDialEntry() {
        app.getSharedPreferences(Config.PREFS_KEY, Context.MODE_PRIVATE).edit()
            .putString("speed_dial", """[{"id":5,"number":"6505550177","displayName":"Bob Stone"}]""").apply()
        val dialer = Robolectric.buildActivity(QzDialerActivity::class.java, Intent(app, QzDialerActivity::class.java)).setup().get()
        val key = dialer.binding.dialpadInclude.dialpad5Holder
        val now = SystemClock.uptimeMillis()
        key.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        // Only a down event is sent; idling past the long-press timeout makes the long press fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 50L))

        val call = shadowOf(dialer).nextStartedActivity
        assertEquals("tel:6505550177", call?.data?.toString())
        assertEquals(Intent.ACTION_CALL, call.action)
        // The call starts directly, and the pad is not filled with the number.
        assertEquals("", dialer.binding.etDialpadInput.text.toString())
    }

    @Test
    fun dialLinkInSecretCodeFormOnlyFillsThePad() {
        // A dial link whose number is in secret-code form.
        val link = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", "*#*#4636#*#*", null)).setClass(app, QzDialerActivity::class.java)
        val dialer = Robolectric.buildActivity(QzDialerActivity::class.java, link).setup().get()
        assertTrue(CallsTestSupport.waitUntil { dialer.binding.etDialpadInput.text.toString() == "*#*#4636#*#*" })
        // The code is only placed in the pad; no activity is started for it.
        assertNull(shadowOf(dialer).nextStartedActivity)
    }

    @Test
    fun blockSheetBlocksThenUnblocksTypedNumber() {
        // A plain host activity is enough, because the sheet is shown by itself through the
        // fragment manager.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        fun typeAndPress() {
            val sheet = DialerBlockBottomSheetDialog()
            sheet.show(host.supportFragmentManager, "DialerBottomSheetDialog")
            CallsTestSupport.waitUntil { sheet.view != null }
            val views = BottomSheetBlockDialogBinding.bind(sheet.requireView())
            tap(views.dialpadInclude, "6505550199")
            views.blockNumber.performClick()
            // Waits until the sheet has dismissed itself after the press.
            CallsTestSupport.waitUntil { !sheet.isAdded }
        }
        typeAndPress()
        // The block was typed as bare digits but is found with a formatted number, so the lookup
        // matches across formats.
        assertTrue(app.isNumberBlocked("+1 650-555-0199"))
        typeAndPress()
        // The same number pressed a second time is unblocked: the sheet toggles the block.
        assertFalse(app.isNumberBlocked("+1 650-555-0199"))
    }
}
