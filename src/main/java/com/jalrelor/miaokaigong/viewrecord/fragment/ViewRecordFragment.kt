/*
 * Shows a paged list of job view records with pull-to-refresh and scroll-driven loading. Refresh
 * and load-more both call fetchJobs on the fragment-scoped ViewRecordViewModel, and its paging
 * state decides whether a result replaces or extends the list. Each result is applied inside a
 * block passed to postAction on the CallbackViewModel shared with the activity. A load error
 * resets both progress indicators.
 */
package com.jalrelor.miaokaigong.viewrecord.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.base.BaseFragment
import app.base.LoadState
import app.binding.ViewRecordFragmentBinding
import com.jalrelor.miaokaigong.comm.viewmodel.CallbackViewModel
import com.jalrelor.miaokaigong.job.JobDetailActivity
import com.jalrelor.miaokaigong.viewrecord.adapter.JobViewRecordAdapter
import com.jalrelor.miaokaigong.viewrecord.viewmodel.ViewRecordViewModel
import app.toast.ToastUtil

class ViewRecordFragment : BaseFragment<ViewRecordFragmentBinding>() {

    private val adapterDelegate = lazy(LazyThreadSafetyMode.NONE) {
        JobViewRecordAdapter()
    }
    private val adapter by adapterDelegate

    /**
     * Resolves to the fragment itself, and the factory and extras lambdas below fall back to the
     * fragment's own defaults when the owner does not provide them.
     */
    private val ownerDelegate: Lazy<ViewModelStoreOwner> = lazy(LazyThreadSafetyMode.NONE) {
        this
    }
    private val owner by ownerDelegate

    // Scoped to this fragment
    private val recordViewModelDelegate = ViewModelLazy(
        ViewRecordViewModel::class,
        { owner.viewModelStore },
        {
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: defaultViewModelProviderFactory
        },
        {
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
    )

    private val recordViewModel by recordViewModelDelegate

    // Shared with the host activity
    private val commViewModelDelegate = ViewModelLazy(
        CallbackViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelProviderFactory },
        { requireActivity().defaultViewModelCreationExtras }
    )

    private val commViewModel by commViewModelDelegate

    override fun initViews() {
        binding.viewRecordList.layoutManager = LinearLayoutManager(requireActivity())
        binding.viewRecordList.adapter = adapter
        (binding.viewRecordList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        adapter.loadMoreModule.apply {
            isEnableLoadMore = true
            // Pages after the first load only once the list overflows the screen, and preloading
            // starts ten rows before the end.
            isEnableLoadMoreIfNotFullPage = false
            preLoadNumber = 10
            setOnLoadMoreListener {
                recordViewModel.fetchJobs()
            }
        }

        adapter.onItemClick = { record ->
            if (record.record.invalid) {
                /**
                 * An invalid record never opens details; its reason is shown instead.
                 */
                ToastUtil.show(record.record.invalidReason)
            } else {
                startActivity(JobDetailActivity.IntentBuilder.createIntent(requireActivity(), record.record.id))
            }
        }

        binding.swiper.setOnRefreshListener {
            // Resetting first makes the next result count as the first page, so it replaces the
            // list instead of being appended.
            recordViewModel.paging.reset()
            recordViewModel.fetchJobs()
        }
    }

    override fun observeData() {
        observe(recordViewModel.jobs) {
            binding.swiper.setRefreshing(false)
            // Read before postAction, so the block uses the paging values from when the result
            // arrived rather than from when it runs.
            val isFirstPage = recordViewModel.paging.isFirstPage()
            val currentPage = recordViewModel.paging.currentPage
            commViewModel.postAction {
                if (isFirstPage) {
                    adapter.setList(it)
                } else {
                    adapter.addData(it)
                }
                // For example, currentPage 3 with lastPage 3 stops further loading, while
                // currentPage 2 marks this load done so the next page can be requested.
                if (currentPage == recordViewModel.paging.lastPage) {
                    adapter.loadMoreModule.loadMoreEnd()
                } else {
                    adapter.loadMoreModule.loadMoreComplete()
                }
            }
        }

        observe(recordViewModel.loadState) { state ->
            if (state is LoadState.LoadError) {
                // Clears both indicators so the user can retry by scrolling or by refreshing.
                adapter.loadMoreModule.loadMoreFail()
                binding.swiper.setRefreshing(false)
            }
        }

        // Runs after both observers are registered, so the first result reaches them.
        recordViewModel.fetchJobs()
    }
}
