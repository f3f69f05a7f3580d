/*
 * Shows the find-job screen: a four-cell grid of job types above a paged job list with
 * pull-to-refresh, load-more and location and work-type pickers. initViews wires views to
 * handlers, and observeData subscribes to the activity-scoped JobViewModel and then starts the
 * first fetch. Fetched pages arrive through viewModel.jobs and either replace or extend the list
 * depending on jobPaging, while jobsState drives the load-more footer. reloadAction and the title
 * observer both scroll to the top, clear query state and reset paging before loading again; they
 * differ in which view-model method the load-more listener calls.
 */
package com.jalrelor.miaokaigong.home.fragment

import app.home.list.JobListAdapter as JobAdapter
import adapter.JobType
import adapter.JobTypeAdapter
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.base.BaseFragment
import app.base.LoadState
import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.comm.ui.RefreshCallback
import com.jalrelor.miaokaigong.home.HomeTab
import com.jalrelor.miaokaigong.home.viewmodel.JobViewModel
import app.binding.FindJobBinding
import app.decoration.JobDividerDecoration
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class JobListFragment : BaseFragment<FindJobBinding>() {

    /**
     * Shared by the list and by reloadAction and the title observer, which use it to jump back to
     * the first row.
     */
    val layoutManager by lazy(LazyThreadSafetyMode.NONE) { LinearLayoutManager(requireActivity()) }
    val jobAdapter by lazy(LazyThreadSafetyMode.NONE) { JobAdapter() }
    var jobTypeAdapter: JobTypeAdapter? = null
    val viewModel by activityViewModels<JobViewModel>()
    /**
     * Restores fetchJobs as the load-more handler because the title observer swaps it to
     * loadMoreJobs; resetting paging before fetching makes the next jobs emission replace the list
     * rather than add to it.
     */
    val reloadAction: () -> Unit = {
        jobAdapter.loadMoreModule.setOnLoadMoreListener {
            viewModel.fetchJobs()
        }
        layoutManager.scrollToPositionWithOffset(0, 0)
        viewModel.clearSearch()
        viewModel.jobPaging.reset()
        viewModel.fetchJobs()
    }

    override fun initViews() {
        binding.jobPin.rootView.setOnClickListener { lifecycleScope.launch { loginThenPublish() } }
        binding.jobPin.tvPinMessage.text =
            context?.getString(R.string.home_job_pin_message_for_worker) ?: ""

        // zip pairs icons and names by index; both arrays hold four entries, giving four cells
        // that fill one row of the four-column grid.
        jobTypeAdapter = JobTypeAdapter(
            jobTypeIcons.zip(jobTypeNames).map { (icon, name) ->
                JobType(icon, name)
            },
            JobTypeClickHandler(this)
        )
        binding.jobTypes.apply {
            layoutManager = GridLayoutManager(requireActivity(), 4)
            adapter = jobTypeAdapter
        }

        binding.jobList.apply {
            layoutManager = this@JobListFragment.layoutManager
            adapter = jobAdapter
            addItemDecoration(
                JobDividerDecoration(context).apply {
                    setDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.home_job_list_divider
                        )!!
                    )
                }
            )
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

        jobAdapter.loadMoreModule.apply {
            isEnableLoadMore = true
            isAutoLoadMore = false
            preLoadNumber = 10
            setOnLoadMoreListener { viewModel.fetchJobs() }
        }

        jobAdapter.onItemClick = JobItemClickHandler(this)

        binding.pullDownBox.apply {
            onLocationClick = LocationDialogLambda(this@JobListFragment)
            onWorkTypeClick = ConfirmDialogLambda(this@JobListFragment)
        }

        binding.swipeRefresh.setOnRefreshListener(RefreshCallback(reloadAction, 8))
    }

    override fun observeData() {
        observe(viewModel.jobs) {
            binding.swipeRefresh.isRefreshing = false
            // For example, after a reset the first page replaces all rows, and later pages are
            // appended below them.
            if (viewModel.jobPaging.isFirst) {
                jobAdapter.setList(it)
            } else {
                jobAdapter.addData(it)
            }
        }

        observe(viewModel.title) {
            // Title changes are ignored while another home tab is selected.
            if (viewModel.selectedTab.value != HomeMode.FIND_JOB) {
                return@observe
            }
            binding.pullDownBox.location = binding.pullDownBox.getNonLocationText()
            binding.pullDownBox.workType = binding.pullDownBox.getNonWorkTypeText()

            jobAdapter.enabled = false
            jobAdapter.loadMoreModule.setOnLoadMoreListener {
                viewModel.loadMoreJobs()
            }
            layoutManager.scrollToPositionWithOffset(0, 0)
            // Clears every location and work-type filter so the reload matches the reset pull-down
            // labels above.
            viewModel.jobQuery.let {
                it.workTypeId = null
                it.subWorkTypeId = null
                it.proCode = null
                it.cityCode = null
                it.areaCode = null
            }
            viewModel.jobPaging.reset()
            viewModel.loadMoreJobs()
        }

        observe(viewModel.filters) {
            if (it == HomeTab.JOB && viewModel.selectedTab.value == HomeMode.FIND_JOB) {
                // The spinner is turned off again when jobs arrive or the load fails.
                binding.swipeRefresh.isRefreshing = true
                reloadAction()
            }
        }

        observe(viewModel.jobsState) { state ->
            if (state is LoadState.Loaded) {
                // An empty page ends paging, and a non-empty one lets the user load the next; an
                // error marks the footer as failed.
                if ((state.data as List<*>).isEmpty()) {
                    jobAdapter.loadMoreModule.loadMoreEnd()
                } else {
                    jobAdapter.loadMoreModule.loadMoreComplete()
                }
            } else if (state is LoadState.LoadError) {
                jobAdapter.loadMoreModule.loadMoreFail()
                binding.swipeRefresh.isRefreshing = false
            }
        }
        // Runs after the observers are registered so the first page reaches the jobs observer.
        viewModel.fetchJobs()
    }

    companion object {
        val jobTypeIcons: Array<Int> =
            arrayOf(
                R.drawable.home_ic_job_type_jianzhu,
                R.drawable.home_ic_job_type_gongchang,
                R.drawable.home_ic_job_type_zhuangxiu,
                R.drawable.home_ic_job_type_zhujun
            )

        val jobTypeNames: Array<Int> =
            arrayOf(
                R.string.home_job_type_jianzhu,
                R.string.home_job_type_gongchang,
                R.string.home_job_type_zhuangxiu,
                R.string.home_job_type_zhujun
            )
    }
}
