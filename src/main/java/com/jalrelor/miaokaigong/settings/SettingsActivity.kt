/*
 * Builds the account settings screen in Compose and handles the account-cancellation flow around a
 * SettingsViewModel. The two switches read their checked state from the view model's flows and
 * write changes back through updateSetting. The cancellation row opens a confirm dialog, and a
 * confirm calls the view model's destroy. The result comes back as a Boolean on toastEventsFlow,
 * which onCreate collects. On success the session is logged out, a toast is shown and the home
 * screen is opened after a one-second delay; on failure only a toast appears.
 */
package com.jalrelor.miaokaigong.settings

import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.view.WindowCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.base.BaseActivity
import app.device.DeviceUtils.findActivity
import com.jalrelor.miaokaigong.comm.dialog.ComposeConfirmDialog
import com.jalrelor.miaokaigong.compose.component.TitleToolbar
import com.jalrelor.miaokaigong.compose.extension.setViewCompositionDefaults
import com.jalrelor.miaokaigong.compose.theme.AppTheme
import com.jalrelor.miaokaigong.core.account.AccountManager
import com.jalrelor.miaokaigong.home.HomeActivity
import com.jalrelor.miaokaigong.settings.viewmodel.SettingsViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.toast.ToastUtil.show as showToast

/**
 * Description: SettingsActivity
 * 设置中心
 */
class SettingsActivity : BaseActivity() {

    /**
     * Scoped to this activity by viewModels(), so the composable, the event collector and the
     * dialog callback all share one instance.
     */
    val viewModel: SettingsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //实现沉浸式状态栏
        val window = getWindow()
        // Lets content draw behind the system bars; the toolbar gets back its top inset through
        // statusBarsPadding.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // The navigation-bar contrast property only exists from API 29, so older devices skip it.
        if (Build.VERSION.SDK_INT >= 29) {
            window.isNavigationBarContrastEnforced = false
        }

        val view = ComposeView(this)
            .apply {
                setViewCompositionDefaults()
            }
        view.setContent {
            // collectAsState is called with no initial value, so these are StateFlows. The State
            // objects are passed down whole, and each switch reads them inside its checked lambda.
            val pushChecked = viewModel.pushFlow.collectAsState()
            val rcmdChecked = viewModel.enabledFlow.collectAsState()
            AppTheme {
                SettingsBody(pushChecked, rcmdChecked)
            }
        }
        setContentView(view)

        // 注销结果：成功后清理账号并回到首页
        lifecycleScope.launch {
            // toastEventsFlow carries the cancellation result as a Boolean. flowWithLifecycle with
            // CREATED stops collecting once the activity is destroyed.
            viewModel.toastEventsFlow.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
                .collect { success ->
                    if (success) {
                        val session = AccountManager.instance
                        // The redirect runs in logout's callback, so it starts only after the
                        // session is cleared.
                        session.logout {
                            launchLogoutRedirect()
                        }
                    } else {
                        showToast("注销失败")
                    }
                }
        }

    }

    /**
     * Runs in lifecycleScope: if the activity is destroyed during the delay, the coroutine is
     * cancelled and the home screen never starts.
     */
    private fun launchLogoutRedirect() {
        lifecycleScope.launch {
            showToast("注销成功，将回到首页")
            // Keeps the success toast visible before navigation.
            delay(1000L)
            startActivity(HomeActivity.createIntent(this@SettingsActivity))
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the session on every resume, including when the user comes back from another
        // screen.
        val session = AccountManager.instance
        session.refresh()
    }

    @Composable
    private fun SettingsBody(
        pushChecked: State<Boolean>,
        rcmdChecked: State<Boolean>
    ) {
        // Child order sets the screen order: toolbar, push switch, divider, recommendation switch,
        // then the cancellation row.
        Column(modifier = Modifier.fillMaxSize()) {
            val context = LocalContext.current
            // findActivity resolves the hosting activity from the composition context, so the back
            // icon closes this screen.
            TitleToolbar(
                title = "设置中心",
                modifier = Modifier.statusBarsPadding(),
                leftIconClick = { context.findActivity().finish() }
            )
            // 系统消息推送
            SwitchSettingItem(
                title = "系统消息推送",
                description = "系统将为您推送重要消息",
                checked = { pushChecked.value },
                onCheckedChange = {
                    viewModel.updateSetting(true, it)
                }
            )
            // The only divider, placed between the two switches and inset 22dp on each side.
            Divider(
                modifier = Modifier.padding(horizontal = 22.dp),
                color = Color(0xFFF0F0F0),
                thickness = 0.5.dp
            )
            // 个性化推荐
            SwitchSettingItem(
                title = "个性化推荐",
                description = "系统将为您展示个性化推荐内容",
                checked = { rcmdChecked.value },
                onCheckedChange = {
                    viewModel.updateSetting(false, it)
                }
            )
            //注销账号
            SettingItem(
                title = "注销账号",
                onClick = {
                    showCancelAccountDialog()
                }
            )
        }
    }

    private fun showCancelAccountDialog() {
        // All spans are 14sp. Red marks the warning phrase and blue marks the hotline number. Each
        // numbered point ends with a newline inside its span.
        val message = buildAnnotatedString {
            withStyle(
                style = SpanStyle(
                    fontSize = 14.sp
                )
            ) {
                append("尊敬的用户，您好！在您确认需要注销账号前，")
            }
            withStyle(
                style = SpanStyle(
                    color = Color(0xFFDE1120),
                    fontSize = 14.sp
                )
            ) {
                append("请您务必仔细阅读当前提示说明：")
            }
            // Sits outside any style, so it just breaks the line after the red warning.
            append('\n')
            withStyle(
                style = SpanStyle(
                    fontSize = 14.sp
                )
            ) {
                append("1、注销成功后，被注销账号包含的所有数据将会被清除，包括但不限于联系记录、浏览记录、匠米记录、充值记录、匠米余额、会员套餐、用户权益等所有数据；")
                append('\n')
            }
            withStyle(
                style = SpanStyle(
                    fontSize = 14.sp
                )
            ) {
                append("2、注销成功后，若您需要再次使用本平台产品，您可以使用原手机号重新登录注册新账号；")
                append('\n')
            }
            withStyle(
                style = SpanStyle(
                    fontSize = 14.sp
                )
            ) {
                append("3、由于您主动注销账号所造成的数据信息清除等所有情况，将由您自行担负全部责任，本平台概不负责；")
                append('\n')
            }
            withStyle(
                style = SpanStyle(
                    fontSize = 14.sp
                )
            ) {
                append("4、如有疑问请拨打客服热线：")
            }
            withStyle(
                style = SpanStyle(
                    fontSize = 14.sp,
                    color = Color(0xFF009EEC)
                )
            ) {
                append("19900000000")
            }
            withStyle(
                style = SpanStyle(
                    fontSize = 14.sp
                )
            ) {
                append("。")
            }
            append('\n')
            withStyle(
                style = SpanStyle(
                    fontSize = 14.sp
                )
            ) {
                append("若您注销账号成功，则代表您同意本平台的注销账号说明，最终解释权归示例平台所有。")
            }
        }

        // The second argument gets the user's choice. Only a true value starts cancellation, and
        // the empty third lambda does nothing.
        val dialog = ComposeConfirmDialog(
            message,
            { confirmed ->
                if (confirmed) {
                    onLogoutConfirmed()
                }
            },
            { }
        )
        // The tag names this dialog's fragment inside supportFragmentManager.
        dialog.show(supportFragmentManager, "DestroyDialog")
    }

    private fun onLogoutConfirmed() {
        // Returns nothing here; the outcome reaches the toastEventsFlow collector set up in
        // onCreate.
        viewModel.destroy()
    }

}
