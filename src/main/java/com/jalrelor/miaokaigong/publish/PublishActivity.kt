package com.jalrelor.miaokaigong.publish

import android.os.Build
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.core.view.u0_2
import androidx.fragment.app.j0_2
import androidx.fragment.app.m_2
import app.base.BaseBindingActivity
import app.binding.PublishActivityBinding
import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.comm.viewmodel.CallbackViewModel
import com.jalrelor.miaokaigong.publish.fragment.MaterialPublishFragment
import com.jalrelor.miaokaigong.publish.fragment.PublishBaseFragment
import com.jalrelor.miaokaigong.publish.fragment.PublishJobFragment
import com.google.android.material.tabs.TabLayoutMediator

/**
 * 发布页面
 */
class PublishActivity : BaseBindingActivity<PublishActivityBinding>() {
    private var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * NONE is enough because the adapter is first read in setupViews on the main thread.
     */
    private val pagerAdapter by lazy(LazyThreadSafetyMode.NONE) { PublishPagerAdapter() }

    private val viewModel by viewModels<CallbackViewModel>()

    override fun observeViewModel() {
        observe(viewModel.actionLiveData) { action ->
            binding.tabLayout.runAction(action)
        }
    }

    override fun setupViews() {
        val window = window
        WindowCompat.setDecorFitsSystemWindows(window, false)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            u0_2.t(window)
        }
        initWindow()
        binding.toolbar.setTitleRes(R.string.publish_page_title)
        binding.toolbar.setBackListener { finish() }
        binding.viewPager.adapter = pagerAdapter
        // Uses the full entry count (3), so every created page stays alive and is not recreated on
        // swipe.
        binding.viewPager.offscreenPageLimit = PublishTab.entries.size
        // The tab configurer sets no text or icon on the tabs. The mediator only keeps tab
        // selection and pager position in step.
        tabLayoutMediator = TabLayoutMediator(
            binding.tabLayout, binding.viewPager,
        ) { _, _ -> }.apply { attach() }
        // 标签栏隐藏
        binding.tabLayout.run {
            // The tab bar is hidden; it still receives actions forwarded from the view model.
            if (visibility != View.GONE) visibility = View.GONE
        }
    }

    override fun exitPage() {
        finish()
    }

    override fun onDestroy() {
        // Detach before the base teardown so the mediator drops its pager and adapter callbacks.
        tabLayoutMediator?.detach()
        super.onDestroy()
    }

    /**
     * 发布页面的滑动适配
     */
    inner class PublishPagerAdapter : j0_2(S()) {
        /**
         * PublishTab has exactly three entries, since the when below covers them with no else
         * branch. That gives 3 - 2 = 1 page, so only the JOB page is ever created.
         */
        override fun c() = PublishTab.entries.size - 2

        override fun k(position: Int): m_2 {
            return when (PublishTab.entries[position]) {
                PublishTab.JOB -> PublishJobFragment()
                PublishTab.MATERIAL -> MaterialPublishFragment()
                PublishTab.CIRCLE -> PublishBaseFragment()
            }
        }
    }
}
