/*
 * Shows a paged list of worker contact records loaded by ContactRecordViewModel. initViews sets up
 * the list, load-more paging, item clicks and pull-to-refresh, and observeData subscribes to the
 * view model's pages and load state before starting the first fetch. Each page is applied through
 * the activity-scoped CallbackViewModel.postAction, which either replaces or appends the data and
 * then marks load-more as complete or ended.
 */
package com.jalrelor.miaokaigong.contactrecord.fragment

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.base.BaseFragment
import app.base.LoadState
import app.binding.ViewRecordFragmentBinding
import app.toast.ToastUtil
import com.jalrelor.miaokaigong.comm.viewmodel.CallbackViewModel
import com.jalrelor.miaokaigong.contactrecord.adapter.WorkerContactRecordAdapter
import com.jalrelor.miaokaigong.contactrecord.viewmodel.ContactRecordViewModel
import com.jalrelor.miaokaigong.job.NameCardDetailActivity

class ContactRecordFragment3 : BaseFragment<ViewRecordFragmentBinding>() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Created on first use without synchronization, so every access shares this one adapter.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        WorkerContactRecordAdapter()
    }
    val contactRecordViewModel by viewModels<ContactRecordViewModel>()
    private val commonViewModel by activityViewModels<CallbackViewModel>()

    override fun initViews() {
        binding.viewRecordList.run {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = this@ContactRecordFragment3.adapter
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            this@ContactRecordFragment3.adapter.loadMoreHelper.run {
                isLoadMoreEnabled = true
                isInitialized = false
                preloadItemCount = 10
                setListener(MaterialFragmentRefreshListener(this@ContactRecordFragment3))
            }
            // The adapter hands the clicked card to this callback.
            this@ContactRecordFragment3.adapter.onItemClick = { nameCard ->
                // Invalid cards only show the reason instead of opening the detail page
                if (nameCard.record.invalid) {
                    ToastUtil.show(nameCard.record.invalidReason)
                } else {
                    startActivity(
                        NameCardDetailActivity.Starter.createIntent(requireActivity(), nameCard.record.id),
                        null
                    )
                }
            }
        }
        binding.swiper.setOnRefreshListener(
            MaterialFragmentRefreshListener(this@ContactRecordFragment3)
        )
    }

    override fun observeData() {
        observe(contactRecordViewModel.nameCards) { nameCards ->
            binding.swiper.isRefreshing = false
            // The paging flags are captured when the page arrives, not when the posted action
            // runs.
            val firstPage = contactRecordViewModel.paging.isFirst
            val currentPage = contactRecordViewModel.paging.currentPage
            // The first page replaces the list. Later pages are appended.
            commonViewModel.postAction {
                if (firstPage) {
                    DEFAULT_INDEX.let {
                        adapter.replaceData(nameCards)
                    }
                } else {
                    DEFAULT_INDEX.let {
                        adapter.addData(nameCards)
                    }
                }
                // For example, page 3 of 3 calls loadEnd and stops further loading, while page 2
                // of 3 calls loadComplete so more can load. totalPage is read when the action
                // runs.
                if (currentPage == contactRecordViewModel.paging.totalPage) {
                    adapter.loadMoreHelper.loadEnd()
                } else {
                    adapter.loadMoreHelper.loadComplete()
                }
            }
        }
        observe(contactRecordViewModel.loadState) { loadState ->
            if (loadState is LoadState.LoadError) {
                DEFAULT_INDEX.let {
                    adapter.loadMoreHelper.loadFail()
                }
                binding.swiper.isRefreshing = false
            }
        }
        // The fetch starts after both observers are attached.
        contactRecordViewModel.fetchNameCards()
    }
}
