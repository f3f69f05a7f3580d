/*
 * Hosts the view-record screen: a ViewPager2 whose pages come from ViewRecordTab entries, with a
 * TabLayout kept in step by a TabLayoutMediator. initViews sets up edge-to-edge drawing, the
 * toolbar, the pager and the mediator, and onDestroy detaches that mediator. Runnables emitted by
 * the CallbackViewModel are posted onto the tab layout.
 */
package com.jalrelor.miaokaigong.viewrecord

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
import com.jalrelor.miaokaigong.viewrecord.fragment.ViewRecordFragment2 as MaterialViewRecordFragment
import com.jalrelor.miaokaigong.viewrecord.fragment.ViewRecordFragment
import com.jalrelor.miaokaigong.viewrecord.fragment.ViewRecordFragment3 as WorkerViewRecordFragment
import com.google.android.material.tabs.TabLayoutMediator

class ViewRecordActivity : BaseBindingActivity<ViewRecordBinding>() {

    private val viewModel by viewModels<CallbackViewModel>()
    /**
     * Created lazily without locking, because the shown code reads it only from initViews on the
     * main thread.
     */
    private val pagerAdapter by lazy(LazyThreadSafetyMode.NONE) { ViewRecordPagerAdapter() }

    /**
     * Null until initViews attaches a mediator, and kept so that onDestroy can detach it.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun observeData() {
        // Posting makes each action wait until the tab layout's queued work on the main thread has
        // run.
        observe(viewModel.actionLiveData) { binding.tabLayout.post(it) }
    }

    override fun initViews() {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        if (Build.VERSION.SDK_INT >= 29) {
            window.isNavigationBarContrastEnforced = false
        }
        setupSystemBars()
        binding.toolbar.setTitleRes(R.string.view_record_title)
        binding.toolbar.setBackListener { finish() }
        binding.viewPager.adapter = pagerAdapter
        // Keeps every page alive off screen, so fragments are not recreated when the user swipes.
        binding.viewPager.offscreenPageLimit = ViewRecordTab.entries.size
        // Titles are picked by comparing the position with each tab's ordinal, so page order must
        // match enum order. Any position that matches no tab gets an empty title.
        val mediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = when(position) {
                ViewRecordTab.JOB.ordinal -> "招聘身份"
                ViewRecordTab.WORKER.ordinal -> "师傅身份"
                ViewRecordTab.MATERIAL.ordinal -> "材料身份"
                else -> ""
            }
        }
        mediator.attach()
        tabLayoutMediator = mediator
    }

    override fun onDestroy() {
        // 在 destroy 中解除 tab 与 viewpager2 的联系
        tabLayoutMediator?.detach()
        super.onDestroy()
    }

    override fun onBackPressedFallback() {
        finish()
    }

    /**
     * Maps pager positions to ViewRecordTab entries by index. The exhaustive when shows there are
     * three entries, so the item count is 2 and the fragment for the third entry is never created.
     */
    inner class ViewRecordPagerAdapter : FragmentStateAdapter(this@ViewRecordActivity) {

        override fun createFragment(
            position: Int
        ): Fragment = ViewRecordTab.entries[position].let {
            when(it) {
                ViewRecordTab.JOB -> ViewRecordFragment()
                ViewRecordTab.WORKER -> WorkerViewRecordFragment()
                ViewRecordTab.MATERIAL -> MaterialViewRecordFragment()
            }
        }

        // 最后一个标签页不显示
        override fun getItemCount() = ViewRecordTab.entries.size - 1

    }

}
