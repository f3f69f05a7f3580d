/*
 * Shows the name card's projects, rebuilding the list each time the activity-scoped card changes
 * and reloading the card on pull-to-refresh or when a project update result is posted. Clicks,
 * long clicks and the add action go to handler classes that receive this fragment.
 */
package com.jalrelor.miaokaigong.namecard.fragment

import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.comm.arch.BaseListenerFragment
import com.jalrelor.miaokaigong.core.widget.setBackListener
import com.jalrelor.miaokaigong.core.widget.setTitleRes
import com.jalrelor.miaokaigong.namecard.viewmodel.NameCardViewModel
import app.binding.ProjectListBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import namecard.projectlist.ProjectListAdapter
import app.base.LoadState
import java.util.ArrayList

class ProjectListFragment : BaseListenerFragment<ProjectListBinding>() {

    val viewModel: NameCardViewModel by activityViewModels()
    private val listAdapter = ProjectListAdapter()
    /**
     * Lazy so that requireActivity runs only once the fragment is attached, at first use in
     * initViews.
     */
    private val layoutManager: LinearLayoutManager by lazy(LazyThreadSafetyMode.NONE) {
        LinearLayoutManager(requireActivity())
    }

    override fun initViews() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.rootView, ToolbarInsetsListener2())
        binding.toolbar.setTitleRes(R.string.project_list_toolbar_title)
        binding.toolbar.setBackListener { _ -> parentFragmentManager.popBackStack() }
        binding.listView.layoutManager = layoutManager
        binding.listView.adapter = listAdapter
        // Hidden until the first card arrives, so an empty list is not shown while loading.
        binding.listView.setVisibility(View.GONE)
        listAdapter.onProjectClick = ProjectSelectHandler(this)
        listAdapter.onProjectLongClick = ProjectUpdateHandler(this)
        listAdapter.onAddClick = LaunchProjectEditorAction(this)
        binding.swipeRefresher.setOnRefreshListener { viewModel.loadCard() }
    }

    override fun onLazyInit() {
        observe(viewModel.card) { card ->
            binding.swipeRefresher.isRefreshing = false
            binding.listView.setVisibility(View.VISIBLE)
            // A fresh copy, so later changes to the card's list do not alter the adapter's data
            // behind notifyDataSetChanged.
            listAdapter.projects = ArrayList(card.projects)
            listAdapter.notifyDataSetChanged()
        }
        observe(viewModel.loadState) { loadState ->
            if (loadState is LoadState.LoadError) {
                // Stops the spinner on a failed load; a successful load stops it when the card
                // updates.
                binding.swipeRefresher.isRefreshing = false
            }
        }
        // Reload the card shortly after a fragment result arrives
        parentFragmentManager.setFragmentResultListener("request_key_project_update_result", this, { _, _ ->
            lifecycleScope.launch {
                delay(400L)
                viewModel.loadCard()
            }
        })
    }

}
