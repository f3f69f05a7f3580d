/*
 * It is registered on a MessageQueue and runs when that queue has no pending work.
 */
package com.jalrelor.miaokaigong.core.util

import android.os.MessageQueue
import android.webkit.WebView
import app.device.DeviceUtils

/**
 * Creates and drops one WebView while the main thread is idle, so the first real page opens
 * faster; runs once.
 */
class PreloadIdleHandler : MessageQueue.IdleHandler {
    override fun queueIdle(): Boolean {
        runCatching { WebView(DeviceUtils.getAppContext()).destroy() }
        // Returning false removes this handler from the queue after one run.
        return false
    }
}
