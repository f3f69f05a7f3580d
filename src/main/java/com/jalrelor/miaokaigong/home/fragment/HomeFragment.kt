/*
 * Hosts the home circle screen as a Compose view inside a fragment. The view shows nothing until
 * the lifecycle first reports ON_RESUME; it then draws the circle content inside AppTheme, with a
 * publish image floating over the bottom-right corner. Circle data loads separately: onLazyInit
 * starts fetchCircles on the IO dispatcher in the view model's scope, and CircleContent displays
 * that same view model. Tapping the image opens a ComposeActivity that hosts
 * PublishDynamicFragment under a localized toolbar title.
 */
package com.jalrelor.miaokaigong.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import app.base.BaseFragment2
import app.base.activitySharedViewModels
import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.comm.arch.ComposeActivity
import com.jalrelor.miaokaigong.compose.component.ComposableLifecycle
import com.jalrelor.miaokaigong.compose.extension.setViewCompositionDefaults
import com.jalrelor.miaokaigong.compose.theme.AppTheme
import com.jalrelor.miaokaigong.home.viewmodel.CircleViewModel
import com.jalrelor.miaokaigong.home.viewmodel.fetchCircles
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeFragment : BaseFragment2() {
    /**
     * Obtained through activitySharedViewModels, whose lambda builds a CircleViewModel when one is
     * needed. Both the loader in onLazyInit and CircleContent use this one instance.
     */
    val viewModel: CircleViewModel by activitySharedViewModels { CircleViewModel() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(inflater.context).apply {
            setViewCompositionDefaults()
            // Leaves the window insets unconsumed by this ComposeView, so other views in the
            // hierarchy can still use them.
            consumeWindowInsets = false
            setContent {
                // 首次 ON_RESUME 之后才显示内容
                var initialized = remember { false }
                // This is Compose state, so setting it triggers recomposition and the content
                // below appears. initialized is a plain remembered local, not state, and only
                // gates the flip inside the lifecycle callback.
                var resumed by remember { mutableStateOf(false) }

                if (resumed) {
                    // 打开发布
                    AppTheme {
                        PublishButtonContent(this@apply)
                    }
                }

                // Events other than ON_RESUME are ignored. resumed is only ever set to true here
                // and never reset, so later pauses do not hide the content again.
                ComposableLifecycle { event ->
                    if (event == Lifecycle.Event.ON_RESUME) {
                        if (!initialized) {
                            initialized = true
                            resumed = true
                        }
                    }
                }
            }
        }
    }

    override fun onLazyInit() {
        // Runs fetchCircles off the main thread on Dispatchers.IO. The job lives in
        // viewModelScope, so it is cancelled when the view model is cleared, not when this
        // fragment's view is destroyed.
        viewModel.viewModelScope.launch(
            Dispatchers.IO,
            block = { viewModel.fetchCircles() }
        )
    }

    @Composable
    private fun PublishButtonContent(composeView: ComposeView) {
        // Box stacks its children, so the image declared after CircleContent is drawn on top of
        // it.
        Box(modifier = Modifier.fillMaxSize()) {
            CircleContent(viewModel)

            Image(
                painter = painterResource(id = R.drawable.home_circle_ic_publish),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(end = 22.dp, bottom = 25.dp)
                    .clickable {
                        // The title string is read through the ComposeView's context, while the
                        // intent is built from requireActivity, which throws if the fragment is no
                        // longer attached.
                        val intent = ComposeActivity.ComposeIntentFactory.createIntent(
                            requireActivity(),
                            PublishDynamicFragment::class.java,
                            composeView.context.getString(R.string.home_circle_publish_toolbar_title)
                        )
                        requireActivity().startActivity(intent)
                    }
            )
        }
    }
}
