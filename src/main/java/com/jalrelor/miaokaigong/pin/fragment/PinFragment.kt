/*
 * Runs a pin screen whose state lives in an activity-scoped PinViewModel. initViews picks a banner
 * by pin mode and wires a provider list and a day list, each with action objects built from this
 * fragment. observeData copies the view model's day value, provider list, rule text and coin cost
 * into the views. A day or provider change also triggers loadPinData. Events from the view model's
 * events flow end in a toast; a zero code also returns the end time to the caller and finishes the
 * activity.
 */
package com.jalrelor.miaokaigong.pin.fragment

import android.app.Activity
import android.content.Intent
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator
import app.base.BaseFragment
import app.binding.PinBinding
import app.text.HtmlText
import app.toast.ToastUtil
import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.comm.viewmodel.ToolbarStateViewModel
import com.jalrelor.miaokaigong.pin.PinType
import com.jalrelor.miaokaigong.pin.adapter.DayPinAdapter
import com.jalrelor.miaokaigong.pin.adapter.RangePinAdapter
import com.jalrelor.miaokaigong.pin.viewmodel.PinViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Date

class PinFragment : BaseFragment<PinBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Scoped to the host activity, so every fragment there that asks for PinViewModel this way
     * shares this instance and its LiveData.
     */
    val pinViewModel by activityViewModels<PinViewModel>()
    private val commViewModel by activityViewModels<ToolbarStateViewModel>()

    val selectionAdapter = DayPinAdapter()
    val providerAdapter = RangePinAdapter()

    override fun initViews() {
        // JOB mode gets the job banner; every other mode gets the name-card banner.
        binding.ivBanner.setImageResource(if (pinViewModel.pinMode == PinType.JOB) {
                R.drawable.pin_top_banner_job
            } else {
                R.drawable.pin_top_banner_namecard
            })

        binding.viewRangeItems.layoutManager = RangeLayoutManager(requireActivity())
        binding.viewRangeItems.adapter = providerAdapter
        (binding.viewRangeItems.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        binding.viewDayItems.layoutManager = DayLayoutManager(requireActivity())
        binding.viewDayItems.adapter = selectionAdapter
        (binding.viewDayItems.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        providerAdapter.onEditClick = ReplaceFragmentAction(this)
        providerAdapter.onItemRemoved = RemoveProviderAction(this)

        // One, three and seven days are the fixed choices; any other value is shown as an extra
        // custom row at position 0.
        selectionAdapter.presetDays = listOf(1, 3, 7)
        selectionAdapter.notifyDataSetChanged()
        selectionAdapter.onEditClick = DaysPickerAction(this)
        selectionAdapter.onDayChanged = DaySelectedAction(this)

        binding.btnConfirm.setOnClickListener(PinButtonClickListener(this))
    }

    override fun observeData() {
        observe(pinViewModel.intLiveData) {
            if (it != null) {
                if (selectionAdapter.presetDays.contains(it)) {
                    // A custom row is showing, so it is removed before the preset is selected. An
                    // old index of -1 or 0 gets no extra refresh; any other old index is refreshed
                    // one position lower, since the rows moved up. For value 3 the new index is 1.
                    if (selectionAdapter.selectedDay != null) {
                        selectionAdapter.selectedDay = null
                        selectionAdapter.notifyItemRemoved(0)

                        val lastIndex = selectionAdapter.selectedIndex
                        selectionAdapter.selectedIndex = selectionAdapter.presetDays.indexOf(it)
                        if (lastIndex != -1 && lastIndex != 0) {
                            selectionAdapter.notifyItemChanged(lastIndex - 1)
                        }
                        selectionAdapter.notifyItemChanged(selectionAdapter.selectedIndex)
                    } else {
                        // With no custom row, a preset's index is its row position. Going from 7
                        // to 1 days refreshes row 2, then row 0.
                        val lastIndex = selectionAdapter.selectedIndex
                        selectionAdapter.selectedIndex = selectionAdapter.presetDays.indexOf(it)
                        if (lastIndex != -1) {
                            selectionAdapter.notifyItemChanged(lastIndex)
                        }
                        selectionAdapter.notifyItemChanged(selectionAdapter.selectedIndex)
                    }
                } else {
                    // Not a preset, for example 5 days: selection moves to position 0. An existing
                    // custom row is updated in place; otherwise a new row is inserted there.
                    if (selectionAdapter.selectedDay != null) {
                        val lastIndex = selectionAdapter.selectedIndex
                        selectionAdapter.selectedIndex = 0
                        // Row 0 is refreshed just below, so only a later old row needs its own
                        // refresh.
                        if (lastIndex > 0) {
                            selectionAdapter.notifyItemChanged(lastIndex)
                        }
                        selectionAdapter.selectedDay = it
                        selectionAdapter.notifyItemChanged(0)
                    } else {
                        val lastIndex = selectionAdapter.selectedIndex
                        selectionAdapter.selectedIndex = 0
                        if (lastIndex != -1) {
                            selectionAdapter.notifyItemChanged(lastIndex)
                        }
                        selectionAdapter.selectedDay = it
                        selectionAdapter.notifyItemInserted(0)
                    }
                }
            }
            // Runs after every emission, null included.
            pinViewModel.loadPinData()
        }

        observe(pinViewModel.providers) {
            // Compares by content, so an equal list causes no rebind. The adapter's own list is
            // filled in place, not replaced.
            if (providerAdapter.items != it.toList()) {
                val oldList = providerAdapter.items
                oldList.clear()
                oldList.addAll(it)
                providerAdapter.notifyDataSetChanged()
            }
            pinViewModel.loadPinData()
        }

        observe(pinViewModel.pinConfigLiveData) { config ->
            val rule = config.rule.trim()
            binding.tvRuleTitle.isVisible = rule.isNotEmpty()
            binding.tvRule.isVisible = rule.isNotEmpty()
            if (rule.isNotEmpty()) {
                binding.tvRule.text = rule
            }

            val vipRule = config.vipRule.trim()
            binding.tvVipRuleTitle.isVisible = vipRule.isNotEmpty()
            binding.tvVipRule.isVisible = vipRule.isNotEmpty()
            if (vipRule.isNotEmpty()) {
                binding.tvVipRule.text = vipRule
            }
        }

        observe(pinViewModel.costLiveData) { cost ->
            binding.tvCost.text = HtmlText.fromHtml(context?.getString(R.string.pin_coin_count, cost.costCoin) ?: "")
            binding.tvRest.text = HtmlText.fromHtml(context?.getString(R.string.pin_coin_count, cost.restCoin) ?: "")
        }

        // Collect pin results while the view is at least CREATED
        val lifecycleOwner = viewLifecycleOwner
        // Events are collected while the view lifecycle is at least CREATED, and collection stops
        // when that lifecycle is destroyed.
        lifecycleOwner.lifecycleScope.launch {
            pinViewModel.events.flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.CREATED)
                .collect { (code, msg, time) ->
                    lifecycleScope.launch {
                        showResult(code, msg, time)
                    }
                }
        }
        // First load when observation starts.
        pinViewModel.loadPinData()
    }

    /**
     * Code 0 closes the loading dialog and shows the message. After 1000 ms it sets RESULT_OK with
     * the Date under "result_pin_end_time" and finishes the activity. Any other code only shows
     * the message.
     */
    private suspend fun showResult(code: Int, msg: String, time: Date) {
        loadingDialog?.dismiss()
        if(code == 0) {
            ToastUtil.show(msg)
            delay(1000L)
            requireActivity().setResult(Activity.RESULT_OK, Intent().apply {
                putExtra("result_pin_end_time", time)
            })
            requireActivity().finish()
        } else {
            ToastUtil.show(msg)
        }
    }

    override fun onLazyInit() {
        // Puts the shared toolbar back to its default title.
        commViewModel.restoreDefaultTitle()
    }
}
