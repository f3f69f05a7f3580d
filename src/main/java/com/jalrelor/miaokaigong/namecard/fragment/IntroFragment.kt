/*
 * Edits the self-introduction. The input starts from the card in the activity-shared view model,
 * IntroCounterWatcher follows its length and the save button gets IntroSaveClickListener. The
 * fragment then collects updateResultsFlow: a success leaves the page and a failure shows the
 * message.
 */
package com.jalrelor.miaokaigong.namecard.fragment

import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.comm.arch.BaseListenerFragment
import com.jalrelor.miaokaigong.core.widget.setBackListener
import com.jalrelor.miaokaigong.core.widget.setTitleRes
import com.jalrelor.miaokaigong.namecard.viewmodel.NameCardViewModel
import app.binding.IntroFragmentBinding
import app.toast.ToastUtil
import kotlinx.coroutines.launch

/**
 * 编辑自我介绍：保存成功后回到名片页
 */
class IntroFragment : BaseListenerFragment<IntroFragmentBinding>() {

    /**
     * Shared with the name card page, so a saved intro reloads the card shown there.
     */
    val viewModel: NameCardViewModel by activityViewModels()

    override fun initViews() {
        // With clipToPadding off, children are not clipped to the padding that the root receives.
        binding.root.clipToPadding = false
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, WindowInsetsPaddingListener())
        binding.toolbar.setTitleRes(R.string.name_card_intro_title)
        binding.toolbar.setBackListener(CloseFragmentListener(this))
        // The counter watcher is added before the text is set, so it shows the loaded length.
        binding.introInput.addTextChangedListener(IntroCounterWatcher(this))
        binding.introInput.setText(viewModel.card.value?.intro.orEmpty())
        binding.saveButton.setOnClickListener(IntroSaveClickListener(this))
    }

    override fun observeData() {
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            viewModel.updateResultsFlow
                .flowWithLifecycle(owner.lifecycle, Lifecycle.State.CREATED)
                .collect { (isSuccess, message, _) ->
                    // Only shown while this page is on screen; a success closes it.
                    if (isHidden) return@collect
                    if (isSuccess) {
                        // withStarted waits until the view is at least STARTED, so a success that
                        // arrives while the page is stopped pops it only once it is visible again.
                        owner.lifecycle.withStarted { parentFragmentManager.popBackStack() }
                    } else {
                        ToastUtil.show(message)
                    }
                }
        }
    }
}
