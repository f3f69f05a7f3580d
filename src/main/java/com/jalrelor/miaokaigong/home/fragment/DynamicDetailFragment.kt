/*
 * Shows one dynamic's detail in Compose: a toolbar, a comment list filling the middle and a
 * comment input at the bottom. All state lives in a CircleViewModel scoped to the host activity.
 * onCreate clears the previous detail and reads the dynamic id. The first composition then starts
 * the fetch that fills dynamicDetail, which the list and publish action read.
 */
package com.jalrelor.miaokaigong.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewModelScope
import app.base.BaseFragment2
import com.jalrelor.miaokaigong.core.arch.SharedViewModelLazy
import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.compose.component.TitleToolbar
import com.jalrelor.miaokaigong.compose.extension.setViewCompositionDefaults
import com.jalrelor.miaokaigong.compose.theme.AppTheme
import com.jalrelor.miaokaigong.home.viewmodel.CircleViewModel
import com.jalrelor.miaokaigong.home.viewmodel.getDynamicDetail
import com.jalrelor.miaokaigong.home.viewmodel.ResultEvent
import androidx.compose.foundation.layout.statusBarsPadding
import kotlinx.coroutines.launch

class DynamicDetailFragment : BaseFragment2() {

    /**
     * Holds 0 until onCreate copies the argument in; the detail request reads it after that.
     */
    var dynId: Int = 0

    // ViewModel shared with the hosting activity
    private val viewModel: CircleViewModel by SharedViewModelLazy(
        { requireActivity() },
        { null },
        CircleViewModel::class.qualifiedName,
        { CircleViewModel() }
    )


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model outlives this fragment, so the detail from a previously opened dynamic is
        // cleared here; otherwise it would show until the new fetch finishes.
        viewModel.dynamicDetail.value = null
        // Fails only when there is no arguments bundle; a bundle that lacks the key yields 0 from
        // getInt rather than an error.
        dynId = arguments?.getInt(ARG_DYN_ID) ?: error("need dynId")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(inflater.context).apply {
            setViewCompositionDefaults()
            setContent {
                AppTheme(lightStatusBar = true) {
                    // The list takes weight 1f so it fills whatever height the toolbar and the
                    // input leave free; imePadding keeps the input above the soft keyboard.
                    Column(modifier = Modifier.fillMaxSize()) {
                        //标题栏
                        TitleToolbar(
                            title = stringResource(id = R.string.home_circle_dynamic_detail_toolbar_title),
                            modifier = Modifier.statusBarsPadding(),
                            leftIconClick = { requireActivity().finish() }
                        )
                        //列表
                        renderCommentList(
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f),
                            viewModel = viewModel,
                            detailHolder = {
                                viewModel.dynamicDetail.value
                            }
                        )
                        //评论框
                        renderCommentInput(
                            comment = viewModel.commentText,
                            modifier = Modifier.imePadding(),
                            onPublish = {
                                viewModel.dynamicDetail.value?.let { detail ->
                                    viewModel.uiEvent(
                                        ResultEvent(
                                            detail.id,
                                            it
                                        )
                                    )
                                }
                            },
                        )
                        //请求详情
                        LaunchedEffect(Unit) {
                            // LaunchedEffect(Unit) runs once when this composition starts. The
                            // request runs in viewModelScope, so leaving the composition does not
                            // cancel it. Publishing is a no-op until this fetch has set
                            // dynamicDetail; after that it sends a ResultEvent carrying the detail
                            // id and the entered text.
                            viewModel.viewModelScope.launch(
                                block = { viewModel.getDynamicDetail(dynId) }
                            )
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Bundle key that onCreate reads for the dynamic id.
         */
        private const val ARG_DYN_ID = "arg_dyn_id"
    }
}
