/*
 * Asks the repository to switch to the circle's id through safeNoDataApiCall and refreshes the
 * AccountManager session only on success. A failure triggers no refresh.
 */
package com.jalrelor.miaokaigong.home.viewmodel

import com.jalrelor.miaokaigong.core.account.AccountManager
import com.jalrelor.miaokaigong.core.network.safeNoDataApiCall
import com.jalrelor.miaokaigong.home.data.runSwitchCircle
import com.jalrelor.miaokaigong.home.model.Circle

/**
 * 切换到指定圈子
 *
 * 成功后刷新当前账号会话。
 *
 * @param circle 目标圈子
 */
suspend fun CircleViewModel.switchCircle(circle: Circle) =
    safeNoDataApiCall { repository.runSwitchCircle(circle.id) }.onSuccess {
        AccountManager.instance.refresh()
    }
