package com.jalrelor.miaokaigong.job

import kotlin.coroutines.Continuation

// Adapts a plain callback to the suspending action form
class SuspendConversionAdapterA(private val action: (Any?) -> Unit) : (Any?, Continuation<Unit>) -> Any? {
    /**
     * Runs action synchronously and returns Unit, so it never suspends.
     */
    override fun invoke(value: Any?, continuation: Continuation<Unit>): Any? {
        action(value)
        return Unit
    }
}
