/*
 * Shows one fixed in-app message screen: the body is the caller_id_message string formatted with
 * the stored user first name, and the time line is built from the stored message time. The reply
 * area is always swapped for a reply-disabled notice. Back only finishes the activity.
 */
package com.brasalio.callerid.spamcallblocker.ui.fragment.messages

import android.os.Bundle
import com.brasalio.callerid.spamcallblocker.R
import com.brasalio.callerid.spamcallblocker.commons.baseConfig
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.beVisible
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.showOnlyDate
import com.brasalio.callerid.spamcallblocker.commons.hideKeyboard
import com.brasalio.callerid.spamcallblocker.databinding.ActivityAppMessageBinding
import com.brasalio.callerid.spamcallblocker.ui.BaseClass

class AppMessageActivity : BaseClass<ActivityAppMessageBinding>() {

    override fun getViewBinding(): ActivityAppMessageBinding {
        return ActivityAppMessageBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideNavigationBar()

        // The resource string is a format pattern whose placeholder takes the first name; extra
        // arguments are ignored if the pattern has none.
        binding.threadMessageBody.text = String.format(getString(R.string.caller_id_message), baseConfig.userFirstName)
        val messageTime = baseConfig.messageTime
        binding.threadReceivedMessageRecievedTime.text = messageTime.showOnlyDate(this, true, false)
        
        binding.imvBack.setOnClickListener {
            finish()
        }

        maybeDisableShortCodeReply()
    }

    /**
     * Runs unconditionally from onCreate, so every visit shows the reply-disabled holder and asks
     * to hide the keyboard.
     */
    private fun maybeDisableShortCodeReply()  {
        binding.cannotReplyLyt.apply {
            replyDisabledInfoHolder.beVisible()
            hideKeyboard()
        }
    }
}
