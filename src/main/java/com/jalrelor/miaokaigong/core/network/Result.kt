/*
 * Success-or-error holder whose value mirrors data for Success and is null for Error. onSuccess
 * and onFailure run their action only for the matching case and return the same instance, so calls
 * can chain.
 */
package com.jalrelor.miaokaigong.core.network

sealed class Result<out T> (
    val value: T?
) {
    data class Success<out T : Any>(val data: T) : Result<T>(data)
    data class Error(val exception: Throwable) : Result<Nothing>(null)

    @Suppress("UNCHECKED_CAST")
    inline fun onSuccess(action: (T) -> Unit): Result<T> {
        /**
         * The cast is unchecked, but Success always passes its data up as value, so value is
         * non-null here.
         */
        if (this is Success<*>) action(value as T)
        return this
    }

    inline fun onFailure(action: (Throwable) -> Unit): Result<T> {
        if (this is Error) action(exception)
        return this
    }

    override fun toString() = when(this) {
        is Success<*> -> "Success[data=$data]"
        is Error -> "Error[exception=${exception}]"
    }
}
