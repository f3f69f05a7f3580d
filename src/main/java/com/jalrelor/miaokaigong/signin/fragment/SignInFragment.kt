/*
 * Runs a sign-in screen that shows coin and point balances, a point exchange rate, a seven-day
 * reward strip, a sign-in button and a task list, all filled from a SignInViewModel shared with
 * the host activity. observeData subscribes to three sources. Each config emission rebinds the
 * whole screen. Each event shows a toast, updates the button and fetches fresh info, which leads
 * to a new config emission. Balance updates from exchangeInfo touch only the two balance texts.
 * jumpTargets builds Intents for page path strings, and it does so only on first access because it
 * needs the activity.
 */
package com.jalrelor.miaokaigong.signin.fragment

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.base.BaseFragment
import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.comm.arch.ComposeActivity
import com.jalrelor.miaokaigong.core.account.AccountManager
import com.jalrelor.miaokaigong.home.HomeActivity
import com.jalrelor.miaokaigong.home.fragment.CertificationFragment
import com.jalrelor.miaokaigong.home.fragment.UserCertFragment
import com.jalrelor.miaokaigong.job.PublishJobActivity
import com.jalrelor.miaokaigong.namecard.NameCardActivity
import com.jalrelor.miaokaigong.signin.model.SignInConfig
import com.jalrelor.miaokaigong.signin.viewmodel.SignInViewModel
import app.binding.SignInButtonGoBinding
import app.binding.SignInFragmentBinding
import app.binding.SignInWeekDayBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.jalrelor.miaokaigong.home.model.JobSource
import navigation.RecordTarget
import task.SignInTaskAdapter
import app.text.HtmlText as HtmlUtil
import app.toast.ToastUtil
import com.jalrelor.miaokaigong.core.util.span.buildSpan
import com.jalrelor.miaokaigong.core.widget.setTitleRes

class SignInFragment : BaseFragment<SignInFragmentBinding>() {

    /**
     * Scoped to the activity, so other fragments of the same activity see the same config and
     * events.
     */
    val viewModel by activityViewModels<SignInViewModel>()
    /**
     * Created with the fragment rather than the view; its items are replaced as a whole on every
     * config emission.
     */
    val adapter = SignInTaskAdapter()

    /**
     * Both branches set the label and the tint, so calling this again after the state flips fully
     * restores the other look.
     */
    private fun updateSignInButton(binding: SignInButtonGoBinding, done: Boolean) {
        if (done) {
            binding.tvGo.text = context?.getString(R.string.sign_in_done).orEmpty()
            val tintColor = Color.parseColor("#ffb7b8")
            binding.btnGo.setColorFilter(tintColor)
        } else {
            binding.tvGo.text = context?.getString(R.string.sign_in_go).orEmpty()
            binding.btnGo.clearColorFilter()
        }
    }

    /**
     * The background and the status text use different precedence. If a day is both skipped and
     * today, it gets the pass background but the today label. If a day is today and done, it gets
     * the pass background and the done label.
     */
    private fun bindWeekDay(binding: SignInWeekDayBinding, recent: SignInConfig.Daily.Recent) {
        val skipped = recent.gone
        val today = recent.today
        val done = recent.done

        val back = when {
            skipped || done -> {
                binding.tvStatus.setTextColor(
                    context?.let { ContextCompat.getColor(it, R.color.sign_in_awards_text_light) } ?: 0
                )
                binding.tvAwards.setTextColor(
                    context?.let { ContextCompat.getColor(it, R.color.sign_in_awards_text_light) } ?: 0
                )
                R.drawable.sign_in_bg_week_day_pass
            }

            today -> {
                binding.tvStatus.setTextColor(
                    context?.let { ContextCompat.getColor(it, R.color.sign_in_awards_text_light) } ?: 0
                )
                binding.tvAwards.setTextColor(
                    context?.let { ContextCompat.getColor(it, R.color.sign_in_awards_text_light) } ?: 0
                )
                R.drawable.sign_in_bg_week_day_now
            }

            else -> {
                binding.tvStatus.setTextColor(
                    context?.let { ContextCompat.getColor(it, R.color.sign_in_week_day_status_dark) } ?: 0
                )
                binding.tvAwards.setTextColor(
                    context?.let { ContextCompat.getColor(it, R.color.sign_in_awards_text_dark) } ?: 0
                )
                R.drawable.sign_in_bg_week_day_future
            }
        }
        binding.root.setBackgroundResource(back)

        val status = when {
            done -> context?.getString(R.string.sign_in_week_day_done)
            today -> context?.getString(R.string.sign_in_week_day_today)
            skipped -> context?.getString(R.string.sign_in_week_day_pass)
            else -> recent.dayName
        }
        binding.tvStatus.text = status.orEmpty()

        // 奖励类型决定奖励文字的样式，未知类型不处理
        val spanBuilder = when (recent.awards.type) {
            0 -> SignInCountSpanner(recent.awards.count)
            1 -> CoinCountSpanBuilder(recent.awards.count)
            2 -> PointCountSpanBuilder(recent.awards.count)
            3 -> CountHighlightSpanBuilder(recent.awards.count)
            else -> return
        }
        binding.tvAwards.buildSpan(spanBuilder)
    }

    override fun initViews() {
        val binding = requireBinding()
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, ToolbarInsetsListener2())
        val titleColor = context?.let { ContextCompat.getColor(it, R.color.white) } ?: 0
        binding.toolbar.setTitleRes(R.string.sign_in_toolbar_title, titleColor)
        BackButtonBinder(titleColor, this).invoke(binding.toolbar.binding.btnLeft)

        // 提示文字
        val tips = HtmlUtil.fromHtml(context?.getString(R.string.sign_in_more_way).orEmpty())
        binding.tvTaskTips.text = tips

        binding.goButton.root.setOnClickListener(SignInDailyClickListener(this))
        binding.btnExchange.setOnClickListener(OpenRewardsFragmentClickListener(this))
        binding.btnCharge.setOnClickListener(OpenChargeClickListener(this))

        // 去掉更新动画
        (binding.viewTaskList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // 设置列表
        binding.viewTaskList.layoutManager = LinearLayoutManager(requireActivity())
        binding.viewTaskList.adapter = adapter
        // 点击事件
        adapter.onItemClick = TaskClickHandler(this)

        // 隐藏充值按钮
        val charge = binding.btnCharge
        // The charge button gets its listener above but is hidden here, so it stays out of the
        // layout.
        if (charge.visibility != View.GONE) {
            charge.visibility = View.GONE
        }
    }

    /**
     * LazyThreadSafetyMode.NONE means no synchronization, so this is for main-thread use only. The
     * first access calls requireActivity and needs the fragment attached. After that, the same
     * Intent objects are reused on every later lookup.
     */
    val jumpTargets: Map<String, Intent> by lazy(LazyThreadSafetyMode.NONE) {
        // 跳转到发布招募
        val publishRecruit = PublishJobActivity.Launcher.createIntent(
            requireActivity(),
            0,
            JobSource.NORMAL,
        )
        // 前往文匠圈
        val artisanCircleActivity = HomeActivity.Navigator.createIntent(
            requireActivity(),
        )
        val commentArtisanCircleActivity = HomeActivity.Navigator.createIntent(
            requireActivity(),
        )
        // 前往名片
        val nameCardActivity = Intent(requireActivity(), NameCardActivity::class.java)
        // The extra holds the enum constant's name, not its ordinal.
        nameCardActivity.putExtra("extra_goto", RecordTarget.NAME_CARD.name)
        val userCertFragment = ComposeActivity.ComposeIntentFactory.createIntent(
            requireActivity(),
            UserCertFragment::class.java,
            context?.getString(R.string.user_cert_title).orEmpty(),
        )
        val entCertFragment = ComposeActivity.ComposeIntentFactory.createIntent(
            requireActivity(),
            CertificationFragment::class.java,
            context?.getString(R.string.ent_cert_toolbar_name).orEmpty(),
        )
        // mapOf keeps the last value for a repeated key. The artisanCircle path therefore maps to
        // commentArtisanCircleActivity, and the map holds five entries.
        mapOf(
            "/pages/artisanCircle/publishRecruit/publishRecruit" to publishRecruit,
            "/pages/artisanCircle/artisanCircle" to artisanCircleActivity,
            "/pages/artisanCircle/artisanCircle" to commentArtisanCircleActivity,
            "/pages/common/infoCard/infoCard" to nameCardActivity,
            "/pages/common/authentication/user/user" to userCertFragment,
            "/pages/common/authentication/enterprise/enterprise" to entCertFragment,
        )
    }

    override fun observeData() {
        observe(viewModel.config) { config ->
            showPoints(config.coin, config.point)

            val binding = requireBinding()
            // 解析汇率
            val rate = runCatching {
                // For example, "1:100" splits into [1, 100] and fills the rate template. A value
                // with no colon gives one part and becomes null. "1:2:3" gives ["1", "2:3"], and
                // toInt then throws inside runCatching. Every one of these failures leaves the
                // text empty.
                config.pointRate
                    .split(':', limit = 2)
                    .takeIf { it.size == 2 }
                    ?.map { it.toInt() }
            }
                .getOrNull()
                ?.let { tmp ->
                    context?.getString(
                        R.string.sign_in_point_exchange_rate,
                        tmp[0],
                        tmp[1],
                    ).orEmpty()
                }
            binding.tvExchangeRate.text = rate ?: ""

            val daily = config.daily
            // Entries 0 to 6 are bound to the seven day views. An empty list skips this step, and
            // the strip keeps whatever it showed before.
            daily.recent.takeIf { it.isNotEmpty() }?.let { recent ->
                bindWeekDay(binding.weekDay1, recent[0])
                bindWeekDay(binding.weekDay2, recent[1])
                bindWeekDay(binding.weekDay3, recent[2])
                bindWeekDay(binding.weekDay4, recent[3])
                bindWeekDay(binding.weekDay5, recent[4])
                bindWeekDay(binding.weekDay6, recent[5])
                bindWeekDay(binding.weekDay7, recent[6])
            }
            // Here the button follows the server's daily flag, which can overwrite the state set
            // by an event handler.
            updateSignInButton(binding.goButton, daily.done)

            // 任务列表
            val data = config.tasks.filter {
                // 去掉分享小程序一项
                it.id != "share_miniprogram"
            }
            adapter.items = data
            // The whole list is replaced, so the list is fully redrawn rather than updated item by
            // item.
            adapter.notifyDataSetChanged()
        }

        val lifecycleOwner = viewLifecycleOwner
        // The view's lifecycle scope is used, so collection starts with each new view and is
        // cancelled when that view is destroyed.
        lifecycleOwner.lifecycleScope.launch {
            viewModel.events
                .flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.CREATED)
                .collect {
                    // Each event is destructured into a success flag and the message to show.
                    val (succeed, msg) = it
                    if (succeed) {
                        // Account data is refreshed only after a successful sign-in.
                        AccountManager.instance.refresh()
                    }
                    ToastUtil.show(msg)

                    // 刷新签到按钮状态和配置信息
                    val binding = requireBinding()
                    // A failed event puts the button back to the go state until the next config
                    // emission arrives.
                    updateSignInButton(binding.goButton, succeed)

                    // The new fetch produces a config emission, which rebinds the balances, the
                    // strip and the tasks.
                    viewModel.fetchInfo()
                }
        }

        // Only the balances change here. The strip, the button and the task list stay as they are.
        observe(viewModel.exchangeInfo) {
            showPoints(it.coin, it.point)
        }
    }

    override fun onVisibleToUser() {
        // This uses the fragment's own lifecycle scope, so a fragment destroyed within the 500 ms
        // delay never fetches.
        lifecycleScope.launch {
            delay(500)

            viewModel.fetchInfo()
        }
    }

    private fun requireBinding() = binding

    /**
     * Both the config and exchangeInfo observers route here, so the two balance labels are always
     * formatted the same way.
     */
    private fun showPoints(coin: Int, point: Int) {
        val binding = requireBinding()
        // 显示积分和云贝
        binding.tvRestCoin.text = context?.getString(
            R.string.sign_in_rest_coin,
            coin,
        ).orEmpty()
        binding.tvRestPoint.text = context?.getString(
            R.string.sign_in_rest_point,
            point,
        ).orEmpty()
    }
}
