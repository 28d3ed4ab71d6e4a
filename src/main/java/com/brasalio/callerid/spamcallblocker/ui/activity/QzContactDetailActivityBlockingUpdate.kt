/*
 * Resets the contact detail screen after a blocking change. It hides the option menu, shows the
 * block icon, Block label and default avatar, reloads a stored photo if there is one, then
 * refreshes blocked numbers and messages.
 */
package com.brasalio.callerid.spamcallblocker.ui.activity

import com.brasalio.callerid.spamcallblocker.R
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.beGone
import com.brasalio.callerid.spamcallblocker.commons.refreshBlockedNumbers
import com.brasalio.callerid.spamcallblocker.commons.refreshMessages
import com.bumptech.glide.Glide

internal suspend fun QzContactDetailActivity.handleBlockingNumberUpdate() {
    binding.customOptionMenuLayoutHolder.beGone()
    binding.imageblockprivacy.setImageResource(R.drawable.block_cont)
    binding.contactImage.setImageResource(R.drawable.user_alt4)
    binding.tvBlockSpam.text = getString(R.string.block)
    binding.contactImage.setImageResource(R.drawable.user_alt4)

    // numberData takes precedence: while it is non-null, userContact's photo is never used, even
    // when numberData has no photo.
    if (numberData != null) {
        if (numberData?.photoUri?.isNotEmpty() == true) {
            // The Glide load is skipped once the activity is destroyed or finishing.
            if (!isDestroyed && !isFinishing) {
                Glide.with(this@handleBlockingNumberUpdate).load(numberData?.photoUri)
                    .into(binding.contactImage)
            }
        }
    } else {
        if (userContact?.photoUri?.isNotEmpty() == true) {
            if (!isDestroyed && !isFinishing) {
                Glide.with(this@handleBlockingNumberUpdate).load(userContact?.photoUri)
                    .into(binding.contactImage)
            }
        }
    }

    refreshBlockedNumbers()
    refreshMessages()
}
