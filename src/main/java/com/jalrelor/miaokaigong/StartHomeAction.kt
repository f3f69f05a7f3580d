/*
 * Opens the home screen from the splash activity, finishes the splash activity and sets fade_in as
 * the enter transition.
 */
package com.jalrelor.miaokaigong

import com.jalrelor.miaokaigong.home.HomeActivity

class StartHomeAction(private val activity: SplashActivity) : (() -> Unit) {

    override fun invoke() {
        // 跳转页面
        val intent = HomeActivity.Navigator.createIntent(activity)
        activity.startActivity(intent)
        // 退出当前页面
        activity.finish()
        activity.overridePendingTransition(R.anim.fade_in, R.anim.anima_no)
    }
}
