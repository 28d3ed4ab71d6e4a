/*
 * Supplies three fixed onboarding fragments to a ViewPager2 hosted by the given activity, one per
 * position from 0 to 2.
 */
package com.brasalio.callerid.spamcallblocker.ui.onBoardingScreens

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.brasalio.callerid.spamcallblocker.ui.fragment.BaseFragment
import com.brasalio.callerid.spamcallblocker.ui.onBoardingScreens.fragments.OnBoardingFragment1
import com.brasalio.callerid.spamcallblocker.ui.onBoardingScreens.fragments.OnBoardingFragment2
import com.brasalio.callerid.spamcallblocker.ui.onBoardingScreens.fragments.OnBoardingFragment3

class OnBoardingPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

    /**
     * Instances are created once with the adapter and handed out as they are.
     */
    val fragments: ArrayList<BaseFragment> = arrayListOf(
        OnBoardingFragment1(),
        OnBoardingFragment2(),
        OnBoardingFragment3()
    )

    /**
     * A literal that matches the list size; adding a page means changing both.
     */
    override fun getItemCount(): Int = 3

    /**
     * Returns the same stored instance for a position rather than a new fragment. A position
     * outside 0..2 throws IndexOutOfBoundsException.
     */
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}
