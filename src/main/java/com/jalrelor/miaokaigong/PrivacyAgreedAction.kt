/*
 * Saves privacy consent in the shared preferences, runs the data and account setup that App
 * otherwise performs at startup, then calls the next step.
 */
package com.jalrelor.miaokaigong

import androidx.core.content.edit
import com.jalrelor.miaokaigong.comm.provider.CommonDataProvider
import com.jalrelor.miaokaigong.core.account.AccountManager
import app.device.DeviceUtils

class PrivacyAgreedAction(private val next: (() -> Unit)) : (() -> Unit) {

    override fun invoke() {
        // 保存相关信息
        DeviceUtils.prefs.edit {
            putBoolean("privacy_agreed", true)
        }
        // 初始化内部数据
        if (DeviceUtils.prefs.getBoolean("privacy_agreed", false)) {
            // This is reached right after the write, because edit applies the new value to the
            // in-memory preferences at once.
            CommonDataProvider.init()
            AccountManager.instance.init()
        }

        // 进行下一步操作
        next()
    }
}
