package com.jalrelor.miaokaigong.core.util

import app.device.DeviceUtils.mainHandler
import kotlinx.coroutines.delay

suspend fun preloadWebViewCoroutine() {
    // Keeps the preload out of the first three seconds after this is called.
    delay(3000)
    // Preload once the main thread has nothing else to do.
    mainHandler.looper.queue.addIdleHandler(
        PreloadIdleHandler()
    )
}
