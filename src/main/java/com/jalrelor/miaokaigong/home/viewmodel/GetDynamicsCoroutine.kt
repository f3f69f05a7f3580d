/*
 * Loads one page of 20 dynamics for a circle, or for the feed when circle is null, by picking the
 * matching page, more-pages flag, load state and list. It then fills that list and advances the
 * page while more pages remain.
 */
package com.jalrelor.miaokaigong.home.viewmodel

import com.jalrelor.miaokaigong.home.data.getDynamics
import com.jalrelor.miaokaigong.home.model.Circle
import app.state.LoadState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * 获取动态列表（分页）
 *
 * 维持加载状态与分页页码，追加数据到 [CircleViewModel.dynamics] 或 [CircleViewModel.feedDynamics]。
 *
 * @param circle 所在圈子，为 null 时使用 feed 系列状态
 */
suspend fun CircleViewModel.getDynamics(circle: Circle?) {
    // Switching to a different circle calls resetState before that circle's state is read.
    if (circle != null && circle != selectedCircle) resetState()

    val pg = if (circle == null) feedPage else page
    val ld = if (circle == null) feedLoading else loading
    val ls = if (circle == null) feedLoadState else loadState
    val list = if (circle == null) feedDynamics else dynamics

    // Page 1 always loads; a later page loads only while more pages remain and the state is IDLE,
    // which blocks requests during PAGINATING, after an error and after exhaustion.
    if (pg.value != 1L && (pg.value == 1L || !ld.value || ls.value != LoadState.IDLE)) return

    ls.value = if (pg.value == 1L) LoadState.LOADING else LoadState.PAGINATING
    repository.getDynamics(circle?.id ?: "", pg.value, 20L).flowOn(Dispatchers.IO)
        .collect { resp ->
            if (resp.isSuccess) {
                // With pages = 3, pages 1 and 2 keep the flag true and advance; page 3 gives 3 <
                // 3, false, so the state becomes PAGINATION_EXHAUST. Missing data counts as 0
                // pages.
                ld.value = pg.value < (resp.data?.pages ?: 0L)
                // A first page replaces the list instead of appending to it.
                if (pg.value == 1L) list.clear()
                val records = resp.data?.records ?: emptyList()
                list.addAll(records)
                if (ld.value) {
                    ls.value = LoadState.IDLE
                    pg.value++
                } else {
                    ls.value = LoadState.PAGINATION_EXHAUST
                }
            } else {
                ls.value = if (pg.value == 1L) LoadState.LOADING_ERROR else LoadState.PAGINATION_ERROR
            }
        }
}
