/*
 * Shows a paged list of contact records, opening the job detail screen for a valid record or
 * toasting the reason for an invalid one. Pull-to-refresh and scroll-triggered load-more are both
 * wired to a listener built from this fragment. Each result from the view model's jobs is applied
 * to the adapter through the activity-scoped callback view model, replacing the list on the first
 * page and appending on later ones. A load error stops the refresh spinner and marks load-more as
 * failed.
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
import com.jalrelor.miaokaigong.contactrecord.adapter.JobContactRecordAdapter
import com.jalrelor.miaokaigong.contactrecord.viewmodel.ContactRecordViewModel
import com.jalrelor.miaokaigong.job.JobDetailActivity
import app.toast.ToastUtil

class ContactRecordFragment : BaseFragment<ViewRecordFragmentBinding>() {

    val contactRecordViewModel: ContactRecordViewModel by viewModels()
    private val commViewModel: CallbackViewModel by activityViewModels()
    private val adapter: JobContactRecordAdapter by lazy { JobContactRecordAdapter() }

    override fun initViews() {
        val flexboxLayoutManager = LinearLayoutManager(requireActivity())
        binding.viewRecordList.layoutManager = flexboxLayoutManager
        binding.viewRecordList.adapter = adapter

        (binding.viewRecordList.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        adapter.loadMoreHelper.setLoadMoreEnabled(true)
        adapter.loadMoreHelper.setLoadMoreIfNotFullPage(false)
        adapter.loadMoreHelper.setPreloadItemCount(10)
        adapter.loadMoreHelper.setListener(JobFragmentRefreshListener(this))

        adapter.onItemClick = {
            with(it.record) {
                // Invalid records never navigate; the user only sees their reason.
                if (invalid) {
                    ToastUtil.show(invalidReason)
                } else {
                    startActivity(
                        JobDetailActivity.IntentBuilder.createIntent(
                            requireActivity(), id
                        )
                    )
                }
            }
        }

        binding.swiper.setOnRefreshListener(JobFragmentRefreshListener(this))

    }

    override fun observeData() {
        observe(contactRecordViewModel.jobs) {
            binding.swiper.isRefreshing = false
            // Paging is read before posting so the deferred block uses the page this result
            // belongs to, even if paging moves on before it runs.
            val isFirstPage = contactRecordViewModel.paging.isFirstPage()
            val currentPage = contactRecordViewModel.paging.currentPage
            commViewModel.postAction {
                if (isFirstPage) adapter.setData(it) else adapter.addData(it)

                // Stop loading more once the last page has been shown
                if (currentPage == contactRecordViewModel.paging.totalPage) {
                    adapter.loadMoreHelper.loadEnd()
                } else {
                    adapter.loadMoreHelper.loadComplete()
                }
            }
        }
        observe(contactRecordViewModel.loadState) {
            // Only errors are handled here; other load states are ignored.
            if (it is LoadState.LoadError) {
                adapter.loadMoreHelper.loadFail()
                binding.swiper.isRefreshing = false
            }
        }
        // Fetching starts only after both observers are registered.
        contactRecordViewModel.fetchJobs()
    }

    companion object {
        const val ZERO = 0
    }

}
