/*
 * Lists paged material records with pull-to-refresh and load-more, both driven by
 * NameCardsRefreshListener instances that hold this fragment. Observers are attached before the
 * first fetch is requested. Each page stops the refresh spinner, then, through the activity-scoped
 * postAction, either replaces or extends the list and closes load-more on the last page.
 */
package com.jalrelor.miaokaigong.viewrecord.fragment

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.base.LoadState
import app.binding.ViewRecordFragmentBinding
import com.jalrelor.miaokaigong.comm.viewmodel.CallbackViewModel
import com.jalrelor.miaokaigong.viewrecord.adapter.MaterialViewRecordAdapter
import com.jalrelor.miaokaigong.viewrecord.viewmodel.ViewRecordViewModel

internal class ViewRecordFragment2 : BaseFragment<ViewRecordFragmentBinding>() {
    companion object {
        const val ZERO_VALUE = 0
    }

    /**
     * Built on first use without locking, so only touch it from the main thread.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) { MaterialViewRecordAdapter() }

    val recordViewModel: ViewRecordViewModel by viewModels()
    private val commViewModel: CallbackViewModel by activityViewModels()

    override fun initViews(): Unit = binding.run {
        val layoutManager = LinearLayoutManager(requireActivity())
        viewRecordList.layoutManager = layoutManager
        viewRecordList.adapter = adapter
        (viewRecordList.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        with(adapter.loadMoreModule) {
            isEnableLoadMore = true
            isEnableLoadMoreIfNotFullPage = false
            // No load-more while the list is shorter than the screen; otherwise it fires ten items
            // before the end.
            preLoadNumber = 10
            setOnLoadMoreListener(NameCardsRefreshListener(this@ViewRecordFragment2))
        }
        adapter.onItemClick = RecordNameToaster
        swiper.setOnRefreshListener(NameCardsRefreshListener(this@ViewRecordFragment2))
    }

    override fun observeData() {
        observe(recordViewModel.materials) {
            binding.swiper.isRefreshing = false
            // Paging state is read when the data arrives, before the posted action runs, though
            // lastPage is read inside the action.
            val isFirstPage = recordViewModel.paging.isFirstPage()
            val currentPage = recordViewModel.paging.currentPage
            commViewModel.postAction {
                if (isFirstPage) {
                    adapter.setList(it)
                } else {
                    adapter.addData(it)
                }
                // With currentPage 3 and lastPage 3 the no-more footer shows; with page 2 the next
                // load stays possible.
                if (currentPage == recordViewModel.paging.lastPage) {
                    adapter.loadMoreModule.loadMoreEnd()
                } else {
                    adapter.loadMoreModule.loadMoreComplete()
                }
            }
        }
        observe(recordViewModel.loadState) {
            // Only errors are handled here: the footer shows failure and the spinner stops.
            if (it is LoadState.LoadError) {
                adapter.loadMoreModule.loadMoreFail()
                binding.swiper.isRefreshing = false
            }
        }
        recordViewModel.fetchMaterials()
    }
}
