/*
 * Hosts the charge screen as Compose content in a dialog fragment and, on the base class's
 * lazy-init hook, starts the VIP page-state fetch on the fragment's view model, which the content
 * reaches through the fragment reference.
 */
package com.jalrelor.miaokaigong.charge.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.charge.viewmodel.CoinChargeViewModel
import com.jalrelor.miaokaigong.comm.arch.BaseListenerDialogFragment
import com.jalrelor.miaokaigong.compose.extension.setViewCompositionDefaults
import com.jalrelor.miaokaigong.charge.viewmodel.fetchVipPageState
import kotlinx.coroutines.launch

class ChargeFragment3 : BaseListenerDialogFragment() {

    val viewModel: CoinChargeViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(inflater.context).apply {
            setViewCompositionDefaults()
            setTag(R.id.consume_window_insets_tag, true)
            setContent {
                ChargeScreenContent(fragment = this@ChargeFragment3)
            }
        }
    }

    override fun onLazyInit() {
        // Uses the view model's scope, so the fetch outlives view destruction and stops only when
        // the view model is cleared.
        viewModel.viewModelScope.launch {
            viewModel.fetchVipPageState()
        }
    }

}
