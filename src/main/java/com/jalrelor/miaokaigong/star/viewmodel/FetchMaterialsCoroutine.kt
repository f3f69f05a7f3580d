/*
 * Loads the starred materials the same way. loadState gets Idle, then the repository is queried on
 * the IO dispatcher. On success the list reaches the view model's materials and a Loaded state on
 * the main thread. Errors from the call, or exceptions raised while handling the result, become a
 * LoadError given to loadState.k.
 */
package com.jalrelor.miaokaigong.star.viewmodel

import app.base.LoadState
import com.jalrelor.miaokaigong.core.network.ApiException
import com.jalrelor.miaokaigong.core.network.Result
import com.jalrelor.miaokaigong.core.network.safeApiCall
import com.jalrelor.miaokaigong.star.data.StarRepoGetMaterialCoroutine
import com.jalrelor.miaokaigong.viewrecord.model.MaterialForStar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchMaterialsCoroutine(private val viewModel: StarViewModel) {
    suspend fun fetch() {
        viewModel.loadState.j(LoadState.Idle)
        withContext(Dispatchers.IO) {// 执行网络IO
            var result: Result<*> = safeApiCall(StarRepoGetMaterialCoroutine(viewModel.repository, null))
            try {
                if (result is Result.Success<*>) {
                    // A payload that is not a List throws ClassCastException here, mapped below to
                    // code -65537, while other exceptions map to -1.
                    val materials = result.data as List<MaterialForStar>
                    withContext(Dispatchers.Main) {// 切回主线程
                        viewModel.materials.j(materials)
                        viewModel.loadState.j(LoadState.Loaded(materials))
                    }
                }
            } catch (e: Exception) {
                // 数据类型不符时使用单独的错误码
                result = Result.Error(
                    ApiException(if (e is ClassCastException) -65537 else -1, "onSuccess", e)
                )
            }
            if (result is Result.Error) {
                viewModel.loadState.k(LoadState.LoadError(result.exception))
            }
        }
    }
}
