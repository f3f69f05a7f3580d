package com.jalrelor.miaokaigong.home.viewmodel

import com.jalrelor.miaokaigong.core.network.runCatchingSuspend
import com.jalrelor.miaokaigong.home.data.CircleListCoroutine
import com.jalrelor.miaokaigong.home.model.Circle
import com.jalrelor.miaokaigong.home.model.ResultGetCircles
import kb.formatName

/**
 * 获取圈子列表
 *
 * 将 id 非空的圈子名称格式化后更新 [CircleViewModel.circles]。
 */
suspend fun CircleViewModel.fetchCircles() = runCatchingSuspend(CircleListCoroutine(repository, null))
    .onSuccess { resp: ResultGetCircles ->
        circles.value = resp.circles.map { circle: Circle ->
            if (circle.id.isEmpty()) circle else circle.copy(id = circle.id, name = circle.name.formatName())
        }
    }
