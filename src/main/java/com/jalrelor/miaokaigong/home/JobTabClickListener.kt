/*
 * Every click forwards JOB to HomeActivity.selectTab, and the clicked view is ignored.
 */
package com.jalrelor.miaokaigong.home

import android.view.View

/**
 * The bottom bar's job tab: shows that page, or re-filters it when it is already shown.
 */
class JobTabClickListener(private val activity: HomeActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.selectTab(HomeTab.JOB)
    }
}
