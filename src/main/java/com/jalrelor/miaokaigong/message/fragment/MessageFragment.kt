/*
 * Hosts the message screen as a ComposeView whose content receives this fragment, so the content
 * and its click handlers reach the view model and listener through it. When the fragment becomes
 * visible, it sets the toolbar title on a view model shared with the activity.
 */
package com.jalrelor.miaokaigong.message.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.comm.arch.BaseListenerDialogFragment
import com.jalrelor.miaokaigong.comm.viewmodel.ToolbarStateViewModel
import com.jalrelor.miaokaigong.compose.extension.setViewCompositionDefaults
import com.jalrelor.miaokaigong.message.viewmodel.MessageViewModel

class MessageFragment : BaseListenerDialogFragment() {

    /**
     * Public and scoped to this fragment so that MessageFragmentContent can collect its
     * messageFlow.
     */
    val messageViewModel by viewModels<MessageViewModel>()
    private val toolbarViewModel by activityViewModels<ToolbarStateViewModel>()

    override fun onVisibleToUser() {
        // Falls back to an empty title when the fragment has no context.
        toolbarViewModel.updateTitle(context?.getString(R.string.message_toolbar_title) ?: "")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            setViewCompositionDefaults()
            setContent {
                MessageFragmentContent(fragment = this@MessageFragment)
            }
        }

}
