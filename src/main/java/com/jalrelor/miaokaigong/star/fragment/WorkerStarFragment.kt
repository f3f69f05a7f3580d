/*
 * Shows name cards in a RecyclerView fed by StarViewModel, loaded once when observation starts and
 * again on pull-to-refresh. New card lists stop the spinner and are handed to the adapter through
 * the activity-scoped CallbackViewModel's postAction. Load errors only stop the spinner. Star
 * results set an item's starred flag, while unstar results clear it, wait 300 ms, then remove the
 * card.
 */
package com.jalrelor.miaokaigong.star.fragment

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.base.LoadState
import app.binding.ViewRecordFragmentBinding
import com.jalrelor.miaokaigong.comm.viewmodel.CallbackViewModel
import com.jalrelor.miaokaigong.star.adapter.WorkerStarAdapter
import com.jalrelor.miaokaigong.star.viewmodel.StarViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.LazyThreadSafetyMode
import kotlin.lazy

class WorkerStarFragment : BaseFragment<ViewRecordFragmentBinding>() {

    /**
     * One adapter instance is shared by the list setup, the observers and removeCardAfterDelay.
     */
    private val adapter: WorkerStarAdapter by lazy(LazyThreadSafetyMode.NONE) {
        WorkerStarAdapter()
    }

    val starViewModel by viewModels<StarViewModel>()

    private val commViewModel by activityViewModels<CallbackViewModel>()

    override fun initViews() {

        val layoutManager = LinearLayoutManager(requireActivity())

        binding.viewRecordList.run {
            this.layoutManager = layoutManager
            adapter = this@WorkerStarFragment.adapter
            (this.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        }

        adapter.onItemClickListener = WorkerStarFragmentStarClickAction(this)

        adapter.onItemChildClickListener = StarFavoriteToggleAction(this)

        // 顶部的刷新控件
        binding.swiper.setOnRefreshListener {
            starViewModel.fetchNameCards()
        }
    }

    override fun observeData() {

        // 名片列表
        observe(starViewModel.nameCards) { nameCards ->
            binding.swiper.isRefreshing = false
            // The spinner stops at once, but the list is submitted only when the shared
            // CallbackViewModel runs the posted action.
            commViewModel.postAction {
                // 显示新列表
                adapter.submitList(nameCards)
            }
        }

        // 加载失败时停止刷新
        observe(starViewModel.loadState) {
            when (it) {
                is LoadState.LoadError -> {
                    binding.swiper.isRefreshing = false
                }

                else -> Unit
            }
        }

        // 收藏
        val starStates = starViewModel.starStates
        val starOwner = viewLifecycleOwner
        starOwner.lifecycleScope.launch {
            // Results are collected only while the view lifecycle is at least CREATED, and only
            // pairs with a true second value change the list.
            starStates.flowWithLifecycle(starOwner.lifecycle, Lifecycle.State.CREATED).collect { result ->
                val (id, starred) = result
                if (starred) {
                    // 更新列表项的状态
                    adapter.updateStarred(id, true)
                }
            }
        }

        // 取消收藏
        val unStarStates = starViewModel.unStarStates
        val unStarOwner = viewLifecycleOwner
        unStarOwner.lifecycleScope.launch {
            unStarStates.flowWithLifecycle(unStarOwner.lifecycle, Lifecycle.State.CREATED).collect { result ->
                val (id, starred) = result
                if (starred) {
                    // This launches on the fragment's scope rather than the view's, so the 300 ms
                    // wait does not hold up this collector, and the removal can still run after
                    // the view is gone.
                    lifecycleScope.launch {
                        // 更新列表项的状态
                        removeCardAfterDelay(id)
                    }
                }
            }
        }

        // 加载名片列表
        starViewModel.fetchNameCards()
    }

    /**
     * 移除卡片
     *
     * @param id 名片 id
     */
    suspend fun removeCardAfterDelay(id: Int) {

        // 修改列表中item的收藏状态图标
        adapter.updateStarred(id, false)

        // 延迟 300ms再删除
        delay(300)

        // 从列表中移除该项
        val position = adapter.data.indexOfFirst { it.id == id }
        if (position != -1) {
            adapter.removeAt(position)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
