/*
 * Shows a paged list of name cards in find-worker mode, with a bottom panel for the signed-in
 * user's own job. onFirstViewCreated sets up the RecyclerView, the load-more module, the filter
 * bar, the refresh layout and the panel buttons. onLazyInit then subscribes to the view-model
 * streams and starts the first fetch. The list, paging state and query live in the activity-scoped
 * JobViewModel, and the adapter replaces or appends rows depending on whether paging reports the
 * first page. The panel is filled from PublishViewModel.selectedJob, and job-state events update
 * the shown job's status in place.
 */
package com.jalrelor.miaokaigong.home.fragment

import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.base.BaseFragment
import app.base.LoadState
import app.binding.FindWorkerBinding
import app.decoration.JobDividerDecoration
import app.device.DeviceUtils
import app.home.list.NameCardListAdapter
import app.job.JobStatus
import app.toast.ToastUtil
import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.core.account.AccountManager
import com.jalrelor.miaokaigong.home.HomeTab
import com.jalrelor.miaokaigong.home.viewmodel.JobViewModel
import com.jalrelor.miaokaigong.publish.viewmodel.PublishViewModel
import kotlinx.coroutines.launch

/**
 * 找工人模式下的名片列表页面
 */
class HomeJobListFragment : BaseFragment<FindWorkerBinding>() {

    /**
     * Both view models are scoped to the host activity, so paging, query and selected job are
     * shared with other fragments of that activity.
     */
    val homeViewModel: JobViewModel by activityViewModels()

    val publishViewModel: PublishViewModel by activityViewModels()

    /**
     * The NONE lazy mode has no locking, so this must be touched from one thread only; it is first
     * created in onFirstViewCreated.
     */
    val adapter: NameCardListAdapter by lazy(LazyThreadSafetyMode.NONE) {
        NameCardListAdapter()
    }

    /**
     * requireContext throws if this is first read before the fragment is attached.
     */
    val layoutManager: LinearLayoutManager by lazy(LazyThreadSafetyMode.NONE) {
        LinearLayoutManager(requireContext())
    }

    /**
     * If the fragment has no context, the label falls back to an empty string; for example, CLOSED
     * shows the re-publish label.
     */
    private fun bindStatus(status: JobStatus) {
        binding.jobPanel.changeStateButton.text = when (status) {
            JobStatus.PUBLISHED -> context?.getString(R.string.home_job_close_info)
            JobStatus.CLOSED -> context?.getString(R.string.publish_job_button_re_publish)
            JobStatus.AUDITING -> context?.getString(R.string.home_job_auditing)
        } ?: ""
    }

    /**
     * Shared by pull-to-refresh and the filter observer. It restores the fetchNameCards load-more
     * listener, which the title observer swaps out. Paging is reset before fetching so the next
     * result counts as the first page and replaces the list instead of appending.
     */
    private val reloadAction = {
        adapter.loadMoreModule.setOnLoadMoreListener { homeViewModel.fetchNameCards() }
        layoutManager.scrollToPositionWithOffset(0, 0)
        homeViewModel.clearSearch()
        homeViewModel.nameCardPaging.reset()
        homeViewModel.fetchNameCards()
        val account = AccountManager.instance.user.value
        if (account == null) {
            // With no signed-in user the job panel stays hidden, and no top job is requested.
            binding.jobPanel.rootView.isVisible = false
        } else {
            publishViewModel.fetchTopJob()
        }
    }

    override fun onFirstViewCreated() {
        binding.pinTip.rootView.setOnClickListener(EntPinClickListener(this))
        binding.pinTip.tvPinMessage.text = context?.getString(R.string.home_job_pin_message_for_ent) ?: ""
        with(binding.jobList) {
            layoutManager = this@HomeJobListFragment.layoutManager
            adapter = this@HomeJobListFragment.adapter
            with(JobDividerDecoration(context)) {
                // A missing divider drawable throws here rather than adding a decoration with
                // nothing to draw.
                setDrawable(ContextCompat.getDrawable(context, R.drawable.home_job_list_divider)
                    ?: throw IllegalArgumentException("Drawable cannot be null."))
                addItemDecoration(this)
            }
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        with(adapter.loadMoreModule) {
            isEnableLoadMore = true
            isAutoLoadMore = false
            preLoadNumber = 10
            setOnLoadMoreListener { homeViewModel.fetchNameCards() }
        }
        adapter.onItemClick = NameCardClickHandler(this)
        with(binding.filterBar) {
            onLocationClick = CityPickerCallback(this@HomeJobListFragment)
            onWorkTypeClick = WorkTypePickerCallback(this@HomeJobListFragment)
        }
        binding.refreshLayout.apply {
            setOnRefreshListener(reloadAction)
        }
        binding.jobPanel.publishAgainButton.setOnClickListener(PublishButtonClickListener(this))
        binding.jobPanel.modifyButton.setOnClickListener(EditJobClickListener(this))
        binding.jobPanel.changeStateButton.setOnClickListener(ToggleJobStatusClickListener(this))
        binding.jobPanel.pinJobButton.setOnClickListener(JobPinClickListener(this))
        // The panel stays hidden until selectedJob reports it as visible.
        binding.jobPanel.rootView.isGone = true
    }

    override fun onLazyInit() {
        // isFirst decides between replace and append: right after a reset the page replaces the
        // old rows, and later pages are added below them.
        observe(homeViewModel.nameCards) { // 名片列表数据回调
            binding.refreshLayout.isRefreshing = false
            if (homeViewModel.nameCardPaging.isFirst) { // 刷新列表
                adapter.setList(it) // 替换元素
            } else { // 加载更多列表
                adapter.addData(it) // 在旧数据上添加元素
            }
        }
        // On a title change in find-worker mode, the query's work type and region codes are
        // cleared and paging is reset. Until the next reloadAction, reaching the list bottom calls
        // loadMoreNameCards instead of fetchNameCards.
        observe(homeViewModel.title) {
            if (homeViewModel.selectedTab.value != HomeMode.FIND_WORKER) return@observe
            binding.filterBar.apply {
                location = getNonLocationText() // 设置城市范围
                workType = getNonWorkTypeText() // 设置工种范围
            }
            adapter.enabled = false // 禁止加载更多
            adapter.loadMoreModule.setOnLoadMoreListener { homeViewModel.loadMoreNameCards() } // 更改滑动到底部的执行回调
            layoutManager.scrollToPositionWithOffset(0, 0) // 滑动到初始位置
            homeViewModel.nameCardQuery.apply { // 重置请求内容
                workTypeId = null
                subWorkTypeId = null
                proCode = null
                cityCode = null
            }
            homeViewModel.nameCardPaging.reset() // 重置页码
            homeViewModel.loadMoreNameCards() // 重新加载名片
        }
        // Both the tab and the mode must match before the list is reset and the spinner is shown.
        observe(homeViewModel.filters) {
            if (it != HomeTab.JOB) return@observe // 不响应非招工页面的过滤
            if (homeViewModel.selectedTab.value != HomeMode.FIND_WORKER) return@observe // 不响应非找工人模式的过滤
            binding.refreshLayout.isRefreshing = true // 打开进度条
            reloadAction() // 执行重置
        }
        observe(homeViewModel.nameCardsState) {
            when (it) { // 列表加载状态 加载中, 加载完毕, 加载异常
                is LoadState.Loaded -> with(homeViewModel.nameCardPaging) {
                    // With totalPages 3, page 3 shows the end footer, while page 2 marks loading
                    // done so that page 3 can still be requested.
                    if (page == totalPages) { // 当前页等于最后页
                        adapter.loadMoreModule.loadMoreEnd() // 不再加载更多
                    } else {
                        adapter.loadMoreModule.loadMoreComplete() // 加载完毕
                    }
                }

                is LoadState.LoadError -> {
                    // The nameCards observer is the other place that clears the refresh spinner.
                    adapter.loadMoreModule.loadMoreFail() // 加载失败
                    binding.refreshLayout.isRefreshing = false // 关闭进度条
                }

                else -> Unit
            }
        }
        // The pair is destructured as (visible, job); only the visible branch reads job.
        observe(publishViewModel.selectedJob) { (visible, job) ->     // 底部招工信息
            if (visible) {
                binding.jobPanel.rootView.isVisible = true
                binding.jobPanel.jobContent.text = job.desc.trim() // 底部招工信息
                binding.jobPanel.seenCount.text = job.viewedCount.toString() // 浏览次数
                binding.jobPanel.pinJobButton.text =
                    if (job.top) context?.getString(R.string.home_job_already_pin) ?: ""
                    else context?.getString(R.string.home_job_pin) ?: "" // 置顶按钮文字
                bindStatus(job.state)
            } else {
                binding.jobPanel.rootView.isGone = true // 隐藏底部招工信息
            }
        }
        // flowWithLifecycle with CREATED keeps collecting while the view lifecycle is at least
        // CREATED and stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { // 监听职位状态变更
            publishViewModel.jobStateChanges
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED)
                .collect { (jobId, success, state) ->
                    publishViewModel.selectedJob.value?.second?.apply {
                        // Success updates the job only when the event's id matches the shown job,
                        // by changing the model object and the button label.
                        if (this.id == jobId && success) {
                            this.state = state // 更新职位状态
                            bindStatus(state) // 刷新状态按钮
                        } else if (!success) {
                            // The failure toast is based on the shown job's current state, not on
                            // the event's id: PUBLISHED means a close failed, CLOSED means a
                            // publish failed, and AUDITING shows no toast.
                            if (this.state == JobStatus.PUBLISHED || this.state == JobStatus.CLOSED) { // 关闭或发布失败提示
                                ToastUtil.show(
                                    DeviceUtils.getAppContext().getString(
                                        if (this.state == JobStatus.PUBLISHED) R.string.comm_job_close_failed
                                        else R.string.comm_job_publish_failed
                                    )
                                )
                            }
                        }
                    }
                }
        }
        // Login fetches the user's top job, and logout hides the panel.
        observe(AccountManager.instance.user) { // 监听登录用户变化
            if (it == null) binding.jobPanel.rootView.isGone = true // 未登录场景,隐藏底部招工信息
            else publishViewModel.fetchTopJob() // 登陆后刷新,获取招工信息
        }
        // This first fetch runs after every observer is registered, so its result reaches the list
        // and state handlers.
        homeViewModel.fetchNameCards() // 初始加载名片列表
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
