/*
 * Supplies the two pages of a ViewPager2 of message lists: page 0 creates AllMessagesFragmentNew
 * and page 1 creates SpamMsgFragment.
 */
package com.brasalio.callerid.spamcallblocker.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.brasalio.callerid.spamcallblocker.ui.fragment.messages.AllMessagesFragmentNew
import com.brasalio.callerid.spamcallblocker.ui.fragment.messages.SpamMsgFragment

class QzMsgViewPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fm, lifecycle) {

    /**
     * Must match the positions handled in createFragment; any other position falls back to
     * AllMessagesFragmentNew.
     */
    override fun getItemCount() = 2
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> AllMessagesFragmentNew()
            1 -> SpamMsgFragment()
            else -> {
                AllMessagesFragmentNew()
            }
        }
    }
}
