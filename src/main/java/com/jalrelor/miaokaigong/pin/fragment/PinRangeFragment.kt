/*
 * Shows two linked lists: first-level LocChoice categories taken from the keys of
 * providerGroupsLiveData, and the items grouped under whichever category is selected. Ticking or
 * unticking an item adds or removes its id in pinViewModel.selectedIds, which both view models
 * share with the rest of the host activity. observeData first seeds selectedIds from
 * providersLiveData. Every new group map then selects the first category, and that rebuilds the
 * second list with its already-selected items marked. countLiveData keeps the confirm button text
 * up to date.
 */
package com.jalrelor.miaokaigong.pin.fragment

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import app.base.BaseFragment
import app.binding.PinRangeBinding
import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.comm.provider.LocChoice
import com.jalrelor.miaokaigong.comm.viewmodel.ToolbarStateViewModel
import com.jalrelor.miaokaigong.core.widget.ScrollCenterLayoutManager
import com.jalrelor.miaokaigong.pin.adapter.MultiSelectAdapter
import com.jalrelor.miaokaigong.pin.adapter.SingleSelectAdapter
import com.jalrelor.miaokaigong.pin.viewmodel.PinViewModel

class PinRangeFragment : BaseFragment<PinRangeBinding>() {

    companion object{
        // 一级分类索引 默认是第一个
        private const val DEFAULT_INDEX = 0
    }

    val pinViewModel: PinViewModel by activityViewModels()

    private val commViewModel: ToolbarStateViewModel by activityViewModels()

    // ---------------- 一级分类

    // 一级分类适配器
    private val rangeAdapter = SingleSelectAdapter()
    // 一级分类布局管理器
    private val rangeLayoutManager by lazy(LazyThreadSafetyMode.NONE) { ScrollCenterLayoutManager(requireActivity()) }

    // ----------------二级分类

    // 二级分类适配器
    private val selectedAdapter by lazy(LazyThreadSafetyMode.NONE) { MultiSelectAdapter(pinViewModel) }
    // 二级分类布局管理器
    private val selectedLayoutManager by lazy(LazyThreadSafetyMode.NONE) { ScrollCenterLayoutManager(requireActivity())}


    /**
     * When a category is picked, the second list is filled with its items, and selectedPositions
     * becomes the index in that list of each id in selectedIds. Ids from other categories give -1
     * and are dropped: with items [a, b, c] and selectedIds {c, x}, the result is [2].
     */
    override fun initViews() {
        binding.apply {
            // 一级分类
            proListView.layoutManager = rangeLayoutManager
            (proListView.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            proListView.adapter = rangeAdapter

            //二级分类
            cityListView.layoutManager  = selectedLayoutManager
            (cityListView.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            cityListView.adapter = selectedAdapter
        }

        // 一级分类点击事件
        rangeAdapter.onItemSelected = { item, position ->
            //  依据选中的 key 可以获取二级分类的数据源
            val selectedItems = pinViewModel.providerGroupsLiveData.value?.get(item) ?: emptySet()
            // 刷新二级列表数据
            selectedAdapter.apply {
                // 1. 设置数据源
                items = selectedItems.toList()
                // 2. 通知刷新 全局刷新
                notifyDataSetChanged()
                // 取出全局的已经选中了的服务商 Id 列表
                val selectedId = pinViewModel.selectedIds.mapIndexed { index, id ->
                    // 该服务商 id 在当前二级列表中的索引位置
                    // 如果不在该二级列表中 ，就返回-1
                    selectedItems.indexOf(id)
                }.filter { it != -1 } // 过滤出索引位置不为 -1 的项
                // 设置被选中服务商的状态
                selectedPositions = selectedId
            }
            // 定位一级列表中被点击项的位置
            rangeLayoutManager.smoothScrollToPosition(null, null, position)
        }

        // Keeps the shared selectedIds in step with each tap, so the selection survives switching
        // categories. The tapped row is then scrolled toward the centre.
        selectedAdapter.onSelectionChanged = { id, selected, position ->
            // 更新全局的选中项
            if (selected) {
                pinViewModel.selectedIds.add(id)
            } else {
                pinViewModel.selectedIds.remove(id)
            }
            // 间接定位二级列表的分类的 recyclerview 项的位置
            selectedLayoutManager.smoothScrollToPosition(null, null, position)
        }

        // 确认按钮点击事件
        binding.btnConfirm.setOnClickListener(ClearClickListener(this@PinRangeFragment))
    }

    /**
     * Resets selectedIds to the providers already chosen, so toggles left over from an earlier
     * visit are dropped. This must happen before the group observer below fires the first-category
     * click, which reads selectedIds.
     */
    override fun observeData() {
        pinViewModel.apply {
            // 1. 初始化全局选中项，清除的是数据
            selectedIds.clear()
            // 从非空的值从初始化
            selectedIds.addAll(pinViewModel.providersLiveData.value ?: emptySet())
        }

        // 观察 providerGroupsLiveData 数据源
        observe(pinViewModel.providerGroupsLiveData) { map ->
            // Map -> List
            // 取出分类的 key
            val firstCategory: List<LocChoice> = map.keys.toList()
            // Runs on every new map, so the first category is selected again even if another one
            // was chosen before.
            rangeAdapter.apply {
                items = firstCategory
                notifyDataSetChanged()
                // 处理默认的位置选中的效果
                val pisition = selectedPosition
                selectedPosition = DEFAULT_INDEX
                pisition.takeIf { it != -1 }?.let { notifyItemChanged(it) }
                selectedPosition.takeIf { it != -1 }?.let { notifyItemChanged(it) }
                // 手动触发点击效果
                rangeAdapter.onItemSelected(firstCategory.first(), DEFAULT_INDEX)
            }
        }

        // 观察 getCountLiveData 当前选中项的总数量
        observe(pinViewModel.countLiveData) {  count ->
            // 更新按钮文本
            binding.btnConfirm.text = context?.getString(R.string.pin_btn_confirm_range, count) ?: ""
        }

    }

    /**
     * Sets the shared toolbar title each time this page becomes visible, falling back to an empty
     * title when it is not attached to a context.
     */
    override fun onVisibleToUser() {
      commViewModel.updateTitle(context?.getString(R.string.pin_btn_set_range) ?: "")
    }
}
