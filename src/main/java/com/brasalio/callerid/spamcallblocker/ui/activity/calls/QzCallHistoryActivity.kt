/*
 * Shows one number's call log from the RecentDetailModel passed in the intent, and closes at once
 * if that extra is missing. Its countTotalCalls list is sorted newest first by startTS, copied
 * into an ArrayList and given to the adapter.
 */
package com.brasalio.callerid.spamcallblocker.ui.activity.calls

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.brasalio.callerid.spamcallblocker.commons.models.appModels.RecentDetailModel
import com.brasalio.callerid.spamcallblocker.databinding.ActivityCallHistoryBinding
import com.brasalio.callerid.spamcallblocker.ui.BaseClass
import com.brasalio.callerid.spamcallblocker.ui.adapter.QzSingleContactCallHistoryAdapter

/**
 * Every call of one number, from the Extra_RecentDetailModel the detail screens pass.
 */
class QzCallHistoryActivity : BaseClass<ActivityCallHistoryBinding>() {

    override fun getViewBinding(): ActivityCallHistoryBinding = ActivityCallHistoryBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The untyped getParcelableExtra is deprecated from API 33 but still present on every
        // version, so the warning is suppressed.
        @Suppress("DEPRECATION")
        val numberData: RecentDetailModel? = intent.getParcelableExtra("Extra_RecentDetailModel")
        if (numberData == null) {
            finish()
            return
        }
        binding.tvName.text = numberData.name
        binding.tvNumber.text = numberData.phoneNumber
        val adapter = QzSingleContactCallHistoryAdapter(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // Descending startTS puts the latest call first, so a call at 300 comes before one at 200.
        adapter.setData(ArrayList(numberData.countTotalCalls.sortedByDescending { it.startTS }))
        binding.ivBack.setOnClickListener { finish() }
    }
}
