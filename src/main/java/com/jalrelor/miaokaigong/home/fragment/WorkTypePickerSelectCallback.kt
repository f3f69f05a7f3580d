/*
 * After a main or sub work type pick, waits briefly, relabels the filter bar, writes the chosen
 * ids into the card query and restarts the card list.
 */
package com.jalrelor.miaokaigong.home.fragment

import androidx.lifecycle.lifecycleScope
import com.jalrelor.miaokaigong.comm.provider.WorkTypeChoice
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class WorkTypePickerSelectCallback(
    private val fragment: HomeJobListFragment,
) : (WorkTypeChoice, WorkTypeChoice) -> Unit {
    override fun invoke(main: WorkTypeChoice, sub: WorkTypeChoice) {
        fragment.lifecycleScope.launch {
            // Runs in the fragment's lifecycleScope, so the pause and the refresh are dropped if
            // the fragment's lifecycle is destroyed first.
            delay(300)

            // 优先显示子工种，其次主工种
            val choice = sub.takeIf { it.isValid() } ?: main.takeIf { it.isValid() }
            // For example, an invalid sub type with a valid main type shows the main name, and if
            // neither is valid the filter bar's no-work-type text is shown.
            if (null != choice) {
                fragment.binding.filterBar.workType = choice.name
            } else {
                fragment.binding.filterBar.workType = fragment.binding.filterBar.getNonWorkTypeText()
            }

            //重置下次分页查询所有参数
            fragment.homeViewModel.nameCardQuery.subWorkTypeId = if (sub.isValid()) sub.id else null
            // An invalid choice clears its id to null.
            fragment.homeViewModel.nameCardQuery.workTypeId = if (main.isValid()) main.id else null

            //重新开始加载
            fragment.adapter.enabled = true

            //重新绑定监听
            fragment.adapter.loadMoreModule.setOnLoadMoreListener(ListUpdateCallback(fragment, 2))
            //滑动到顶部
            fragment.layoutManager.scrollToPositionWithOffset(0, 0)

            //清除列表缓存，刷新并更新首页名片列表
            fragment.homeViewModel.clearSearch()
            fragment.homeViewModel.nameCardPaging.reset()
            // Ids are written and paging is reset before the fetch, so the fetch uses the new
            // filters and a fresh paging state.
            fragment.homeViewModel.fetchNameCards()
        }
    }
}
