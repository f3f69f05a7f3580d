package com.jalrelor.miaokaigong.home.viewmodel

import com.jalrelor.miaokaigong.core.network.safeNullableApiCall
import com.jalrelor.miaokaigong.home.data.circles
import com.jalrelor.miaokaigong.home.model.Circle
import com.jalrelor.miaokaigong.home.model.ResultGetCircles
import app.util.formatCircleName

/**
 * 获取圈子列表
 *
 * 将 id 非空的圈子名称格式化后更新 [CircleViewModel.circles]。
 */
suspend fun CircleViewModel.fetchCircles() = safeNullableApiCall { repository.circles() }
    .onSuccess { resp: ResultGetCircles ->
        circles.value = resp.circles.map { circle: Circle ->
            if (circle.id.isEmpty()) circle else circle.copy(id = circle.id, name = formatCircleName(circle.name))
        }
    }
