package com.brasalio.callerid.spamcallblocker.ui.fragment.contacts

import android.Manifest
import android.content.ContentValues
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.view.MotionEvent
import android.view.View.MeasureSpec
import android.widget.TextView
import com.brasalio.callerid.spamcallblocker.R
import com.brasalio.callerid.spamcallblocker.commons.Config
import com.brasalio.callerid.spamcallblocker.commons.models.MyContact
import com.brasalio.callerid.spamcallblocker.ui.activity.AddContactActivity
import com.brasalio.callerid.spamcallblocker.ui.activity.QzContactDetailActivity
import com.brasalio.callerid.spamcallblocker.ui.activity.QzMainActivity
import com.brasalio.callerid.spamcallblocker.ui.activity.ServerTestSupport.waitUntil
import com.reddit.indicatorfastscroll.FastScrollerView
import com.simplemobiletools.contacts.myapplication.fastScroll.FastScrollItemIndicator
import deviceproviders.InMemoryProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ContactsTabTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun addContact(id: Int, name: String, number: String) {
        app.contentResolver.insert(Phone.CONTENT_URI, ContentValues().apply {
            put(Phone.CONTACT_ID, id)
            put(Phone.DISPLAY_NAME, name)
            put(Phone.NUMBER, number)
            putNull(Phone.PHOTO_URI)
        })
    }

    /** Saves the contacts on the device, starts the main screen and waits for its Contacts tab to list them. */
    private fun openContactsTab(vararg contacts: Pair<String, String>): Pair<QzMainActivity, ContactsFragment> {
        Robolectric.setupContentProvider(InMemoryProvider::class.java, ContactsContract.AUTHORITY)
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        Config.newInstance(app).profileSetup = true
        contacts.forEachIndexed { i, (name, number) -> addContact(i + 1, name, number) }

        val main = Robolectric.buildActivity(QzMainActivity::class.java).setup().get()
        main.binding.tabLayout.getTabAt(1)!!.select()
        lateinit var tab: ContactsFragment
        waitUntil {
            main.supportFragmentManager.fragments.filterIsInstance<ContactsFragment>().firstOrNull()
                ?.takeIf { it.view != null && it.binding.recyclerView.adapter != null }?.also { tab = it } != null
        }
        return main to tab
    }

    /** The list's rows: each header's letter and each contact's name. */
    private fun rows(adapter: ContactsAdapter) =
        (0 until adapter.itemCount).map { adapter.getItem(it).content.let { c -> (c as? MyContact)?.name ?: c } }

    @Test
    fun contactsTabListsSearchesAndOpensContacts() {
        val (main, tab) = openContactsTab("Zoe Hart" to "+1 202-555-0103", "Ann Lee" to "+1 202-555-0104",
            "Adam Ray" to "+1 202-555-0105")
        val list = tab.binding.recyclerView
        val adapter = list.adapter as ContactsAdapter
        assertEquals(listOf("A", "Adam Ray", "Ann Lee", "Z", "Zoe Hart"), rows(adapter))

        main.binding.etSearch.setText("zo")
        waitUntil { rows(adapter) == listOf("Z", "Zoe Hart") }
        main.binding.etSearch.setText("0104")
        waitUntil { rows(adapter) == listOf("A", "Ann Lee") }

        while (shadowOf(main).nextStartedActivity != null) Unit // what the main screen opened by itself
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Ann Lee", row.findViewById<TextView>(R.id.item_contact_name).text.toString())
        row.performClick()
        val detail = shadowOf(main).nextStartedActivity
        assertEquals(QzContactDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("Ann Lee", detail.getParcelableExtra<MyContact>("Extra_ContactModel")!!.name)

        tab.binding.conversationsFab.performClick()
        assertEquals(AddContactActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun mixedCaseNamesShareOneHeaderOtherNamesFollowUnderHashAndTheScrollerFindsEachHeader() {
        val (_, tab) = openContactsTab("bob" to "+1 202-555-0111", "123 Pizza" to "+1 202-555-0112",
            "Zoe Hart" to "+1 202-555-0113", "Bill" to "+1 202-555-0114", "alice" to "+1 202-555-0115")
        val adapter = tab.binding.recyclerView.adapter as ContactsAdapter
        val rows = rows(adapter)
        assertEquals(listOf("A", "alice", "B", "Bill", "bob", "Z", "Zoe Hart", "#", "123 Pizza"), rows)

        // Touching the scroller's last letter reports the row it scrolls to.
        val scroller = tab.binding.fastScroller
        var target = -1
        scroller.itemIndicatorSelectedCallbacks.add(object : FastScrollerView.ItemIndicatorSelectedCallback {
            override fun onItemIndicatorSelected(indicator: FastScrollItemIndicator, indicatorCenterY: Int, itemPosition: Int) {
                target = itemPosition
            }
        })
        scroller.measure(MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY))
        scroller.layout(0, 0, 100, 1000)
        val letters = scroller.getChildAt(0) as TextView
        assertEquals("A\nB\nZ", letters.text.toString())
        scroller.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50f, letters.bottom - 1f, 0))
        assertEquals("Z", rows.getOrNull(target))
    }
}
