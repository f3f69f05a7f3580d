/*
 * Shows a top tab bar over a pager with one page per FragmentTab entry, using a JobViewModel
 * scoped to the host activity. initViews builds the tabs in entry order, so a tab's position is
 * also an index into FragmentTab.entries and into the pager. Selecting a tab stores that entry in
 * viewModel.selectedTab and then moves the pager. observeData copies the view model's search
 * keyword into the search box, while the search box reports searches through
 * KeywordChangedListener. The notification button starts a coroutine in the fragment's lifecycle
 * scope that opens messages only after login.
 */
package com.jalrelor.miaokaigong.home.fragment

import android.os.Build
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.base.BaseFragment
import com.jalrelor.miaokaigong.home.viewmodel.JobViewModel
import com.google.android.material.tabs.TabLayout
import insets.ApplyInsetsListener
import kotlinx.coroutines.launch
import app.binding.JobFragmentBinding
import com.jalrelor.miaokaigong.home.fragment.HomeMode as FragmentTab

class JobFragment : BaseFragment<JobFragmentBinding>() {
    val viewModel: JobViewModel by activityViewModels()
    /**
     * An unsynchronized lazy is enough because initViews is the only reader; the adapter binds
     * childFragmentManager and lifecycle when it is built.
     */
    private val pagerAdapter by lazy(LazyThreadSafetyMode.NONE) { TabPagerAdapter() }

    inner class TabPagerAdapter : FragmentStateAdapter(childFragmentManager, lifecycle) {
        override fun getItemCount(): Int {
            return FragmentTab.entries.size
        }

        /**
         * A position maps directly to FragmentTab.entries, the same order used for the tabs, so
         * position 1 builds the page for entries[1].
         */
        override fun createFragment(position: Int): Fragment {
            /**
             *  根据position构造对应的fragment
             */
            return when (FragmentTab.entries[position]) {
                FragmentTab.FIND_JOB -> {
                    JobListFragment()
                }
                FragmentTab.FIND_WORKER -> {
                    HomeJobListFragment()
                }
            }
        }

    }


    override fun observeData() {
        observe(viewModel.searchKeyword) { keyword ->
            binding.searchBox.text = keyword
        }

    }

    override fun initViews() {
        /**
         *  顶部容器处理窗口insets
         */
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, ApplyInsetsListener())

        /**
         *  初始化顶部tab栏
         */
        FragmentTab.entries.forEach { tabEnum ->
            val tab = binding.topTabs.newTab()
            tab.setText(tabEnum.nameRes)
            // Only the first tab is selected, because tabCount is still 0 when it is added. The
            // selection listener is attached later, so this first selection does not write
            // viewModel.selectedTab.
            binding.topTabs.addTab(tab, binding.topTabs.tabCount == 0)
        }

        /**
         *  禁用tab的长按提示
         */
        for (i in 0 until binding.topTabs.tabCount) {
            val child = binding.topTabs.getTabAt(i) ?: throw IndexOutOfBoundsException()
            child.view.isLongClickable = false
            // tooltipText is only available from API 26, hence the version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                child.view.tooltipText = null
            }
        }

        /**
         *  登录后打开消息页
         */
        binding.notifyButton.setOnClickListener {
            // The coroutine suspends while login is ensured and is cancelled if the fragment's
            // lifecycle is destroyed first.
            lifecycleScope.launch {
                openMessagesAfterLogin()
            }
        }
        /**
         *  设置ViewPager的适配器以及OffscreenPageLimit和禁用滑动
         */
        binding.jobPager.adapter = pagerAdapter
        // Pages change only through tab selection. The limit equals the page count, so every page
        // stays attached next to the current one.
        binding.jobPager.isUserInputEnabled = false
        binding.jobPager.offscreenPageLimit = FragmentTab.entries.size

        binding.topTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The entry is stored before the pager smooth-scrolls, so observers of selectedTab
                // get the new tab even while the animation is still running.
                viewModel.selectedTab.value = FragmentTab.entries[tab.position]
                binding.jobPager.setCurrentItem(tab.position, true)

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                /**
                 *  什么也不做
                 */
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                /**
                 *  什么也不做
                 */
            }

        })

        binding.topTabs.addOnTabSelectedListener(TabLongClickListener())

        binding.searchBox.onSearch = KeywordChangedListener(this)
    }


    companion object {
        /**
         * Index 0 is also the tab that initViews selects first.
         */
        const val DEFAULT_TAB_INDEX = 0

    }

}
