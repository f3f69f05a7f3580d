package com.jalrelor.miaokaigong.home.data;

import com.jalrelor.miaokaigong.core.network.BaseResp;
import com.jalrelor.miaokaigong.home.model.RecordsCount;

import kotlin.coroutines.Continuation;

public interface RecordsCountApi {
    /**
     * A suspend-style call. The continuation receives a BaseResp wrapping RecordsCount.
     */
    @ub.f_2("user/recordsCount")
    Object fetchRecordsCount(Continuation<? super BaseResp<RecordsCount>> continuation);
}
