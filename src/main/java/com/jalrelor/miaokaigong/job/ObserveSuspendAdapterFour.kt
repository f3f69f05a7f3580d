/*
 * Lets a plain callback be called in the two-argument suspending form: invoke casts the stored
 * receiver to a one-argument function, passes the value, ignores the continuation and returns
 * Unit, so the call never suspends.
 */
package com.jalrelor.miaokaigong.job

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.Intrinsics

// Adapts a plain (value) -> Unit callback to a suspending (value, continuation) call.
class ObserveSuspendAdapterFour(receiver: Any?) : AdaptedFunctionReference(
    2,
    receiver,
    Intrinsics.Kotlin::class.java,
    "suspendConversion0",
    "observe\$suspendConversion0(Lkotlin/jvm/functions/Function1;Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
    0
), Function2<Any?, Continuation<Unit>, Any?> {
    override fun invoke(value: Any?, continuation: Continuation<Unit>): Any? {
        @Suppress("UNCHECKED_CAST")
        (receiver as (Any?) -> Unit).invoke(value)
        return Unit
    }
}
