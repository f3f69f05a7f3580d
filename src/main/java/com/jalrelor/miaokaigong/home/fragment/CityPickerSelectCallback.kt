/*
 * After a province or city pick, waits briefly, relabels the filter bar, writes the chosen codes
 * into the card query and restarts the card list.
 */
package com.jalrelor.miaokaigong.home.fragment

import androidx.lifecycle.lifecycleScope
import com.jalrelor.miaokaigong.comm.provider.LocChoice
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class CityPickerSelectCallback(
    private val fragment: HomeJobListFragment,
) : (LocChoice, LocChoice, LocChoice) -> Unit {
    override fun invoke(pro: LocChoice, city: LocChoice, area: LocChoice) {
        fragment.lifecycleScope.launch {
            // Runs in the fragment's lifecycleScope, so the pause and the refresh are dropped if
            // the fragment's lifecycle is destroyed first.
            delay(300)

            // 优先显示城市，其次省份
            val choice = city.takeIf { it.isValid() } ?: pro.takeIf { it.isValid() }
            // For example, an invalid city with a valid province shows the province name, and if
            // neither is valid the filter bar's no-location text is shown.
            if (null != choice) {
                fragment.binding.filterBar.location = choice.name
            } else {
                fragment.binding.filterBar.location = fragment.binding.filterBar.getNonLocationText()
            }

            //重置下次分页查询所有参数
            fragment.homeViewModel.nameCardQuery.cityCode = if (city.isValid()) city.code else null
            // An invalid choice clears its code to null.
            fragment.homeViewModel.nameCardQuery.proCode = if (pro.isValid()) pro.code else null

            //重新开始加载
            fragment.adapter.enabled = true

            //重新绑定监听
            fragment.adapter.loadMoreModule.setOnLoadMoreListener(ListUpdateCallback(fragment, 1))
            //滑动到顶部
            fragment.layoutManager.scrollToPositionWithOffset(0, 0)

            //清除列表缓存，刷新并更新首页名片列表
            fragment.homeViewModel.clearSearch()
            // Codes are written and paging is reset before the fetch, so the fetch uses the new
            // filters and a fresh paging state.
            fragment.homeViewModel.nameCardPaging.reset()
            fragment.homeViewModel.fetchNameCards()
        }
    }
}
