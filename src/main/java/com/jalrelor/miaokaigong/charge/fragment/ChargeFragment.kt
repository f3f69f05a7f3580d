/*
 * Hosts the coin records page in a Compose view: onCreateView builds a ComposeView, applies the
 * shared composition defaults and hands the fragment itself to ChargeDetailContent, which reaches
 * the activity-scoped view model through it.
 */
package com.jalrelor.miaokaigong.charge.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import com.jalrelor.miaokaigong.charge.viewmodel.CoinChargeViewModel
import com.jalrelor.miaokaigong.comm.arch.BaseListenerDialogFragment
import com.jalrelor.miaokaigong.compose.extension.setViewCompositionDefaults

/**
 * The coin records page: the balance card and the in / out trade records, in two tabs. The coin
 * page switches its host to it.
 */
class ChargeFragment : BaseListenerDialogFragment() {
    /**
     * Activity-scoped, so the records page shares the coin page's instance and its cached record
     * flows.
     */
    val viewModel by activityViewModels<CoinChargeViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(inflater.context).apply {
            // Called before setContent, so whatever defaults it applies are already on the view
            // when the content is given.
            setViewCompositionDefaults()
            setContent {
                ChargeDetailContent(this@ChargeFragment)
            }
        }
    }
}
