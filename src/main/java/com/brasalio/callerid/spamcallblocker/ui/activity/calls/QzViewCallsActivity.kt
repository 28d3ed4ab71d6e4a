/*
 * Puts one InComingFragment into the activity's frame layout and passes it the int extra
 * call_type_extra from the launching intent, under the same argument key. When the intent has no
 * such extra, the fragment gets -2.
 */
package com.brasalio.callerid.spamcallblocker.ui.activity.calls

import android.os.Bundle
import com.brasalio.callerid.spamcallblocker.databinding.ActivityViewCallsBinding
import com.brasalio.callerid.spamcallblocker.ui.BaseClass
import com.brasalio.callerid.spamcallblocker.ui.fragment.InComingFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows the calls of the type in the int extra call_type_extra (-2 = blocked calls) in an
 * InComingFragment.
 */
@AndroidEntryPoint(BaseClass::class)
class QzViewCallsActivity : Hilt_QzViewCallsActivity<ActivityViewCallsBinding>() {

    override fun getViewBinding(): ActivityViewCallsBinding = ActivityViewCallsBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs only on a fresh start. After recreation the fragment manager restores the
        // earlier fragment, and replacing it again would throw away that fragment's state.
        if (savedInstanceState == null) {
            val fragment = InComingFragment().apply {
                arguments = Bundle().apply { putInt("call_type_extra", intent.getIntExtra("call_type_extra", -2)) }
            }
            supportFragmentManager.beginTransaction()
                .replace(binding.frameLayout.id, fragment)
                .commit()
        }
    }
}
