/*
 * Builds a report dialog whose three category rows act as a single choice, tinting the selected
 * row and remembering its label until Submit.
 */
package com.brasalio.callerid.spamcallblocker.commons.dialogs

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.view.View
import com.brasalio.callerid.spamcallblocker.databinding.DialogReportSpamBinding

/**
 * Asks for the kind of unwanted call from [number] (spam, scam or telemarketing), shown on
 * construction. Submit hands the chosen kind to callback; cancel or close sends nothing.
 */
class QzReportSpamDialog(activity: Activity, number: String, callback: (String) -> Unit) {
    init {
        val binding = DialogReportSpamBinding.inflate(activity.layoutInflater)
        val dialog = Dialog(activity)
        dialog.setContentView(binding.root)
        binding.tvname.text = number

        // Rows map to the label sent back; select relies on getValue, so only these three views
        // may be passed to it.
        val categories = linkedMapOf<View, String>(
            binding.clSpam to "Spam",
            binding.clScam to "Scam",
            binding.clTele to "Telemarketing"
        )
        var category = "Spam"
        fun select(selected: View) {
            category = categories.getValue(selected)
            categories.keys.forEach {
                it.setBackgroundColor(if (it == selected) Color.parseColor("#FFCDD2") else Color.TRANSPARENT)
            }
        }
        categories.keys.forEach { view -> view.setOnClickListener { select(view) } }
        // Starting with Spam selected means Submit without a tap still sends "Spam".
        select(binding.clSpam)

        binding.btnSubmit.setOnClickListener {
            // The dialog is dismissed before callback runs, so the category arrives after the
            // dialog has started closing.
            dialog.dismiss()
            callback(category)
        }
        binding.btnCancel.setOnClickListener { dialog.dismiss() }
        binding.ivClose.setOnClickListener { dialog.dismiss() }
        if (!activity.isFinishing) dialog.show()
    }
}
