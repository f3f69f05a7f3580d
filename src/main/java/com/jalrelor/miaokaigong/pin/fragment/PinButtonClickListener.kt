/*
 * Handles the submit button. It requires at least one chosen provider and a non-zero day count,
 * and otherwise shows a toast and stops. It then drops taps that come too close together, shows a
 * loading dialog and starts the submission in the view model's scope.
 */
package com.jalrelor.miaokaigong.pin.fragment

import android.view.View
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import app.dialog.loadingDialog
import com.jalrelor.miaokaigong.pin.viewmodel.PinSubmitLoader
import com.jalrelor.miaokaigong.R
import app.device.DeviceUtils
import kotlinx.coroutines.launch
import app.toast.ToastUtil

class PinButtonClickListener(private val pinFragment: PinFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        val key: Int = R.id.last_click_time
        // This cast throws if the view is null or is not a TextView.
        val btnView = view as TextView
        val providerList = pinFragment.pinViewModel.providers.value
        if (providerList == null || providerList.isEmpty()) {
            DeviceUtils.getAppContext().run {
                ToastUtil.show(getString(R.string.pin_pls_choose_range))
            }
            return //返回 不进行下一步
        }
        val day = pinFragment.pinViewModel.intLiveData.value
        if (day == null || day == 0) {
            DeviceUtils.getAppContext().run {
                ToastUtil.show(getString(R.string.pin_pls_choose_days))
            }
            return //返回 不进行下一步
        }
        val curTime = System.currentTimeMillis()
        val tagTime = btnView.getTag(key)
        // The last accepted tap time lives in a tag on the button. A tap under 1000 ms later is
        // ignored: after 1000, a tap at 1500 is dropped while one at 2000 passes.
        val isFastDoubleClick = if (tagTime != null) {
            curTime - (tagTime as Long) < 1000L
        } else {
            false
        }
        // Only accepted taps refresh the tag, so steady fast tapping cannot keep pushing back the
        // next allowed submission.
        if (!isFastDoubleClick) {
            btnView.setTag(key, curTime)
        }
        if (!isFastDoubleClick) { //进行正常逻辑
            pinFragment.setLoadingDialog(loadingDialog(pinFragment) {})
            val pinViewModel = pinFragment.pinViewModel
            // viewModelScope ties the submission to the view model, not the fragment view, so it
            // runs until the view model is cleared.
            pinViewModel.viewModelScope.launch {
                PinSubmitLoader.submit(pinViewModel)
            }
        }
    }
}
