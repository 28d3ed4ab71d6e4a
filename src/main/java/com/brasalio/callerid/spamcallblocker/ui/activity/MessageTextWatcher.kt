/*
 * Watches the message input of ChatMessageActivity. Each edit reveals the send button in its
 * binding, and any non-empty text after the edit is shown back in a short toast.
 */
package com.brasalio.callerid.spamcallblocker.ui.activity

import android.text.Editable
import android.text.TextWatcher
import android.widget.Toast
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.beVisible
import com.brasalio.callerid.spamcallblocker.databinding.ActivityThreadBinding

class MessageTextWatcher(private val activity: ChatMessageActivity):TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // No action needed
    }

    /**
     * Runs on every edit, including deletions that empty the field, and nothing in this watcher
     * hides the button again.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Show the send button
        activity.binding.sendLyt.imageView21.beVisible()
    }

    override fun afterTextChanged(s: Editable?) {
        // Toast the changed text
        if (s!=null){
            if (s.isNotEmpty()){
                Toast.makeText(activity, "Text changed: $s", Toast.LENGTH_SHORT).show()

            }
        }
    }
}
