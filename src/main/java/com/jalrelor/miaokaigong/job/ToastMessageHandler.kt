/*
 * Stateless handler that shows the triple's message string as a toast. It ignores the BizType and
 * the MediaItem imported as FailureInfo.
 */
package com.jalrelor.miaokaigong.job

import app.biz.BizType
import app.media.model.MediaItem as FailureInfo
import app.toast.ToastUtil

object ToastMessageHandler : Function1<Triple<BizType, String, FailureInfo>, Unit> {
    override fun invoke(value: Triple<BizType, String, FailureInfo>) {
        ToastUtil.show(value.second)
    }
}
