package com.jalrelor.miaokaigong.job

import kotlin.coroutines.Continuation

// Adapts a plain callback to the suspending action form
class SuspendConversionAdapterB(private val action: (Any?) -> Unit) : (Any?, Continuation<Unit>) -> Any? {
    /**
     * Returning Unit directly means the continuation is never resumed.
     */
    override fun invoke(value: Any?, continuation: Continuation<Unit>): Any? {
        action(value)
        return Unit
    }
}
