/*
 * The fetched detail is held as LiveData and purchase outcomes go on a shared flow. events is the
 * read-only view that screens collect.
 */
package com.jalrelor.miaokaigong.job.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.jalrelor.miaokaigong.job.data.NameCardApiClient
import com.jalrelor.miaokaigong.job.model.NameCardDetail
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * 名片详情（job/nameCardDetail）和购买名片电话的结果。
 */
class NameCardDetailViewModel : BaseViewModel() {
    val nameCardRepository = NameCardApiClient()

    /**
     * The uid of the card, set by the screen from its extra before the fetch.
     */
    var selectedIndex = 0

    val nameCardDetail = MutableLiveData<NameCardDetail>()

    /**
     * This flow has no replay, so an outcome emitted before collection starts is dropped.
     */
    val eventFlow = MutableSharedFlow<StatusResult>()
    val events = eventFlow.asSharedFlow()
}
