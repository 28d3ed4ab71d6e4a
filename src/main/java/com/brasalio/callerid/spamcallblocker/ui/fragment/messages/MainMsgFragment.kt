/*
 * Hosts a two-page ViewPager2 of call lists with two tab labels and two indicator views, plus
 * buttons that open the calls screen, a new conversation screen or the insert-contact flow.
 * onCreateView inflates the binding and publishes the conversation button through a companion
 * field for other code. onViewCreated then wires the pager and the clicks. That order matters
 * because both steps read the lateinit binding. A page-change callback keeps tab colors and
 * indicators in step with the current page.
 */
package com.brasalio.callerid.spamcallblocker.ui.fragment.messages

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.brasalio.callerid.spamcallblocker.commons.hideKeyboard
import com.brasalio.callerid.spamcallblocker.commons.launchInsertNewContactIntent
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.beGone
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.beVisible
import com.brasalio.callerid.spamcallblocker.databinding.FragmentMainMsgBinding
import com.brasalio.callerid.spamcallblocker.ui.activity.QzNewConversationActivity
import com.brasalio.callerid.spamcallblocker.ui.activity.calls.QzViewCallsActivity
import com.brasalio.callerid.spamcallblocker.ui.adapter.QzMsgViewPagerAdapter
import com.brasalio.callerid.spamcallblocker.ui.fragment.BaseFragment
import com.google.android.material.floatingactionbutton.FloatingActionButton

class MainMsgFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentMainMsgBinding

    companion object {
        /**
         * This is replaced on every onCreateView, so it points at the latest view's button. It is
         * null before the first view exists and after the view is destroyed.
         */
        var conversationFabButton: FloatingActionButton? = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The container is not passed, so the root is inflated without a parent.
        binding = FragmentMainMsgBinding.inflate(layoutInflater)
        conversationFabButton = binding.conversationsFab
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The static field must not keep the destroyed view, and its activity, reachable.
        conversationFabButton = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        handleClicks()
    }

    private fun initViews() {
        val adapter = QzMsgViewPagerAdapter(childFragmentManager, lifecycle)
        binding.viewPager.adapter = adapter

        // Fires for swipes and for programmatic setCurrentItem changes. Swiping to page 1, for
        // example, turns inComingCalls red and AllCalls grey, shows two and hides one. Positions
        // other than 0 and 1 leave the header unchanged.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                Log.d("handleAdsVisibility", "onPageSelected pos=$position")
                when(position){
                    0 -> {
                        binding.AllCalls.setTextColor(resources.getColor(com.brasalio.callerid.spamcallblocker.R.color.app_color))
                        binding.inComingCalls.setTextColor(resources.getColor(com.brasalio.callerid.spamcallblocker.R.color.grey_unsel))
                        binding.one.beVisible()
                        binding.two.beGone()

                    }
                    1 ->{
                        binding.AllCalls.setTextColor(resources.getColor(com.brasalio.callerid.spamcallblocker.R.color.grey_unsel))
                        binding.inComingCalls.setTextColor(resources.getColor(com.brasalio.callerid.spamcallblocker.R.color.red))
                        binding.two.beVisible()
                        binding.one.beGone()

                    }
                }
            }
        })

        // The click sets the indicators itself, but tab colors change only through onPageSelected.
        // ViewPager2 does not fire that callback when the page is already current.
        binding.AllCalls.setOnClickListener {
            logFirebaseAnalyticsEvent("call_click_all")
            binding.viewPager.setCurrentItem(0)
            binding.one.beVisible()
            binding.two.beGone()
        }

        binding.inComingCalls.setOnClickListener {
            logFirebaseAnalyticsEvent("call_click_incoming")
            binding.viewPager.setCurrentItem(1)
            binding.two.beVisible()
            binding.one.beGone()
        }
    }

    private fun handleClicks() {
        binding.fabViewBlocked.setOnClickListener {
            val intent = Intent(requireActivity(), QzViewCallsActivity::class.java)
            // The calls screen receives -2 under the call_type_extra key.
            intent.putExtra("call_type_extra", -2)
            startActivity(intent)
        }

        binding.conversationsFab.setOnClickListener {
            logFirebaseAnalyticsEvent("messages_click_write")
            // requireActivity throws IllegalStateException if the fragment has been detached
            // before the click is handled.
            requireActivity().hideKeyboard()
            requireActivity().startActivity(Intent(activity, QzNewConversationActivity::class.java))
        }

        binding.fabAddContact.setOnClickListener {
            // The safe call makes this a no-op when the fragment has no activity.
            activity?.launchInsertNewContactIntent()
        }
    }
}
