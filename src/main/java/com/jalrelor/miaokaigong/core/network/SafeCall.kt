/*
 * Callers get a Result and never a thrown exception, because every Throwable from block is caught.
 */
package com.jalrelor.miaokaigong.core.network

/**
 * Runs one request and turns its envelope into a Result: a 200 with data is Success; any other
 * code, a 200 without data, or a thrown exception is Error.
 */
suspend fun <T : Any> safeCall(block: suspend () -> NullableResp<out T?>): Result<T> {
    try {
        block.invoke().apply {
            // Either null data or a false isSuccess yields ApiException(code, msg).
            return data?.takeIf { isSuccess }?.let { Result.Success(it) } ?: Result.Error(ApiException(code, msg))
        }
    } catch (e: Throwable) {
        return Result.Error(e)
    }
}
