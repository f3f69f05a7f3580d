/*
 * Shows a paged list of legal aid entries and the current user's own waiting entry, both fed by
 * the activity-scoped LawAidViewModel. initViews sets up the adapter, a manual load-more listener,
 * the submit button and the bottom insets. observeData then subscribes to the lawAidList pair and
 * starts the first loads of the list and of the user's entry. Each emission shows or hides the
 * empty view, the waiting card, the title, the list and the submit button, and either replaces or
 * appends adapter rows. lastRequestId is shared with the load-more listener to space out page
 * requests.
 */
package com.jalrelor.miaokaigong.lawaid.fragment

import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.binding.LawAidListFragmentBinding
import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.comm.arch.BaseListenerFragment
import com.jalrelor.miaokaigong.comm.viewmodel.ToolbarStateViewModel
import com.jalrelor.miaokaigong.lawaid.adapter.LawAidAdapter
import com.jalrelor.miaokaigong.lawaid.viewmodel.LawAidViewModel

class LawAidFragment : BaseListenerFragment<LawAidListFragmentBinding>() {

    /**
     * Time in milliseconds of the last next-page request. It stays at 0 until the first request,
     * which lets LoadMoreListenerImpl skip the throttle check that first time.
     */
    var lastRequestId = 0L

    /**
     * activityViewModels gives one instance per activity, so other fragments of the same activity
     * see the same list and paging state.
     */
    private val lawAidViewModel by activityViewModels<LawAidViewModel>()
    private val commonViewModel by activityViewModels<ToolbarStateViewModel>()

    private val lawAidAdapter = LawAidAdapter()

    override fun initViews() {
        lawAidAdapter.onItemClick = OpenDetailAction(this@LawAidFragment)
        lawAidAdapter.loadMoreModule.run {
            isEnableLoadMore = true
            isAutoLoadMore = false
            preLoadNumber = 10
            setOnLoadMoreListener(LoadMoreListenerImpl(this@LawAidFragment))
        }
        binding.list.run {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = lawAidAdapter
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        binding.submitButton.onSubmitClick = (
            OpenNextFragmentAction(this@LawAidFragment)
        )
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, BottomInsetsListener())
    }

    override fun observeData() {
        // Each emission pairs the user's own entry, which may be null, with the list of entries.
        lawAidViewModel.lawAidList.observe { (userLawAid, lawAidList) ->
            if (userLawAid != null || lawAidList.isNotEmpty()) {
                binding.emptyView.run {
                    if (visibility != View.GONE) {
                        visibility = View.GONE
                    }
                }
                if (userLawAid != null) {
                    binding.waitingResponse.run {
                        if (visibility != View.VISIBLE) {
                            visibility = View.VISIBLE
                        }
                        lawAid = userLawAid
                    }
                    binding.submitButton.run {
                        if (visibility != View.GONE) {
                            visibility = View.GONE
                        }
                    }
                } else {
                    binding.waitingResponse.run {
                        if (visibility != View.GONE) {
                            visibility = View.GONE
                        }
                    }
                    binding.submitButton.run {
                        if (visibility != View.VISIBLE) {
                            visibility = View.VISIBLE
                        }
                        // The top padding is 31 when the button sits above content and 16 in the
                        // empty state.
                        setPaddingTop(31)
                    }
                }
                // An empty list only hides the title and the list; rows already in the adapter are
                // left as they are.
                if (lawAidList.isEmpty()) {
                    binding.allTitle.run {
                        if (visibility != View.GONE) {
                            visibility = View.GONE
                        }
                    }
                    binding.list.run {
                        if (visibility != View.GONE) {
                            visibility = View.GONE
                        }
                    }
                } else {
                    binding.allTitle.run {
                        if (visibility != View.VISIBLE) {
                            visibility = View.VISIBLE
                        }
                    }
                    // A refresh replaces all rows, and any other emission is appended as the next
                    // page. For example, a page of 10 rows followed by a second page of 10 leaves
                    // 20 rows.
                    if (lawAidViewModel.stateHelper.isRefreshing) {
                        lawAidAdapter.replaceData(lawAidList)
                    } else {
                        lawAidAdapter.addData(lawAidList)
                    }
                    lawAidViewModel.stateHelper.run {
                        // On the last page, loadMoreEnd stops further triggers. Otherwise
                        // loadMoreComplete resets the footer so the next page can be requested.
                        if (currentPage == lastPage) {
                            lawAidAdapter.loadMoreModule.loadMoreEnd()
                        } else {
                            lawAidAdapter.loadMoreModule.loadMoreComplete()
                        }
                    }
                    binding.list.run {
                        if (visibility != View.VISIBLE) {
                            visibility = View.VISIBLE
                        }
                    }
                }
            } else {
                binding.emptyView.run {
                    if (visibility != View.VISIBLE) {
                        visibility = View.VISIBLE
                    }
                }
                binding.run {
                    waitingResponse.run {
                        if (visibility != View.GONE) {
                            visibility = View.GONE
                        }
                    }
                    allTitle.run {
                        if (visibility != View.GONE) {
                            visibility = View.GONE
                        }
                    }
                    list.run {
                        if (visibility != View.GONE) {
                            visibility = View.GONE
                        }
                    }
                    submitButton.run {
                        if (visibility != View.VISIBLE) {
                            visibility = View.VISIBLE
                        }
                        setPaddingTop(16)
                    }
                }
            }
        }
        // Both loads start only after the observer is registered, so their results reach it.
        lawAidViewModel.loadLawAids()
        lawAidViewModel.loadUserLawAid()
    }

    override fun onVisibleToUser() {
        commonViewModel.updateTitle(
            context?.getString(R.string.law_aid_main_toolbar_title) ?: ""
        )
    }

    /**
     * A nested class, so it can read the fragment's private view model and adapter.
     */
    private class LoadMoreListenerImpl(private val fragment: LawAidFragment) : OnLoadMoreListener {
        override fun onLoadMore() {
            fragment.binding.list.run {
                if (fragment.lawAidViewModel.hasNextPage()) {
                    // post runs the check on the list's message queue, after the current callback
                    // returns.
                    post {
                        if (fragment.lastRequestId == 0L) {
                            fragment.lastRequestId = System.currentTimeMillis()
                            fragment.lawAidViewModel.loadNextPage()
                        } else if (System.currentTimeMillis() - fragment.lastRequestId > 2000L) {
                            fragment.lastRequestId = System.currentTimeMillis()
                            fragment.lawAidViewModel.loadNextPage()
                        } else {
                            fragment.lawAidAdapter.loadMoreModule.loadMoreComplete()
                        }
                    }
                } else {
                    // Without a next page, the footer is moved to its end state instead of
                    // requesting data.
                    post {
                        fragment.lawAidAdapter.loadMoreModule.loadMoreEnd()
                    }
                }
            }
        }
    }

    companion object {
        private const val DEFAULT_PAGE = 0
    }

}
