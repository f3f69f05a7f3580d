/*
 * Shows the points exchange screen: it fits the toolbar and the list to the system bars, renders
 * the remaining points and the reward list from the view model, and passes item taps to
 * viewModel.exchange. Exchange outcomes arrive on exchangeResultFlow. On success the account and
 * the exchange info are refreshed and a dialog is shown for the matching item. Otherwise the
 * message is shown as a toast. The view model is activity-scoped, so its state is shared with
 * other fragments of the same activity. The first fetch is made only after both observers are in
 * place.
 */
package com.jalrelor.miaokaigong.signin.fragment

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.SimpleItemAnimator
import app.base.BaseFragment
import app.binding.SignInExchangeFragmentBinding
import com.jalrelor.miaokaigong.core.util.span.buildSpan
import com.jalrelor.miaokaigong.core.widget.setTitleRes
import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.core.account.AccountManager
import com.jalrelor.miaokaigong.signin.viewmodel.SignInViewModel
import dialog.ExchangeSuccessDialog
import kotlinx.coroutines.launch
import recycler.ExchangeAdapter
import app.toast.ToastUtil

/**
 * 签到兑换界面
 */
class SignInExchangeFragment : BaseFragment<SignInExchangeFragmentBinding>() {

    /**
     * 页面逻辑控制 View Model
     */
    val viewModel: SignInViewModel by activityViewModels()

    /**
     * 积分兑换列表项 Adapter
     */
    val adapter = ExchangeAdapter()

    override fun onFirstViewCreated() {
        // 适配边缘到边缘
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // ConstraintSet needs a ConstraintLayout, so the binding root must be one or this cast
            // throws.
            val layout = v as ConstraintLayout
            // 按状态栏高度调整工具栏约束
            val constraintSet = ConstraintSet()
            // Cloning the current constraints means that only the toolbar's top margin changes.
            // Applying an empty set would drop every other constraint.
            constraintSet.clone(layout)
            constraintSet.setMargin(R.id.toolbar, ConstraintSet.TOP, systemBars.top)
            constraintSet.applyTo(layout)
            // The bottom padding keeps the list clear of the navigation bar. The insets are
            // returned unconsumed so that child views still receive them.
            layout.updatePadding(bottom = systemBars.bottom)
            insets
        }

        // 工具栏标题及返回按钮
        val whiteColor = context?.let { ContextCompat.getColor(it, R.color.white) } ?: 0
        // If the fragment has no context, whiteColor falls back to 0, which is a fully transparent
        // colour.
        binding.toolbar.setTitleRes(R.string.sign_in_exchange_toolbar_title, whiteColor)
        BackButtonBinder(whiteColor, this).invoke(binding.toolbar.binding.btnLeft)

        // 积分兑换商品列表
        (binding.viewItemList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        binding.viewItemList.adapter = adapter

        // A tap only requests the exchange. The outcome is handled by the exchangeResultFlow
        // collector in onLazyInit.
        adapter.onItemClick = { item ->
            viewModel.exchange(item.id)
        }
    }

    override fun onLazyInit() {
        // 观察积分兑换信息
        observe(viewModel.exchangeInfo) { info ->
            binding.tvPoint.buildSpan { builder ->
                with(builder) {
                    append(R.string.sign_in_exchange_point_rest)
                    size = 16
                    bold = true
                    append("${info.point}")
                    size = 24
                    bold = true
                }
            }
            // post queues the submit on the list view's message queue, so it runs after the
            // current callback instead of inside it.
            binding.viewItemList.post(
                { adapter.submit(info.list) }
            )
        }

        // 观察积分兑换结果
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // With CREATED, collection continues while the view is stopped, so results that arrive
            // in the background are still handled. It stops when the view is destroyed.
            viewModel.exchangeResultFlow.flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.CREATED)
                .collect { (success, id, message) ->
                    if (success) {
                        // 更新用户信息
                        AccountManager.instance.refresh()

                        // 更新积分兑换信息
                        viewModel.fetchExchangeInfo()
                        // The item is looked up in the current exchangeInfo value. If there is
                        // none yet, no dialog is shown for this result.
                        val exchangeList =
                            viewModel.exchangeInfo.value?.list ?: return@collect
                        // The result's id is matched against the list items. If no item matches,
                        // the exchange counts as a success but no dialog appears.
                        val exchangeItem = exchangeList.firstOrNull { it.id == id }
                        if (exchangeItem != null) {
                            // 兑换成功弹窗
                            ExchangeSuccessDialog(requireActivity(), exchangeItem.count).show()
                        }
                    } else {
                        // 兑换失败显示 Toast
                        ToastUtil.show(message)
                    }
                }
        }

        // This initial request is made after both observers are set up.
        viewModel.fetchExchangeInfo()
    }
}
