package com.jalrelor.miaokaigong.job

import common.BizType
import failure.FailureInfo
import toast.ToastUtil

object ToastMessageHandler : Function1<Triple<BizType, String, FailureInfo>, Unit> {
    override fun invoke(value: Triple<BizType, String, FailureInfo>) {
        // Only the message string is shown; BizType and FailureInfo are ignored.
        ToastUtil.show(value.second)
    }
}
