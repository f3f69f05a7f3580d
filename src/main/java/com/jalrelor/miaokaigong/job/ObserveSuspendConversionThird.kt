/*
 * invoke calls the wrapped action synchronously on the caller's dispatcher.
 */
package com.jalrelor.miaokaigong.job

/**
 * 把普通回调适配为挂起回调
 */
class ObserveSuspendConversionThird<T>(private val action: (param: T) -> Unit) : suspend (T) -> Unit {
    override suspend fun invoke(param: T) {
        action(param)
    }
}
