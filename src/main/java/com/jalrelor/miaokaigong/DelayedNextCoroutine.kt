/*
 * Suspends for 300 milliseconds, then runs the given callback once it resumes.
 */
package com.jalrelor.miaokaigong

import kotlinx.coroutines.delay

suspend fun delayedNextCoroutine(next: (() -> Unit)) {
    delay(300)
    next()
}
