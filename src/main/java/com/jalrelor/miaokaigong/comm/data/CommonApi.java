package com.jalrelor.miaokaigong.comm.data;

import com.jalrelor.miaokaigong.comm.model.DictItem;
import com.jalrelor.miaokaigong.comm.model.Nation;
import com.jalrelor.miaokaigong.comm.model.Province;
import com.jalrelor.miaokaigong.comm.model.WorkType;
import com.jalrelor.miaokaigong.core.network.NullableResp;

import java.util.List;

import kotlin.coroutines.Continuation;

import ub.t_2;

/**
 * Each call is suspend-style: it takes a Continuation and returns Object. The paths resolve
 * against the base URL of the Retrofit that creates this interface.
 */
public interface CommonApi {

    @ub.f_2("comm/getWorkerTypes")
    Object getWorkTypes(Continuation<? super NullableResp<List<WorkType>>> continuation);

    @ub.f_2("comm/getNations")
    Object getNations(Continuation<? super NullableResp<List<Nation>>> continuation);

    @ub.f_2("DictUtil/getCommonListByKey")
    Object getDictItems(@t_2("type") String type, Continuation<? super NullableResp<List<DictItem>>> continuation);

    @ub.f_2("comm/getLocations")
    Object getLocations(Continuation<? super NullableResp<List<Province>>> continuation);
}
