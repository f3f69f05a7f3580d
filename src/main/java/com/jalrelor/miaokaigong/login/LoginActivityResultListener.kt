/*
 * Turns an activity result into a yes/no callback: only RESULT_OK counts as success, every other
 * code reports false, the Intent is ignored, and a null listener drops the result.
 */
package com.jalrelor.miaokaigong.login

import android.content.Intent

/**
 * 独立的结果监听器类
 */
class LoginActivityResultListener(
    private val listener: LoginResultCallback?
) : (Int, Intent?) -> Unit {

    override fun invoke(resultCode: Int, data: Intent?) {
        val isSuccess = resultCode == android.app.Activity.RESULT_OK
        listener?.onResult(isSuccess)
    }
}
