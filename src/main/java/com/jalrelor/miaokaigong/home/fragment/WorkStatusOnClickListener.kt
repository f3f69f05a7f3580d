/*
 * Each listener ignores the clicked view and forwards its fixed WorkStatus to the lambda it was
 * built with. Nothing here closes the popup or saves anything.
 */
package com.jalrelor.miaokaigong.home.fragment

import android.view.View
import com.jalrelor.miaokaigong.job.model.WorkStatus

/**
 * The work-status popup's "on" row: hands ON to the popup's handler.
 */
class WorkStatusOnClickListener(private val onStatus: (WorkStatus) -> Unit) : View.OnClickListener {
    override fun onClick(v: View?) {
        onStatus(WorkStatus.ON)
    }
}

/**
 * The work-status popup's "off" row: hands OFF to the popup's handler.
 */
class WorkStatusOffClickListener(private val onStatus: (WorkStatus) -> Unit) : View.OnClickListener {
    override fun onClick(v: View?) {
        onStatus(WorkStatus.OFF)
    }
}
