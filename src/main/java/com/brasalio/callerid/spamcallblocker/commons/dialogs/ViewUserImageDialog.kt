/*
 * Loads the photo with Glide into a plain dialog that a tap on its layout closes.
 */
package com.brasalio.callerid.spamcallblocker.commons.dialogs

import android.app.Activity
import android.app.Dialog
import com.brasalio.callerid.spamcallblocker.R
import com.brasalio.callerid.spamcallblocker.databinding.ViewUserImageDialogBinding
import com.bumptech.glide.Glide

/**
 * Shows the photo at [url] full size, shown on construction; callback runs when it closes.
 */
class ViewUserImageDialog(activity: Activity, url: String, callback: () -> Unit) {
    init {
        val binding = ViewUserImageDialogBinding.inflate(activity.layoutInflater)
        // Glide fills the image later; if loading fails the user_alt1 drawable shows instead.
        Glide.with(activity).load(url).error(R.drawable.user_alt1).into(binding.userImage)
        val dialog = Dialog(activity)
        dialog.setContentView(binding.root)
        // Fires on every way of closing, the back key as well as a tap on the layout.
        dialog.setOnDismissListener { callback() }
        binding.root.setOnClickListener { dialog.dismiss() }
        if (!activity.isFinishing) dialog.show()
    }
}
