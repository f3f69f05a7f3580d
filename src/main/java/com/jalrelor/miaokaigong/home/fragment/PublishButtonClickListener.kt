/*
 * Opens the job publishing screen on a click. The intent is built through
 * PublishJobActivity.Launcher with 0 and JobSource.NORMAL and started from the host fragment.
 */
package com.jalrelor.miaokaigong.home.fragment

import android.view.View
import com.jalrelor.miaokaigong.job.PublishJobActivity
import com.jalrelor.miaokaigong.home.model.JobSource

/**
 * 处理发布按钮点击事件
 */
class PublishButtonClickListener(private val host: HomeJobListFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val intent = PublishJobActivity.Launcher.createIntent(host.requireActivity(), 0, JobSource.NORMAL)
        host.startActivity(intent)
    }
}
