/*
 * Lists every block rule kept in the local message database and reloads it whenever a
 * RefreshBlockedNumbers event is posted. Loading runs on a background thread and collects the four
 * kinds of rule into one mixed list. It then posts that list to the adapter on the UI thread,
 * where the empty-state view is toggled too.
 */
package com.brasalio.callerid.spamcallblocker.ui.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.brasalio.callerid.spamcallblocker.commons.ensureBackgroundThread
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.beVisibleIf
import com.brasalio.callerid.spamcallblocker.commons.messagesDB
import com.brasalio.callerid.spamcallblocker.commons.models.CountryModel
import com.brasalio.callerid.spamcallblocker.commons.msgModel.Events
import com.brasalio.callerid.spamcallblocker.databinding.ActivityBlockContactsBinding
import com.brasalio.callerid.spamcallblocker.ui.BaseClass
import com.brasalio.callerid.spamcallblocker.ui.adapter.QzBlockedContactsAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The block list: blocked numbers, sender names, country codes and number series, each with its
 * delete button.
 */
class QzBlockContactsActivity : BaseClass<ActivityBlockContactsBinding>() {
    private val blockedContactsAdapter by lazy { QzBlockedContactsAdapter(this) }

    override fun getViewBinding(): ActivityBlockContactsBinding = ActivityBlockContactsBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.backBtnConversationActivity.setOnClickListener { finish() }
        binding.blockedContactsList.layoutManager = LinearLayoutManager(this)
        binding.blockedContactsList.adapter = blockedContactsAdapter
        // Registered in onCreate and unregistered in onDestroy, so events arrive for the
        // activity's whole life, also while it is in the background.
        EventBus.getDefault().register(this)
        loadBlockList()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * MAIN mode delivers the event on the UI thread; the reload itself still moves to a background
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshBlockedNumbers(event: Events.RefreshBlockedNumbers) {
        loadBlockList()
    }

    private fun loadBlockList() {
        ensureBackgroundThread {
            // The list is typed Any because the four rule types share no type here, and the
            // adapter tells them apart; the order is numbers, sender names, country codes, then
            // series.
            val items = ArrayList<Any>()
            items.addAll(messagesDB.blockedMessageNumberDao().getAll())
            items.addAll(messagesDB.blockedSenderNameDao().getAll())
            // Each country code is wrapped in a CountryModel with only the dial code filled in, so
            // code 44 becomes "+44".
            messagesDB.blockedCountryCodeDao().getAll().mapTo(items) { CountryModel("", "+${it.code}", "") }
            items.addAll(messagesDB.blockedNumberSeriesDao().getAll())
            runOnUiThread {
                blockedContactsAdapter.setData(this, items)
                binding.emptyBlock.beVisibleIf(items.isEmpty())
            }
        }
    }
}
