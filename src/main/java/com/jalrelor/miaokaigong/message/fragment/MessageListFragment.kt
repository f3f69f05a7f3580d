/*
 * Shows a paged list of messages of one MessageType in a RecyclerView under a pull-to-refresh
 * view. initViews reads the type from the arguments and wires the adapter and its load-more
 * module. onLazyInit observes the view model, resets eventFlow and requests the first load. Each
 * emitted batch either replaces or extends the adapter's data, and eventFlow decides whether it is
 * the first or last page. The toolbar title, shared through an activity-scoped view model, is set
 * from the type when the fragment becomes visible.
 */
package com.jalrelor.miaokaigong.message.fragment

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.base.BaseFragment
import app.base.LoadState
import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.comm.viewmodel.ToolbarStateViewModel
import com.jalrelor.miaokaigong.message.adapter.MessageAdapter
import com.jalrelor.miaokaigong.message.viewmodel.MessageViewModel
import model.MessageType
import app.binding.MessageListBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MessageListFragment : BaseFragment<MessageListBinding>() {

    companion object {
        const val INITIAL_PAGE = 0
    }

    val messageViewModel by viewModels<MessageViewModel>()
    private val commonViewModel by activityViewModels<ToolbarStateViewModel>()
    var messageType = MessageType.COMMON

    private val messageAdapter = MessageAdapter()

    override fun initViews() {
        // The "arg_type" argument must hold a MessageType constant name. A missing argument throws
        // IllegalStateException, and an unknown name makes valueOf throw.
        messageType = arguments?.getString("arg_type")?.let { MessageType.valueOf(it) } ?: throw IllegalStateException("require type")
        binding.listView.layoutManager = LinearLayoutManager(requireActivity())
        binding.listView.adapter = messageAdapter
        (binding.listView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // isAutoLoadMore is false, so more items are not loaded automatically, and the same
        // listener type also serves pull-to-refresh.
        messageAdapter.loadMoreModule.apply {
            isEnableLoadMore = true
            isAutoLoadMore = false
            preLoadNumber = 10
            setOnLoadMoreListener(MessageRefreshListener(this@MessageListFragment))
        }
        binding.refresher.setOnRefreshListener(refreshListener)
    }

    override fun onLazyInit() {
        messageViewModel.apply {
            observe(messageLiveData) {
                binding.refresher.isRefreshing = false
                // Both flags are read before launching, so the 300ms delay cannot see a later page
                // change. For example, currentPage 3 of totalPages 3 ends load-more, while 2 of 3
                // leaves it open.
                val isFirstPage = messageViewModel.eventFlow.isFirstPage()
                val pagingState = messageViewModel.eventFlow
                val isLastPage = pagingState.currentPage == pagingState.totalPages
                viewLifecycleOwner.lifecycleScope.launch {
                    if (isFirstPage) delay(300L)
                    if (isFirstPage) {
                        messageAdapter.setList(it)
                    } else {
                        messageAdapter.addData(it)
                    }
                    if (isLastPage) {
                        messageAdapter.loadMoreModule.loadMoreEnd()
                    } else {
                        messageAdapter.loadMoreModule.loadMoreComplete()
                    }
                }
            }
            // Only LoadError is handled here. It stops the refresh spinner as well as marking
            // load-more as failed.
            observe(loadState) {
                if (it is LoadState.LoadError) {
                    messageAdapter.loadMoreModule.loadMoreFail()
                    binding.refresher.isRefreshing = false
                }
            }
            // Order matters here: the observers are registered and eventFlow is reset before
            // loadCategory is called.
            eventFlow.reset()
            messageViewModel.loadCategory(messageType)
        }
    }

    /**
     * Each MessageType branch maps to its own string resource, and a null context gives an empty
     * title through orEmpty.
     */
    override fun onVisibleToUser() {
        when (messageType) {
            MessageType.COMMON -> commonViewModel
                .updateTitle(context?.getString(R.string.message_title_official).orEmpty())
            MessageType.CIRCLE -> commonViewModel
                .updateTitle(context?.getString(R.string.message_title_circle).orEmpty())
            MessageType.LAW_AID -> commonViewModel
                .updateTitle(context?.getString(R.string.message_title_help).orEmpty())
        }
    }

    private val refreshListener = MessageRefreshListener(this)
}
