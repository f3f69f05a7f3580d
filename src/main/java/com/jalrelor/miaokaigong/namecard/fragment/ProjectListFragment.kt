package com.jalrelor.miaokaigong.namecard.fragment

import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.comm.arch.BaseListenerFragment
import com.jalrelor.miaokaigong.namecard.viewmodel.NameCardViewModel
import app.binding.ProjectListBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import namecard.projectlist.ProjectListAdapter
import app.base.LoadState
import java.util.ArrayList

class ProjectListFragment : BaseListenerFragment<ProjectListBinding>() {

    /**
     * The view model is scoped to the activity, so a refresh here updates the card other fragments
     * observe.
     */
    val viewModel: NameCardViewModel by activityViewModels()
    private val listAdapter = ProjectListAdapter()
    /**
     * requireActivity() needs an attached activity, so the manager is built on first use in
     * setupViews rather than at construction.
     */
    private val layoutManager: LinearLayoutManager by lazy(LazyThreadSafetyMode.NONE) {
        LinearLayoutManager(requireActivity())
    }

    override fun setupViews() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.rootView, ToolbarInsetsListener2())
        binding.toolbar.setTitleRes(R.string.project_list_toolbar_title)
        binding.toolbar.setBackListener { _ -> o().S() }
        binding.listView.layoutManager = layoutManager
        binding.listView.adapter = listAdapter
        // The list stays hidden until the first card arrives in onLazyInit.
        binding.listView.setVisibility(View.GONE)
        listAdapter.onProjectClick = ProjectSelectHandler(this)
        listAdapter.onProjectLongClick = LoginClickListener(this)
        listAdapter.onAddClick = InsetsListener(this)
        // The spinner stops when either a card arrives or a load error is reported.
        binding.swipeRefresher.setOnRefreshListener { viewModel.refresh() }
    }

    override fun onLazyInit() {
        observe(viewModel.card) { card ->
            binding.swipeRefresher.isRefreshing = false
            binding.listView.setVisibility(View.VISIBLE)
            // The projects are copied, so the adapter does not hold the card's own list.
            listAdapter.projects = ArrayList(card.projects)
            listAdapter.notifyDataChanged()
        }
        observe(viewModel.loadState) { loadState ->
            if (loadState is LoadState.LoadError) {
                binding.swipeRefresher.isRefreshing = false
            }
        }
        // Reload the card shortly after a fragment result arrives
        o().e0(this, androidx.fragment.app.w_2 { _, _ ->
            lifecycleScope.launch {
                // This runs in lifecycleScope, so the pending refresh is dropped if the fragment
                // is destroyed first.
                delay(400L)
                viewModel.refresh()
            }
        })
    }

}
