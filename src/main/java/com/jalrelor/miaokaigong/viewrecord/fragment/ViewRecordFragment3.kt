/*
 * Shows view records as a paged list with pull-to-refresh and load-more, both handled by a
 * MaterialsRefreshListener built from this fragment. ViewRecordViewModel delivers pages through
 * nameCards and failures through loadState. A first page replaces the list and later pages are
 * appended; the load-more footer ends once the current page reaches paging.lastPage. Adapter
 * updates are queued through the activity-scoped CallbackViewModel's postAction.
 */
package com.jalrelor.miaokaigong.viewrecord.fragment

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.base.BaseFragment
import app.base.LoadState
import app.binding.ViewRecordFragmentBinding
import app.toast.ToastUtil
import com.jalrelor.miaokaigong.comm.viewmodel.CallbackViewModel
import com.jalrelor.miaokaigong.job.NameCardDetailActivity
import com.jalrelor.miaokaigong.viewrecord.adapter.WorkerViewRecordAdapter
import com.jalrelor.miaokaigong.viewrecord.viewmodel.ViewRecordViewModel

class ViewRecordFragment3 : BaseFragment<ViewRecordFragmentBinding>(){
    /**
     * The unsynchronized lazy is safe only while the adapter is touched from the main thread
     * alone.
     */
    private val adapter: WorkerViewRecordAdapter by lazy(LazyThreadSafetyMode.NONE) { WorkerViewRecordAdapter() }

    val viewRecordViewModel: ViewRecordViewModel by viewModels()
    private val commViewModel:CallbackViewModel by activityViewModels()

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun initViews() = with(binding) {
        viewRecordList.layoutManager = LinearLayoutManager(requireActivity())
        viewRecordList.adapter = adapter
        (viewRecordList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        adapter.loadMoreModule.apply {
            isEnableLoadMore = true
            // If the first page does not fill the screen, scrolling never triggers load-more;
            // otherwise loading starts when 10 items remain below.
            isEnableLoadMoreIfNotFullPage = false
            preLoadNumber = 10
            setOnLoadMoreListener(MaterialsRefreshListener(this@ViewRecordFragment3))
        }
        adapter.onItemClick = { item ->
            if (item.record.invalid){
                ToastUtil.show(item.record.invalidReason)
            }else{
                startActivity(
                    NameCardDetailActivity.Starter.createIntent(requireActivity(), item.record.id),
                    null
                )
            }
        }
        //加载数据
        swiper.setOnRefreshListener(MaterialsRefreshListener(this@ViewRecordFragment3))
    }

    override fun observeData() = with(viewRecordViewModel) {

        observe(nameCards) {
            binding.swiper.isRefreshing = false
            // These are captured now, so the deferred block sees paging as it was when this page
            // arrived, while lastPage is read later.
            val isFirstPage = paging.isFirstPage()
            val currentPage = paging.currentPage
            commViewModel.postAction {
                if (isFirstPage) {
                    //覆盖数据
                    adapter.setList(it)
                } else {
                    //添加数据
                    adapter.addData(it)
                }
                // With currentPage 3 and lastPage 3 the footer ends for good; with currentPage 2
                // it completes and waits for the next scroll.
                if (currentPage==paging.lastPage)
                    adapter.loadMoreModule.loadMoreEnd()
                else
                    adapter.loadMoreModule.loadMoreComplete()
            }
        }

        // Only load errors are handled: the footer shows failure and the refresh spinner stops.
        observe(loadState){
            when(it){
                is LoadState.LoadError ->{
                    //当加载出现错误时
                    adapter.loadMoreModule.loadMoreFail()
                    binding.swiper.isRefreshing = false
                }
                else -> {}
            }
        }
        // This runs after both observers are registered, so the first result is observed.
        fetchNameCards()
    }

}
