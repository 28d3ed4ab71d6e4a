/*
 * Returns the contact detail screen's blocking views to their unblocked look: it hides the custom
 * menu, shows the block icon and label, and resets the contact photo to the placeholder. It then
 * reloads the photo and refreshes the blocked numbers and messages.
 */
package com.brasalio.callerid.spamcallblocker.ui.activity

import com.brasalio.callerid.spamcallblocker.R
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.beGone
import com.brasalio.callerid.spamcallblocker.commons.refreshBlockedNumbers
import com.brasalio.callerid.spamcallblocker.commons.refreshMessages
import com.brasalio.callerid.spamcallblocker.databinding.ActivityContactDetailNotInContactBinding
import com.bumptech.glide.Glide

/**
 * Resets the block views and contact photo, then refreshes blocked numbers and messages
 * MUST RUN ON MAIN THREAD
 */
internal suspend fun QzContactDetailNotInContactActivity.updateBlockingNumberViews() {
    binding.customOptionMenuLayoutHolder.beGone()
    binding.imageblockprivacy.setImageResource(R.drawable.block_cont)
    binding.contactImage.setImageResource(R.drawable.user_alt4)

    binding.tvBlockSpam.text = getString(R.string.block)
    // numberData takes priority over userContact. An empty photoUri leaves the placeholder set
    // just above.
    if (numberData != null) {
        binding.contactImage.setImageResource(R.drawable.user_alt4)
        numberData?.let {
            if (it.photoUri.isNotEmpty()) {
                // Glide throws if a load starts for a destroyed activity, and this function may
                // resume after the screen closes.
                if (!isDestroyed && !isFinishing) {
                    Glide.with(this)
                        .load(it.photoUri)
                        .into(binding.contactImage)
                }
            }
        }
    } else {
        binding.contactImage.setImageResource(R.drawable.user_alt4)
        userContact?.let {
            if (it.photoUri.isNotEmpty()) {
                if (!isDestroyed && !isFinishing) {
                    Glide.with(this)
                        .load(it.photoUri)
                        .into(binding.contactImage)
                }
            }
        }
    }


    // These run after the views are reset, whatever photo branch was taken.
    refreshBlockedNumbers()
    refreshMessages()
}
