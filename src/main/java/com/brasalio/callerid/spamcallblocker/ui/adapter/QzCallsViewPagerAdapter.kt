/*
 * Feeds a ViewPager2 with four call tabs: position 0 builds a HistoryCallsFragment and positions 1
 * to 3 build an InComingFragment, each given a call_type_extra int argument.
 */
package com.brasalio.callerid.spamcallblocker.ui.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.brasalio.callerid.spamcallblocker.ui.fragment.BaseFragment
import com.brasalio.callerid.spamcallblocker.ui.fragment.InComingFragment
import com.brasalio.callerid.spamcallblocker.ui.fragment.calls.HistoryCallsFragment

class QzCallsViewPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fm, lifecycle) {



    override fun createFragment(position: Int): Fragment {
        val fragment: BaseFragment = if (position == 0) {
            HistoryCallsFragment()
        } else {
            InComingFragment()
        }
        val bundle = Bundle()
        // Call type handed to the tab's fragment
        val currentTab = when (position) {
            // Positions 1 to 3 map to themselves, and anything else, including 0, falls back to 1;
            // for example, position 2 yields an InComingFragment with call_type_extra 2.
            1 -> 1
            2 -> 2
            3 -> 3
            else -> 1
        }
        bundle.putInt("call_type_extra", currentTab)
        fragment.setArguments(bundle)
        return fragment
    }

    override fun getItemCount(): Int {
        return 4
    }
}
