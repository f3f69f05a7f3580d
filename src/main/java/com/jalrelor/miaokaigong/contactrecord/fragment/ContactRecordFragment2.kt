/*
 * Shows a paged list of contact records with pull-to-refresh and load-more, fed by a
 * fragment-scoped view model. initViews sets up the list, load-more helper, click handling and
 * refresh, then observeData subscribes to the data and load-state streams before starting the
 * first fetch. Each emitted batch replaces or extends the adapter data through an activity-shared
 * callback view model, depending on the paging state.
 */
package com.jalrelor.miaokaigong.contactrecord.fragment

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.base.LoadState
import app.binding.ViewRecordFragmentBinding
import com.jalrelor.miaokaigong.comm.viewmodel.CallbackViewModel
import com.jalrelor.miaokaigong.contactrecord.adapter.MaterialContactRecordAdapter
import com.jalrelor.miaokaigong.contactrecord.viewmodel.ContactRecordViewModel
import app.toast.ToastUtil

class ContactRecordFragment2 : BaseFragment<ViewRecordFragmentBinding>() {

    private val adapter by lazy(LazyThreadSafetyMode.NONE) { MaterialContactRecordAdapter() }
    val recordViewModel by viewModels<ContactRecordViewModel>()
    private val commViewModel by activityViewModels<CallbackViewModel>()

    override fun initViews() {
        with(binding) {
            viewRecordList.layoutManager = LinearLayoutManager(requireActivity())
            viewRecordList.adapter = adapter
            (viewRecordList.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        }
        adapter.createLoadMoreHelper().apply {
            setLoadMoreEnabled(true)
            setInitialized(false)
            setPreloadItemCount(10)
            // Load-more and swipe refresh both go through the same listener class bound to this
            // fragment.
            setListener(NameCardFragmentRefreshListener(this@ContactRecordFragment2))
        }
        adapter.onItemClick = {
            ToastUtil.show(if (it.record.invalid) it.record.invalidReason else "TODO")
        }
        binding.swiper.setOnRefreshListener(NameCardFragmentRefreshListener(this@ContactRecordFragment2))
    }

    override fun observeData() {
        observe(recordViewModel.materials) { list ->
            binding.swiper.isRefreshing = false
            // Page state is captured before the update is posted
            val isFirstPage = recordViewModel.paging.isFirstPage()
            val currentPage = recordViewModel.paging.currentPage
            commViewModel.postAction {
                if (isFirstPage) {
                    adapter.setData(list)
                } else {
                    adapter.addData(list)
                }
                // For example, page 3 of 3 calls loadEnd, which stops further load-more; page 2 of
                // 3 calls loadComplete, which re-arms it.
                if (currentPage == recordViewModel.paging.totalPage) {
                    adapter.createLoadMoreHelper().loadEnd()
                } else {
                    adapter.createLoadMoreHelper().loadComplete()
                }
            }
        }
        observe(recordViewModel.loadState) { state ->
            if (state is LoadState.LoadError) {
                adapter.createLoadMoreHelper().loadFail()
                binding.swiper.isRefreshing = false
            }
        }
        recordViewModel.fetchMaterials()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
