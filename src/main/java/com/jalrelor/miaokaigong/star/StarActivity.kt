/*
 * Shows star-record fragments in a ViewPager2 whose tabs are labelled from StarTab through a
 * TabLayoutMediator. initViews builds the pager and mediator and keeps the mediator, which
 * onDestroy detaches. Actions from CallbackViewModel's actionLiveData are posted to the tab layout
 * and run later on the UI thread.
 */
package com.jalrelor.miaokaigong.star

import android.os.Build
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jalrelor.miaokaigong.core.widget.setBackListener
import com.jalrelor.miaokaigong.core.widget.setTitleRes
import com.jalrelor.miaokaigong.job.setupSystemBars
import app.base.BaseBindingActivity
import app.binding.ViewRecordBinding
import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.comm.viewmodel.CallbackViewModel
import com.jalrelor.miaokaigong.core.widget.AppToolbar
import com.jalrelor.miaokaigong.star.fragment.JobStarFragment
import com.jalrelor.miaokaigong.star.fragment.MaterialStarFragment
import com.jalrelor.miaokaigong.star.fragment.WorkerStarFragment
import com.google.android.material.tabs.TabLayoutMediator

class StarActivity : BaseBindingActivity<ViewRecordBinding>() {

    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }

    val viewModel: CallbackViewModel by viewModels()
    /**
     * This stays null until initViews runs and is kept only so onDestroy can detach it.
     */
    var tabMediator: TabLayoutMediator? = null

    /**
     * The lazy adapter uses no locking because only initViews reads it.
     */
    val pagerAdapter by lazy(LazyThreadSafetyMode.NONE) {
        StarPagerAdapter()
    }

    override fun observeData() {
        observe(viewModel.actionLiveData) {
            binding.tabLayout.post(it)
        }
    }

    override fun initViews() {
        // The window draws behind the system bars; from Android Q on, the system also adds no
        // contrast scrim behind the navigation bar.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isNavigationBarContrastEnforced = false
        }
        setupSystemBars()
        binding.apply {
            toolbar.setTitleRes(R.string.star_record_title)
            toolbar.setBackListener {
                finish()
            }
            viewPager.adapter = pagerAdapter
            // The limit equals the StarTab entry count, so pages stay alive instead of being
            // recreated on swipe.
            viewPager.offscreenPageLimit = StarTab.entries.size

            // Tab labels and pages are both indexed by StarTab entry order, so reordering the enum
            // changes both together.
            val mediator = TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                tab.setText(StarTab.entries[position].nameRes)
            }
            mediator.attach()
            tabMediator = mediator
        }
    }

    override fun onBackPressedFallback() {
        finish()
    }

    override fun onDestroy() {
        // The mediator is detached before super so it stops listening to the pager and adapter.
        tabMediator?.detach()
        super.onDestroy()
    }

    inner class StarPagerAdapter : FragmentStateAdapter(this@StarActivity) {

        override fun createFragment(position: Int): Fragment {
            // The when is exhaustive over StarTab, so a new entry fails to compile until it gets a
            // fragment.
            return when (StarTab.entries[position]) {
                StarTab.JOB -> JobStarFragment()
                StarTab.WORKER -> WorkerStarFragment()
                StarTab.MATERIAL -> MaterialStarFragment()
            }
        }

        override fun getItemCount(): Int = StarTab.entries.size - 1
    }
}
