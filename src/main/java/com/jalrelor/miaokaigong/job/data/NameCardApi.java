package com.jalrelor.miaokaigong.job.data;

import com.jalrelor.miaokaigong.core.network.NullableResp;
import com.jalrelor.miaokaigong.home.model.ResultBuyPhone;
import com.jalrelor.miaokaigong.job.model.NameCardDetail;

import ub.f_2;
import ub.o_2;
import ub.t_2;

import kotlin.coroutines.Continuation;

/**
 * Suspend functions seen from Java. Buying a phone takes an id, while the detail lookup is keyed
 * by uid.
 */
public interface NameCardApi {
    @o_2("job/buyNameCardPhone")
    Object buyNameCardPhone(@t_2("id") int id, Continuation<? super NullableResp<ResultBuyPhone>> continuation);

    @f_2("job/nameCardDetail")
    Object getNameCardDetail(@t_2("uid") int uid, Continuation<? super NullableResp<NameCardDetail>> continuation);
}
