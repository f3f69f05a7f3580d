/*
 * Shows a paged list of published materials with pull-to-refresh and keeps it in step with
 * PublishViewModel. onFirstViewCreated wires up the list, manual load-more and swipe refresh, and
 * both triggers share the MaterialRefreshListener type. onLazyInit observes page results, load
 * errors, and per-item state and event flows, then starts the first fetch. Page results are
 * applied inside CommonViewModel.postAction: the first page replaces the list and later pages are
 * appended.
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
import com.jalrelor.miaokaigong.comm.viewmodel.CallbackViewModel
import com.jalrelor.miaokaigong.publish.adapter.PublishMaterialAdapter
import com.jalrelor.miaokaigong.publish.viewmodel.PublishViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import status.MaterialStatus

class MaterialPublishFragment : BaseFragment<PublishFragmentBinding>() {

    private val materialAdapter: PublishMaterialAdapter = PublishMaterialAdapter()
    val publishViewModel by viewModels<PublishViewModel>()
    private val commonViewModel by activityViewModels<CallbackViewModel>()

    override fun onFirstViewCreated() {
        binding.listView.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = materialAdapter
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

        materialAdapter.loadMoreModule.apply {
            isEnableLoadMore = true
            isAutoLoadMore = false
            preLoadNumber = 10
            // The same listener type handles swipe refresh, so it is the single entry point for
            // both the first page and later pages.
            setOnLoadMoreListener(MaterialRefreshListener(this@MaterialPublishFragment))
        }

        materialAdapter.onItemClick = MaterialActionStub
        materialAdapter.onItemAction = MaterialActionHandler(this)

        binding.swiper.setOnRefreshListener(MaterialRefreshListener(this))
    }

    override fun onLazyInit() {

        observe(publishViewModel.materials) {
            // Any result ends the refresh spinner, whether a swipe or load-more asked for it.
            binding.swiper.isRefreshing = false
            // Paging values are read before the posted block runs, so the block replaces or
            // appends according to the page that produced this emission.
            val isFirst = publishViewModel.paging.isFirst
            val current = publishViewModel.paging.page
            commonViewModel.postAction {
                if (isFirst) {
                    materialAdapter.setList(it)
                } else materialAdapter.addData(it)
                // On the last page, for example page 3 with totalPages 3, loadMoreEnd stops
                // further requests; otherwise loadMoreComplete allows the next one.
                if (current == publishViewModel.paging.totalPages) {
                    materialAdapter.loadMoreModule.loadMoreEnd()
                } else {
                    materialAdapter.loadMoreModule.loadMoreComplete()
                }
            }
        }

        observe(publishViewModel.loadState) {
            // Only errors are handled here; both the load-more footer and the spinner are reset so
            // the user can try again.
            if (it is LoadState.LoadError) {
                materialAdapter.loadMoreModule.loadMoreFail()
                binding.swiper.isRefreshing = false
            }
        }

        // With CREATED, collection continues while the view exists, even when it is stopped.
        publishViewModel.materialStateChanges.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED)
            .onEach {
                // The first element is the item id and the third is its new state; the second
                // element gates the update.
                val (id,_,state) = it
                if (it.second) {
                    val index = materialAdapter.data.indexOfFirst { it.id == id }
                    // getOrNull leaves the data untouched when no item has this id.
                    materialAdapter.data.getOrNull(index)?.state = state
                    // Payload lets the adapter rebind only the state view
                    materialAdapter.notifyItemChanged(index, "payload_state")
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        publishViewModel.materialEvents.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED)
            .onEach {
                val (id,_) = it
                // When the flag is set, the whole row with the matching id is rebound.
                if (it.second) {
                    val index = materialAdapter.data.indexOfFirst { it.id == id }
                    materialAdapter.notifyItemChanged(index)
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // The fetch starts after every observer is registered, so the first page reaches them.
        publishViewModel.fetchMaterials()
    }

}
