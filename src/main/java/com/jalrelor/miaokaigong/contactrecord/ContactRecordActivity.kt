package com.jalrelor.miaokaigong.contactrecord

import android.os.Build
import androidx.activity.viewModels
import androidx.core.view.r0
import androidx.core.view.u0_2
import androidx.fragment.app.j0_2
import androidx.fragment.app.m_2
import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.comm.viewmodel.CallbackViewModel
import com.jalrelor.miaokaigong.contactrecord.fragment.JobContactRecordFragment
import com.jalrelor.miaokaigong.contactrecord.fragment.MaterialContactRecordFragment
import com.jalrelor.miaokaigong.contactrecord.fragment.WorkerContactRecordFragment
import app.base.BaseBindingActivity
import app.binding.ViewRecordBinding
import com.google.android.material.tabs.TabLayoutMediator

class ContactRecordActivity : BaseBindingActivity<ViewRecordBinding>() {

    private val viewModel by viewModels<CallbackViewModel>()

    override fun observeState() {
        observe(viewModel.actionLiveData) { action ->
            binding.tabLayout.runAction(action)
        }
    }

    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun setupViews() {
        r0.a(window, false)
        if (Build.VERSION.SDK_INT >= 29) {
            u0_2.t(window)
        }
        initLayout()
        binding.toolbar.setTitleRes(R.string.contact_record_title)
        binding.toolbar.setBackListener { finish() }
        binding.viewPager.adapter = pagerAdapter
        // Keeps every tab's fragment alive, so switching tabs does not recreate a page.
        binding.viewPager.offscreenPageLimit = ContactRecordTab.entries.size
        // Tab titles follow the order of ContactRecordTab.entries, matching the order of pages.
        tabLayoutMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, index ->
            tab.setText(ContactRecordTab.entries[index].title)
        }.also { it.attach() }
    }

    /**
     * Only read from setupViews on the main thread, so no lock is needed.
     */
    private val pagerAdapter by lazy(LazyThreadSafetyMode.NONE) { PagerAdapter() }

    inner class PagerAdapter : j0_2(this@ContactRecordActivity.S()) {

        override fun c(): Int = ContactRecordTab.entries.size - 1

        override fun k(position: Int): m_2 {
            // This `when` must cover every ContactRecordTab, so adding a tab requires a fragment
            // branch here.
            return when (ContactRecordTab.entries[position]) {
                ContactRecordTab.JOB -> JobContactRecordFragment()
                ContactRecordTab.WORKER -> WorkerContactRecordFragment()
                ContactRecordTab.MATERIAL -> MaterialContactRecordFragment()
            }
        }
    }

    override fun exit() {
        finish()
    }

    override fun onDestroy() {
        // Detach first so the mediator stops listening to the pager and adapter before the
        // activity is torn down.
        tabLayoutMediator?.detach()
        super.onDestroy()
    }

}
