/*
 * Wraps suspending API calls into Result. Each variant runs the block and maps a code-200 reply to
 * Success. Any other code becomes Error(ApiException(code, msg)). Every Throwable thrown by the
 * block, network failures included, is caught and returned as Error rather than rethrown.
 */
@file:JvmName("ResultKt")

package com.jalrelor.miaokaigong.core.network

suspend fun <T : Any> safeApiCall(block: suspend () -> BaseResp<T>): Result<T> {
    try {
        block.invoke().apply {
            return if (isSuccess) Result.Success(data) else Result.Error(ApiException(code, msg))
        }
    } catch (e: Throwable) {
        return Result.Error(e)
    }
}

suspend fun safeNoDataApiCall(block: suspend () -> NullableResp<Any>): Result<Unit> {
    try {
        block.invoke().apply {
            // Only the code is checked; data is ignored and Success carries Unit.
            return if (isSuccess) Result.Success(Unit) else Result.Error(ApiException(code, msg))
        }
    } catch (e: Throwable) {
        return Result.Error(e)
    }
}

suspend fun <T : Any> safeNullableApiCall(block: suspend () -> NullableResp<T>) : Result<T> {
    try {
        block.invoke().apply {
            // Code 200 with null data becomes Error(ApiException(200, msg)), just like a non-200
            // reply.
            return data?.takeIf { isSuccess }?.let { Result.Success(it) } ?: Result.Error(ApiException(code, msg))
        }
    } catch (e: Throwable) {
        return Result.Error(e)
    }
}
