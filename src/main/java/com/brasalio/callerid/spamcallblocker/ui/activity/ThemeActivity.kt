/*
 * Shows the theme screen by inflating its layout through BaseClass's getViewBinding hook; onCreate
 * adds nothing beyond the base behaviour.
 */
package com.brasalio.callerid.spamcallblocker.ui.activity

import android.os.Bundle
import com.brasalio.callerid.spamcallblocker.databinding.ActivityThemeBinding
import com.brasalio.callerid.spamcallblocker.ui.BaseClass

class ThemeActivity : BaseClass<ActivityThemeBinding>() {
    override fun getViewBinding(): ActivityThemeBinding {
        return ActivityThemeBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
