/*
 * Starts the login flow and suspends until it reports a result; a toast confirms success, and a
 * false result shows nothing.
 */
package com.jalrelor.miaokaigong.home.fragment

import com.jalrelor.miaokaigong.login.startLoginForResult
import app.toast.ToastUtil

internal class LoginSuccessToastContinuation(private val fragment: MineFragment) {

    suspend fun execute() {
        if (startLoginForResult(fragment)) {
            ToastUtil.show("登录成功")
        }
    }
}
