/*
 * Gives ViewPager2 a fixed list of fragments, one page per list entry in list order, with the page
 * count equal to the list size.
 */
package com.dev.qvk.firstflow.onboarding

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dev.qvk.firstflow.core.base.BaseFragment

class OnboardingViewPagerAdapter(
    activity: FragmentActivity,
    private val fragments: List<BaseFragment<*>>
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
