/*
 * Buys the contact number of one customer or craftsman through the repository and reports the
 * outcome as a StatusResult on the view model's event flow. A success sends code 0 with the phone,
 * and a failure sends the ApiException's code and message.
 */
package com.jalrelor.miaokaigong.job.viewmodel

import com.jalrelor.miaokaigong.core.network.ApiException
import com.jalrelor.miaokaigong.core.network.Result
import com.jalrelor.miaokaigong.core.network.safeNullableApiCall
import com.jalrelor.miaokaigong.job.data.buyNameCardPhone

/**
 * 获取名片中客户、或者工匠的联系方式
 * @property viewModel 名片viewModel
 * @property uid 客户、匠人id
 */
class BuyNameCardPhoneContinuation(
    private val viewModel: NameCardDetailViewModel,
    private val uid: Int
) {

    suspend fun buyNameCardPhone() {
        var result = safeNullableApiCall { viewModel.nameCardRepository.buyNameCardPhone(uid) }
        // 处理成功结果时出现的异常转为错误结果，类型转换失败为 -65537
        if (result is Result.Success) {
            try {
                val data = result.data
                viewModel.eventFlow.emit(StatusResult(0, "", data.phone))
            } catch (e: Exception) {
                result = Result.Error(
                    ApiException(if (e is ClassCastException) -65537 else -1, "onSuccess", e)
                )
            }
        }
        if (result is Result.Error) {
            val e = result.exception
            // Errors carrying any other exception type emit nothing, so no event is sent for them.
            if (e is ApiException) {
                viewModel.eventFlow.emit(StatusResult(e.code, e.message))
            }
        }
    }
}
