/*
 * Opens a LawAidDetailFragment for the given record through the list fragment's listener. Repeated
 * opens are throttled by storing the last open time on that fragment.
 */
package com.jalrelor.miaokaigong.lawaid.fragment

import androidx.core.os.bundleOf
import com.jalrelor.miaokaigong.lawaid.model.LawAid

/**
 * 打开法律援助详情页，距上次打开不足 1 秒时忽略
 */
class OpenDetailAction(someFragment: LawAidFragment) : (LawAid) -> Unit {

    private val fragment = someFragment

    override fun invoke(lawAid: LawAid) {
        val requestId = System.currentTimeMillis()
        // More than 1000ms must have passed, so a call exactly 1000ms after the last open is
        // ignored. The timestamp is stored even when listener is null.
        if (requestId - fragment.lastRequestId > 1000L) {
            fragment.listener?.switchFragment(
                fragment,
                LawAidDetailFragment().apply {
                    arguments = bundleOf(
                        "arg_law_aid" to lawAid
                    )
                },
                true
            )
            fragment.lastRequestId = requestId
        }
    }

}
