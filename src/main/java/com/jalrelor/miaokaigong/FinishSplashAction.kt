/*
 * Finishes the splash activity, then, after a 300 millisecond delay in a main-scope coroutine,
 * exits the process with status 0.
 */
package com.jalrelor.miaokaigong

import kotlin.system.exitProcess
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FinishSplashAction(private val activity: SplashActivity) : (() -> Unit) {

    override fun invoke() {
        // 退出当前页面
        activity.finish()

        // 关闭进程
        MainScope().launch {
            delay(300)
            exitProcess(0)
        }
    }
}
