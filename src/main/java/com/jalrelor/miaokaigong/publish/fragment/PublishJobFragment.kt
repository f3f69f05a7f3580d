/*
 * Shows the user's published jobs in a paged list with pull-to-refresh and load-more, feeding
 * results from PublishViewModel into PublishJobAdapter. initViews wires the list, its load-more
 * module, the item handlers and the swipe refresh, and observeData then subscribes to the job
 * list, load errors and three event flows before starting the first fetch. Page results are
 * applied through the activity-scoped CallbackViewModel's postAction. Job events from the view
 * model patch or remove single rows, or show a toast.
 */
package com.jalrelor.miaokaigong.publish.fragment

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.base.BaseFragment
import app.base.LoadState
import app.binding.PublishFragmentBinding
import app.device.DeviceUtils
import app.toast.ToastUtil
import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.comm.viewmodel.CallbackViewModel
import com.jalrelor.miaokaigong.publish.adapter.PublishJobAdapter
import com.jalrelor.miaokaigong.publish.viewmodel.PublishViewModel
import kotlinx.coroutines.launch

class PublishJobFragment : BaseFragment<PublishFragmentBinding>() {
    val adapter = PublishJobAdapter()
    val publishViewModel by viewModels<PublishViewModel>()
    private val commViewModel by activityViewModels<CallbackViewModel>()

    /**
     * Kept in a field for the swipe refresh; load-more gets its own JobRefreshListener instance.
     */
    val refreshHandler = JobRefreshListener(this)

    override fun initViews() {
        with(binding) {
            // RecyclerView
            listView.layoutManager = LinearLayoutManager(requireActivity())
            listView.adapter = adapter
            (listView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            adapter.loadMoreModule.isEnableLoadMore = true
            // Load-more is not triggered while the first page does not fill the screen.
            adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
            // A load-more request fires once scrolling reaches the last 10 items.
            adapter.loadMoreModule.preLoadNumber = 10
            adapter.loadMoreModule.setOnLoadMoreListener(JobRefreshListener(this@PublishJobFragment))
            adapter.onItemClick = JobOpenHandler(this@PublishJobFragment)
            adapter.onItemAction = JobActionHandler(this@PublishJobFragment)
            swiper.setOnRefreshListener(refreshHandler)
        }
    }

    override fun observeData() {
        observe(publishViewModel.jobs) {
            binding.swiper.setRefreshing(false)
            // Paging flags are read now, before the posted action runs, so the replace-or-append
            // choice matches the page that produced this list.
            val isFirstPage = publishViewModel.paging.isFirst
            val pageNum = publishViewModel.paging.page
            commViewModel.postAction {
                if (isFirstPage) {
                    adapter.setList(it)
                } else {
                    adapter.addData(it)
                }
                // totalPages is read when the action runs; for example, page 3 of 3 ends
                // load-more, while page 2 of 3 keeps it open.
                if (pageNum == publishViewModel.paging.totalPages) {
                    adapter.loadMoreModule.loadMoreEnd()
                } else {
                    adapter.loadMoreModule.loadMoreComplete()
                }
            }
        }
        observe(publishViewModel.loadState) {
            // Only errors are handled: both spinners stop and load-more is marked failed, so it
            // can be retried.
            if (it is LoadState.LoadError) {
                adapter.loadMoreModule.loadMoreFail()
                binding.swiper.setRefreshing(false)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            publishViewModel.jobStateChanges
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED)
                .collect { (idx, result, jobState) ->
                    if (result) {
                        adapter.data.indexOfFirst { (it.id) == idx }.let { position ->
                            adapter.data.getOrNull(position)?.let { it.state = jobState }
                            // The payload string is passed to the adapter's partial bind instead
                            // of a full rebind.
                            adapter.notifyItemChanged(position, "payload_state")
                        }
                    }
                }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            publishViewModel.jobEvents
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED)
                .collect { (idx, success) ->
                    if (success) {
                        // The row is dropped only if a job with that id is still in the list.
                        adapter.data.indexOfFirst { it.id == idx }
                            .let { position -> if (position >= 0) adapter.removeAt(position) }
                    }
                }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            publishViewModel.jobUpdates
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED)
                .collect { (_, code, message) ->
                    if (code == 0) {
                        ToastUtil.show(
                            DeviceUtils.getAppContext().getString(R.string.publish_job_exposure_success)
                        )
                    } else {
                        ToastUtil.show(message)
                    }
                }
        }
        // Fetching starts only after every observer is attached, so the first result is not
        // missed.
        publishViewModel.fetchJobs()
    }

}
