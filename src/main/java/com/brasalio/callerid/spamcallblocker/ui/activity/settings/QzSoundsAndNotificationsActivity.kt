package com.brasalio.callerid.spamcallblocker.ui.activity.settings

import android.os.Bundle
import com.brasalio.callerid.spamcallblocker.commons.baseConfig
import com.brasalio.callerid.spamcallblocker.databinding.ActivitySoundsAndNotificationsBinding
import com.brasalio.callerid.spamcallblocker.ui.BaseClass

/**
 * Sounds and notifications settings. The missed-call switch is stored in
 * showMissedCallNotificationSetting, which the call service reads when a call is missed.
 */
class QzSoundsAndNotificationsActivity : BaseClass<ActivitySoundsAndNotificationsBinding>() {

    override fun getViewBinding(): ActivitySoundsAndNotificationsBinding {
        return ActivitySoundsAndNotificationsBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.soundsNotificationBackBtn.setOnClickListener { finish() }

        // Set before the listener is attached, so showing the stored value writes nothing back.
        binding.switchMissedCallNotificationSetting.isChecked =
            baseConfig.showMissedCallNotificationSetting
        binding.switchMissedCallNotificationSetting.setOnCheckedChangeListener { _, isChecked ->
            baseConfig.showMissedCallNotificationSetting = isChecked
        }
    }
}
