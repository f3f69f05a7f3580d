/*
 * Shows the user's starred materials in a swipe-to-refresh list and lets each row be starred or
 * unstarred. Row child clicks call the fragment-scoped StarViewModel, and the adapter changes only
 * when that view model's star and unstar result flows report success. Loaded lists and load errors
 * both end the refresh spinner. The first fetch is started from observeData, after the observers
 * are registered.
 */
package com.jalrelor.miaokaigong.star.fragment

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.base.LoadState
import app.binding.ViewRecordFragmentBinding
import com.jalrelor.miaokaigong.comm.viewmodel.CallbackViewModel
import com.jalrelor.miaokaigong.star.adapter.MaterialStarAdapter
import com.jalrelor.miaokaigong.star.data.StarType
import com.jalrelor.miaokaigong.star.viewmodel.StarViewModel
import kotlinx.coroutines.launch
import app.toast.ToastUtil

class MaterialStarFragment : BaseFragment<ViewRecordFragmentBinding>() {

    /**
     * Built on first access with no locking, so it relies on being used from a single thread.
     */
    val adapter by lazy(LazyThreadSafetyMode.NONE) {
        MaterialStarAdapter()
    }

    val starViewModel: StarViewModel by viewModels()

    /**
     * Scoped to the activity, so this instance is shared with other fragments rather than owned by
     * this one.
     */
    private val rootViewModel: CallbackViewModel by activityViewModels()

    override fun initViews() {
        val binding = binding
        val layoutManager = LinearLayoutManager(requireActivity())
        with(binding.viewRecordList) {
            setLayoutManager(layoutManager)
            setAdapter(adapter)
            (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        }
        adapter.onItemClickListener = { model ->
            ToastUtil.show( if (model.invalid)model.invalidReason else "TODO")
        }
        adapter.onItemChildClickListener = { model, view ->
            if (model.star) {
                starViewModel.unStar(StarType.MATERIAL, model.id)
            } else {
                starViewModel.star(StarType.MATERIAL, model.id)
            }
        }
        binding.swiper.setOnRefreshListener {
            starViewModel.fetchMaterials()
        }
    }

    override fun observeData() {
        observe(starViewModel.materials) {
            binding.swiper.isRefreshing = false
            // The new list is handed to the shared view model's postAction rather than set on the
            // adapter directly.
            rootViewModel.postAction { adapter.setItems(it) }
        }
        observe(starViewModel.loadState) {
            if (it is LoadState.LoadError) binding.swiper.isRefreshing = false
        }
        // Star/unstar results are collected while the view lifecycle is at least CREATED
        val starStates = starViewModel.starStates
        val starOwner = viewLifecycleOwner
        starOwner.lifecycleScope.launch {
            starStates.flowWithLifecycle(starOwner.lifecycle, Lifecycle.State.CREATED).collect {
                // A result whose second value is false leaves the row as it was.
                if (it.second)adapter.updateStarred(it.first, true)
            }
        }
        val unStarStates = starViewModel.unStarStates
        val unStarOwner = viewLifecycleOwner
        unStarOwner.lifecycleScope.launch {
            unStarStates.flowWithLifecycle(unStarOwner.lifecycle, Lifecycle.State.CREATED).collect {
                if (it.second)adapter.updateStarred(it.first, false)
            }
        }
        starViewModel.fetchMaterials()
    }
}
