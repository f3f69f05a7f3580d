/*
 * Serves as a callback taking a result code and intent: only RESULT_OK makes the fragment's
 * publishViewModel refetch top jobs, and the intent is never read.
 */
package com.jalrelor.miaokaigong.home.fragment

import android.app.Activity
import android.content.Intent

class ActivityResultHandler(private val fragment: HomeJobListFragment) :
    Function2<Int, Intent?, Unit> {

    override fun invoke(resultCode: Int, intent: Intent?) {
        var isRefresh = false

        when (resultCode) {
            Activity.RESULT_OK -> isRefresh = true
        }

        if (isRefresh) {
            //刷新
            fragment.publishViewModel.fetchTopJob()
        }
    }
}
