/*
 * Fills a caller-supplied recent-calls adapter, puts its list in a bottom sheet, and turns an item
 * tap into a callback plus closing the sheet.
 */
package com.brasalio.callerid.spamcallblocker.commons.dialogs.blockDialogs

import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brasalio.callerid.spamcallblocker.R
import com.brasalio.callerid.spamcallblocker.commons.models.appModels.ItemClass
import com.brasalio.callerid.spamcallblocker.commons.models.appModels.RecentModel
import com.brasalio.callerid.spamcallblocker.ui.adapter.QzBlockRecentContactAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Bottom sheet listing the recent calls. Shown on construction; picking a call hands its
 * RecentModel to callback and closes the sheet.
 */
class BottomSheetBlockRecentContactDialog(
    activity: Activity,
    adapter: QzBlockRecentContactAdapter,
    recents: ArrayList<ItemClass>,
    callback: (RecentModel) -> Unit
) {
    /**
     * Kept as a field so the item-click listener set in init can dismiss it.
     */
    private val dialog = BottomSheetDialog(activity)

    init {
        val view = activity.layoutInflater.inflate(R.layout.block_recent_dialog, null)
        view.findViewById<RecyclerView>(R.id.recentList).apply {
            layoutManager = LinearLayoutManager(activity)
            this.adapter = adapter
        }
        adapter.setData(recents)
        // Replaces any click listener the adapter already had; callback runs before the sheet
        // closes.
        adapter.setOnItemClickListener { recentModel, _ ->
            callback(recentModel)
            dialog.dismiss()
        }
        dialog.setContentView(view)
        // Over a finishing activity the sheet is built but never shown, so callback cannot fire.
        if (!activity.isFinishing) {
            dialog.show()
        }
    }
}
