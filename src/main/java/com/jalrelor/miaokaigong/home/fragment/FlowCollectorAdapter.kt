/*
 * Adapts a function that takes a value and a continuation into a FlowCollector, so each emitted
 * value goes straight to that function; equality and hashing follow the wrapped function.
 */
package com.jalrelor.miaokaigong.home.fragment

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a suspending two-argument function (value, continuation) as a [FlowCollector].
 */
class FlowCollectorAdapter(
    private val function: Function2<Any?, Continuation<Unit>, Any?>,
    val id: Int
) : FlowCollector<Any?>,
    FunctionAdapter {

    override suspend fun emit(value: Any?) {
        // The function's return value decides the outcome: the coroutine-suspended marker makes
        // emit wait until the continuation is resumed, and any other value returns at once.
        suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
            function.invoke(value, continuation)
        }
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Only a collector that is also a FunctionAdapter can match, and id plays no part in
        // equality.
        return if (other is FlowCollector<*> && other is FunctionAdapter) function == other.getFunctionDelegate() else false
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
