/*
 * Hosts the coin-charge Compose screen in a dialog fragment that shares its CoinChargeViewModel
 * with the host activity. Each time the dialog becomes visible, it starts a page-config fetch and
 * makes the activity's system bars transparent with light icons.
 */
package com.jalrelor.miaokaigong.charge.fragment

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.activityViewModels
import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.charge.viewmodel.CoinChargeViewModel
import com.jalrelor.miaokaigong.charge.viewmodel.FetchCoinPageConfigCoroutine
import com.jalrelor.miaokaigong.comm.arch.BaseListenerDialogFragment
import com.jalrelor.miaokaigong.compose.extension.setViewCompositionDefaults
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ChargeFragment2 : BaseListenerDialogFragment() {
    /**
     * Scoped to the host activity, so other fragments of that activity get the same instance, and
     * it outlives this dialog.
     */
    private val viewModel by activityViewModels<CoinChargeViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(inflater.context).apply {
            setViewCompositionDefaults()
            setTag(R.id.consume_window_insets_tag, false)
            setContent {
                CoinChargeThemeContent(this@ChargeFragment2)
            }
        }
    }

    override fun onVisibleToUser() {
        // 在 ViewModel 的协程作用域中启动加载任务
        viewModel.viewModelScope.launch { FetchCoinPageConfigCoroutine(viewModel).fetch() }
        // This is the activity window, not the dialog's, so these changes stay in place after the
        // dialog closes.
        val window = requireActivity().window
        // 设置系统栏（状态栏、导航栏）为透明
        window.statusBarColor = 0
        window.navigationBarColor = 0

        // 仅在 Android 10 及以上执行的窗口处理
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Stops the system drawing a contrast scrim that would cover the transparent
            // navigation bar.
            window.isNavigationBarContrastEnforced = false
        }

        val decorView = window.decorView

        val insetsController = WindowInsetsControllerCompat(window, decorView)

        // 根据自定义背景调整系统栏图标颜色
        // isAppearanceLightStatusBars: true表示深色图标，适合浅色状态栏背景
        // false表示浅色图标，适合深色状态栏背景
        insetsController.let {
            it.isAppearanceLightStatusBars = false // 状态栏图标颜色
            it.isAppearanceLightNavigationBars = false // 导航栏图标颜色
        }
    }
}
