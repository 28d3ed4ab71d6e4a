/*
 * Tests adding a contact on the add-contact screen against an in-memory contacts provider.
 * fillAndSave types the fields, taps save and returns the bottom sheet that opens; tests then pick
 * the phone or an account in it and read the stored raw contacts and data rows back with rows.
 * They also check that the sheet survives activity recreation and that the main screen opened
 * afterwards lists the new contact.
 */
package com.brasalio.callerid.spamcallblocker.ui.activity

import android.Manifest
import android.accounts.Account
import android.accounts.AccountManager
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Email
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.CommonDataKinds.StructuredName
import androidx.recyclerview.widget.RecyclerView
import com.brasalio.callerid.spamcallblocker.R
import com.brasalio.callerid.spamcallblocker.commons.Config
import com.brasalio.callerid.spamcallblocker.commons.models.MyContact
import com.brasalio.callerid.spamcallblocker.ui.fragment.contacts.ContactsAdapter
import com.brasalio.callerid.spamcallblocker.ui.fragment.contacts.ContactsFragment
import com.brasalio.callerid.spamcallblocker.ui.activity.ServerTestSupport.waitUntil
import com.brasalio.callerid.spamcallblocker.ui.bottomSheet.SaveContactBottomSheetDialogFragment
import deviceproviders.InMemoryProvider
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AddContactActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Registers the in-memory provider under the contacts authority, so the app's writes land
        // where rows can read them back.
        Robolectric.setupContentProvider(InMemoryProvider::class.java, ContactsContract.AUTHORITY)
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)
    }

    /** Rows of a table of the contacts provider, as column -> value maps. */
    private fun rows(uri: android.net.Uri, vararg columns: String): List<Map<String, String?>> =
        app.contentResolver.query(uri, columns, null, null, null)!!.use { c ->
            buildList { while (c.moveToNext()) add(columns.associateWith { c.getString(c.getColumnIndexOrThrow(it)) }) }
        }

    private fun fillAndSave(activity: AddContactActivity): SaveContactBottomSheetDialogFragment {
        activity.binding.firstNameEditText.setText("Ann")
        activity.binding.lastNameEditText.setText("Lee")
        activity.binding.phoneNumberEditText.setText("+1 202 555 0142")
        activity.binding.emailEditText.setText("ann@example.com")
        activity.binding.saveContactButton.performClick()
        // Runs queued main-thread work so the sheet's fragment transaction completes before it is
        // looked up.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // single fails if there is no sheet or more than one.
        return activity.supportFragmentManager.fragments.filterIsInstance<SaveContactBottomSheetDialogFragment>().single()
    }

    @Test
    fun contactIsSavedToThePhone() {
        val activity = Robolectric.buildActivity(AddContactActivity::class.java).setup().get()
        val sheet = fillAndSave(activity)
        sheet.requireView().findViewById<android.view.View>(R.id.phoneButton).performClick()

        // Saving to the phone creates exactly one raw contact with no account name or type.
        assertEquals(listOf(mapOf(ContactsContract.RawContacts.ACCOUNT_NAME to null, ContactsContract.RawContacts.ACCOUNT_TYPE to null)),
            rows(ContactsContract.RawContacts.CONTENT_URI, ContactsContract.RawContacts.ACCOUNT_NAME, ContactsContract.RawContacts.ACCOUNT_TYPE))
        // DATA1 and DATA2 cover all three checks: given name is DATA2 of a name row, while the
        // phone number and email address are DATA1 of their rows.
        val data = rows(ContactsContract.Data.CONTENT_URI, ContactsContract.Data.MIMETYPE, ContactsContract.Data.DATA1, ContactsContract.Data.DATA2)
        assertEquals("Ann", data.single { it[ContactsContract.Data.MIMETYPE] == StructuredName.CONTENT_ITEM_TYPE }[StructuredName.GIVEN_NAME])
        assertEquals("+1 202 555 0142", data.single { it[ContactsContract.Data.MIMETYPE] == Phone.CONTENT_ITEM_TYPE }[Phone.NUMBER])
        assertEquals("ann@example.com", data.single { it[ContactsContract.Data.MIMETYPE] == Email.CONTENT_ITEM_TYPE }[Email.DATA])
        val main = shadowOf(activity).nextStartedActivity
        assertEquals(QzMainActivity::class.java.name, main.component!!.className)

        // The main screen it returns to lists the new contact on its Contacts tab.
        Config.newInstance(app).profileSetup = true
        val screen = Robolectric.buildActivity(QzMainActivity::class.java, main).setup().get()
        // Tab index 1 is the Contacts tab.
        screen.binding.tabLayout.getTabAt(1)!!.select()
        // Polls until the contacts fragment has a view and its adapter holds a contact whose name
        // is the first and last names joined by a space.
        waitUntil {
            screen.supportFragmentManager.fragments.filterIsInstance<ContactsFragment>().firstOrNull()?.takeIf { it.view != null }
                ?.binding?.recyclerView?.adapter?.let { it as ContactsAdapter }
                ?.let { adapter -> (0 until adapter.itemCount).any { (adapter.getItem(it).content as? MyContact)?.name == "Ann Lee" } } == true
        }
    }

    /** The device turns while the sheet is open: the recreated sheet still saves what was typed. */
    @Test
    fun sheetSurvivesRotationAndSaves() {
        val controller = Robolectric.buildActivity(AddContactActivity::class.java).setup()
        fillAndSave(controller.get())
        // Destroys and rebuilds the activity; the fragment manager restores the open sheet, and
        // idling lets that restore finish.
        controller.recreate()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val sheet = controller.get().supportFragmentManager.fragments.filterIsInstance<SaveContactBottomSheetDialogFragment>().single()
        sheet.requireView().findViewById<android.view.View>(R.id.phoneButton).performClick()
        // Only the given name is checked, which is stored in DATA2.
        val data = rows(ContactsContract.Data.CONTENT_URI, ContactsContract.Data.MIMETYPE, ContactsContract.Data.DATA2)
        assertEquals("Ann", data.single { it[ContactsContract.Data.MIMETYPE] == StructuredName.CONTENT_ITEM_TYPE }[StructuredName.GIVEN_NAME])
    }

    @Test
    fun contactIsSavedToAGoogleAccount() {
        val activity = Robolectric.buildActivity(AddContactActivity::class.java).setup().get()
        // The account is added before saving so the sheet lists it.
        shadowOf(activity.getSystemService(AccountManager::class.java)).addAccount(Account("ann@gmail.com", "com.google"))
        val sheet = fillAndSave(activity)
        val accounts = sheet.requireView().findViewById<RecyclerView>(R.id.emailListView)
        assertEquals(1, accounts.adapter?.itemCount)
        // The list is measured and laid out at a fixed size so it creates view holders; before
        // layout, findViewHolderForAdapterPosition returns null.
        accounts.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(600, android.view.View.MeasureSpec.EXACTLY))
        accounts.layout(0, 0, 1080, 600)
        accounts.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The test polls, as the account save is not finished when the click returns.
        waitUntil { rows(ContactsContract.RawContacts.CONTENT_URI, ContactsContract.RawContacts.ACCOUNT_NAME).isNotEmpty() }
        assertEquals(mapOf(ContactsContract.RawContacts.ACCOUNT_NAME to "ann@gmail.com", ContactsContract.RawContacts.ACCOUNT_TYPE to "com.google"),
            rows(ContactsContract.RawContacts.CONTENT_URI, ContactsContract.RawContacts.ACCOUNT_NAME, ContactsContract.RawContacts.ACCOUNT_TYPE).single())
    }
}
