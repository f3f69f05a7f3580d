/*
 * Shows the starred jobs in a list with swipe-to-refresh, fed by StarViewModel. Fetched jobs reach
 * the adapter through the activity-scoped CallbackViewModel's postAction. Star events mark a row
 * as starred. Unstar events clear the mark, then drop the row after a short pause. Row and child
 * clicks go to separate handlers that receive this fragment.
 */
package com.jalrelor.miaokaigong.star.fragment

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.base.BaseFragment
import app.base.LoadState
import app.binding.ViewRecordFragmentBinding
import com.jalrelor.miaokaigong.comm.viewmodel.CallbackViewModel
import com.jalrelor.miaokaigong.star.adapter.JobStarAdapter
import com.jalrelor.miaokaigong.star.viewmodel.StarViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class JobStarFragment : BaseFragment<ViewRecordFragmentBinding>() {
    private val adapter by lazy(LazyThreadSafetyMode.NONE) { JobStarAdapter() }
    val jobStarViewModel: StarViewModel by viewModels()
    private val commonViewModel: CallbackViewModel by activityViewModels()

    override fun initViews() {
        binding.viewRecordList.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = this@JobStarFragment.adapter
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        adapter.onItemClickListener = JobStarItemClickHandler(this)
        adapter.onItemChildClickListener = JobStarToggleHandler(this)

        binding.swiper.setOnRefreshListener { refresh() }
    }

    override fun observeData() {
        observe(jobStarViewModel.jobs) { data ->
            binding.swiper.isRefreshing = false
            commonViewModel.postAction {
                adapter.setItems(data)
            }
        }

        observe(jobStarViewModel.loadState) { state ->
            if (state is LoadState.LoadError) {
                binding.swiper.isRefreshing = false
            }
        }

        // Only true events matter here; a false star state leaves the row as it is.
        observeStarState { jobId, isStarred ->
            if (isStarred) {
                adapter.updateStarred(jobId, true)
            }
        }

        observeUnStarState { jobId, isUnStarred ->
            if (isUnStarred) {
                lifecycleScope.launch {
                    // removeJob suspends, so it needs a coroutine.
                    removeJob(jobId)
                }
            }
        }

        // The first fetch runs only after every observer above is registered.
        jobStarViewModel.fetchJobs()
    }

    suspend fun removeJob(jobId: Int) {
        // The row first shows as unstarred, stays for 300 ms, then goes. The index is looked up
        // after the delay because the list may have changed meanwhile. A -1 means the job is
        // already gone, so nothing is removed.
        adapter.updateStarred(jobId, false)
        delay(300L)
        val index = adapter.items.indexOfFirst { it.id == jobId }
        if (index != -1) {
            adapter.removeAt(index)
        }
    }

    private fun observeStarState(onStarChanged: (jobId: Int, isStarred: Boolean) -> Unit) {
        viewLifecycleOwner.lifecycleScope.launch {
            jobStarViewModel.starStates
                .flowWithLifecycle(lifecycle = viewLifecycleOwner.lifecycle, minActiveState = Lifecycle.State.CREATED)
                .collect { (jobId, isStarred) -> onStarChanged(jobId, isStarred) }
        }
    }

    private fun observeUnStarState(onUnStarred: (jobId: Int, isUnStarred: Boolean) -> Unit) {
        viewLifecycleOwner.lifecycleScope.launch {
            jobStarViewModel.unStarStates
                .flowWithLifecycle(lifecycle = viewLifecycleOwner.lifecycle, minActiveState = Lifecycle.State.CREATED)
                .collect { (jobId, isUnStarred) -> onUnStarred(jobId, isUnStarred) }
        }
    }

    /**
     * A swipe re-runs the same fetch.
     */
    private fun refresh() {
        jobStarViewModel.fetchJobs()
    }
}
