/*
 * Supplies the main screen's four ViewPager2 pages in this order: calls, contacts, messages and
 * block settings. The fragment instances are built once when the adapter is created, and
 * createFragment returns that same instance for its position. getItemCount returns a fixed 4,
 * which matches the list length.
 */
package com.brasalio.callerid.spamcallblocker.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.brasalio.callerid.spamcallblocker.ui.fragment.BaseFragment
import com.brasalio.callerid.spamcallblocker.ui.fragment.block.SettingBlockFragment
import com.brasalio.callerid.spamcallblocker.ui.fragment.calls.CallsFragment
import com.brasalio.callerid.spamcallblocker.ui.fragment.contacts.ContactsFragment
import com.brasalio.callerid.spamcallblocker.ui.fragment.messages.MainMsgFragment

class QzMainActivityViewPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fm, lifecycle) {
    val fragments = arrayListOf<BaseFragment>(
        CallsFragment(),
        ContactsFragment(),
        MainMsgFragment(),
        SettingBlockFragment()
    )

    /**
     * A position outside 0..3 throws IndexOutOfBoundsException.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]
    override fun getItemCount() = 4
}
