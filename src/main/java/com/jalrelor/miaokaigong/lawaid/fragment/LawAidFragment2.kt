package com.jalrelor.miaokaigong.lawaid.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.comm.arch.BaseListenerDialogFragment
import com.jalrelor.miaokaigong.comm.viewmodel.ToolbarStateViewModel
import com.jalrelor.miaokaigong.compose.extension.setViewCompositionDefaults
import com.jalrelor.miaokaigong.lawaid.viewmodel.LawAidViewModel
import kotlinx.coroutines.launch
import app.toast.ToastUtil

class LawAidFragment2 : BaseListenerDialogFragment() {

    /**
     * Activity-scoped, so the reset and reload below act on the instance other fragments in this
     * activity share, and outlive this popped fragment.
     */
    val lawAidViewModel: LawAidViewModel by activityViewModels()

    private val commViewModel: ToolbarStateViewModel by activityViewModels()

    override fun onLazyInit() {
        val events = lawAidViewModel.events
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // CREATED keeps collecting while this view is stopped or in the background, so a
            // result arriving then still toasts; the pop waits until the view is started again.
            // Collection ends only when the view lifecycle captured above is destroyed.
            events.flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.CREATED)
                .collect { (success, message) ->
                    ToastUtil.show(message)

                    // On a successful submit, reset state, reload the list and leave this screen
                    if (success) {
                        lawAidViewModel.stateHelper.reset()
                        lawAidViewModel.loadLawAids()
                        lifecycleOwner.lifecycle.withStarted { parentFragmentManager.popBackStack() }
                    }
                }
        }
    }

    override fun onVisibleToUser() {
        // Falls back to an empty title if the fragment is detached from its context.
        commViewModel.updateTitle(context?.getString(R.string.law_aid_submit_toolbar_title) ?: "")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(inflater.context).also { composeView ->
            composeView.setViewCompositionDefaults()
            composeView.setContent {
                LawAidSubmitContent(this@LawAidFragment2, composeView)()
            }
        }
    }

}
