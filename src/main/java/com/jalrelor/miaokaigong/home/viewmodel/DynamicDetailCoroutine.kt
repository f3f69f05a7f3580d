/*
 * Collects the repository's detail flow, with its upstream work moved to the IO dispatcher, and
 * writes each successful result's data into dynamicDetail; failed results leave it unchanged.
 */
package com.jalrelor.miaokaigong.home.viewmodel

import com.jalrelor.miaokaigong.home.data.getDynamicDetail
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * 获取动态详情
 *
 * 成功则将详情写入 [CircleViewModel.dynamicDetail]。
 *
 * @param dynId 动态 ID
 */
suspend fun CircleViewModel.getDynamicDetail(dynId: Int) =
    repository.getDynamicDetail(dynId).flowOn(Dispatchers.IO).collect {
        if (it.isSuccess) dynamicDetail.value = it.data
    }
