/*
 * Hosts the publish screen: a view pager whose pages are built by the inner adapter from
 * PublishTab constants, with a hidden tab bar wired to it, drawn edge to edge under a toolbar
 * whose back button closes the screen. Actions posted to the activity-scoped CallbackViewModel are
 * run later through the tab bar's message queue rather than at once. The tab bar is attached to
 * the pager in initViews and detached again in onDestroy, before the base class tears down.
 */
package com.jalrelor.miaokaigong.publish

import android.os.Build
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import app.base.BaseBindingActivity
import app.binding.PublishActivityBinding
import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.comm.viewmodel.CallbackViewModel
import com.jalrelor.miaokaigong.core.widget.setBackListener
import com.jalrelor.miaokaigong.core.widget.setTitleRes
import com.jalrelor.miaokaigong.job.setupSystemBars
import com.jalrelor.miaokaigong.publish.fragment.MaterialPublishFragment
import com.jalrelor.miaokaigong.publish.fragment.PublishBaseFragment
import com.jalrelor.miaokaigong.publish.fragment.PublishJobFragment

/**
 * 发布页面
 */
class PublishActivity : BaseBindingActivity<PublishActivityBinding>() {
    /**
     * Created on first access; it is only touched from the main thread, so no lock is used, and it
     * is an inner class so it can reach supportFragmentManager.
     */
    private val pagerAdapter by lazy(LazyThreadSafetyMode.NONE) { PublishPagerAdapter() }

    private val viewModel by viewModels<CallbackViewModel>()

    override fun observeData() {
        // Each emitted action is posted instead of run inline, so it runs after the work already
        // queued on the main thread; an action that arrives while the tab bar is detached waits
        // until it is attached.
        observe(viewModel.actionLiveData) { action ->
            binding.tabLayout.post { action() }
        }
    }

    override fun initViews() {
        val window = window
        // Lets content draw behind the status and navigation bars; on API 29 and up the system
        // contrast scrim over the navigation bar is also turned off.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isNavigationBarContrastEnforced = false
        }
        setupSystemBars()
        binding.toolbar.setTitleRes(R.string.publish_page_title)
        binding.toolbar.setBackListener { finish() }
        binding.viewPager.adapter = pagerAdapter
        // PublishTab has exactly three constants, since the when in getItem lists three with no
        // else; a limit of 3 is at least the page count, so no page is destroyed while swiping.
        binding.viewPager.offscreenPageLimit = PublishTab.entries.size
        // The tabs get no text or icon. The tab bar only keeps tab selection and pager position
        // in step.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // 标签栏隐藏
        binding.tabLayout.run {
            if (visibility != View.GONE) visibility = View.GONE
        }
    }

    override fun onBackPressedFallback() {
        finish()
    }

    override fun onDestroy() {
        // Detach before the base teardown so the tab bar drops its pager and adapter callbacks.
        binding.tabLayout.setupWithViewPager(null)
        super.onDestroy()
    }

    /**
     * 发布页面的滑动适配
     */
    inner class PublishPagerAdapter : FragmentStatePagerAdapter(supportFragmentManager) {
        /**
         * With three PublishTab constants this returns 1, so only position 0 exists and only the
         * constant at index 0 of entries is ever built; the pager shows a single page.
         */
        override fun getCount() = PublishTab.entries.size - 2

        override fun getItem(position: Int): Fragment {
            // Positions map to PublishTab by declaration order; the pager adapter calls this only
            // when it holds no fragment for the position, and it restores any saved state into the
            // new instance.
            return when (PublishTab.entries[position]) {
                PublishTab.JOB -> PublishJobFragment()
                PublishTab.MATERIAL -> MaterialPublishFragment()
                PublishTab.CIRCLE -> PublishBaseFragment()
            }
        }
    }
}
