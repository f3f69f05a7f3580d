/*
 * Shows contact records in tabs: a ViewPager2 whose pages are fragments picked by ContactRecordTab
 * entries, linked to a tab layout by a TabLayoutMediator that labels each tab from the entry at
 * the same index, so tabs and pages follow enum order. Actions from CallbackViewModel are replayed
 * through the tab layout, and the mediator is detached on destroy.
 */
package com.jalrelor.miaokaigong.contactrecord

import android.os.Build
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jalrelor.miaokaigong.core.widget.setBackListener
import com.jalrelor.miaokaigong.core.widget.setTitleRes
import com.jalrelor.miaokaigong.job.setupSystemBars
import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.comm.viewmodel.CallbackViewModel
import com.jalrelor.miaokaigong.contactrecord.fragment.ContactRecordFragment as JobContactRecordFragment
import com.jalrelor.miaokaigong.contactrecord.fragment.ContactRecordFragment2 as MaterialContactRecordFragment
import com.jalrelor.miaokaigong.contactrecord.fragment.ContactRecordFragment3 as WorkerContactRecordFragment
import app.base.BaseBindingActivity
import app.binding.ViewRecordBinding
import com.google.android.material.tabs.TabLayoutMediator

class ContactRecordActivity : BaseBindingActivity<ViewRecordBinding>() {

    private val viewModel by viewModels<CallbackViewModel>()

    /**
     * Posting defers each action onto the main thread's queue, after work already queued there,
     * such as pending tab layout.
     */
    override fun observeData() {
        observe(viewModel.actionLiveData) { action ->
            binding.tabLayout.post(action)
        }
    }

    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun initViews() {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // The contrast flag exists only from API 29.
        if (Build.VERSION.SDK_INT >= 29) {
            window.isNavigationBarContrastEnforced = false
        }
        setupSystemBars()
        binding.toolbar.setTitleRes(R.string.contact_record_title)
        binding.toolbar.setBackListener { finish() }
        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.offscreenPageLimit = ContactRecordTab.entries.size
        tabLayoutMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, index ->
            tab.setText(ContactRecordTab.entries[index].nameRes)
        }.also { it.attach() }
    }

    /**
     * NONE skips locking; the adapter is only read in initViews on the main thread.
     */
    private val pagerAdapter by lazy(LazyThreadSafetyMode.NONE) { PagerAdapter() }

    inner class PagerAdapter : FragmentStateAdapter(this@ContactRecordActivity) {

        override fun getItemCount(): Int = ContactRecordTab.entries.size - 1

        override fun createFragment(position: Int): Fragment {
            // The exhaustive when means a new tab entry will not compile until it is mapped to a
            // fragment.
            return when (ContactRecordTab.entries[position]) {
                ContactRecordTab.JOB -> JobContactRecordFragment()
                ContactRecordTab.WORKER -> WorkerContactRecordFragment()
                ContactRecordTab.MATERIAL -> MaterialContactRecordFragment()
            }
        }
    }

    override fun onBackPressedFallback() {
        finish()
    }

    override fun onDestroy() {
        // Detaching unlinks tab layout and pager before the views go away.
        tabLayoutMediator?.detach()
        super.onDestroy()
    }

}
