package com.jalrelor.miaokaigong.core.network

sealed class Result<out T> (
    private val value: T?
) {
    /**
     * Success needs non-null data. Error always carries a null value.
     */
    data class Success<out T : Any>(val data: T) : Result<T>(data)
    data class Error(val exception: Throwable) : Result<Nothing>(null)

    override fun toString() = when(this) {
        is Success<*> -> "Success[data=$data]"
        is Error -> "Error[exception=${exception}]"
    }
}
