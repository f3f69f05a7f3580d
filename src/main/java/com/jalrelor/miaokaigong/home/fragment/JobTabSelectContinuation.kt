/*
 * After a 300 ms pause, switches the job pager to the tapped tab without animation and records the
 * matching HomeMode in the view model. It then turns off long-press on the tab view and, from API
 * 26, its tooltip.
 */
package com.jalrelor.miaokaigong.home.fragment

import android.os.Build
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.delay
import com.jalrelor.miaokaigong.home.fragment.HomeMode as FragmentTab

internal class JobTabSelectContinuation(
    private val fragment: JobFragment,
    private val tab: TabLayout.Tab,
) {

    suspend fun execute() {
        delay(300)
        fragment.binding.jobPager.setCurrentItem(tab.position, false)
        // Indexing HomeMode entries by tab position needs the tabs to follow the enum's
        // declaration order; a position past the last entry throws.
        fragment.viewModel.selectedTab.value = FragmentTab.entries[tab.position]
        tab.view.isLongClickable = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            tab.view.tooltipText = null
        }
    }
}
