package com.jalrelor.miaokaigong.job.data;

import com.jalrelor.miaokaigong.core.network.NullableResp;
import com.jalrelor.miaokaigong.job.model.JobForOwnerDetail;
import com.jalrelor.miaokaigong.job.model.RequestPublishJob;

import ub.a_2;
import ub.f_2;
import ub.o_2;
import ub.t_2;

import kotlin.coroutines.Continuation;

/**
 * Suspend functions seen from Java, so each takes a trailing Continuation.
 */
public interface OwnerJobApi {
    @f_2("job/self/jobDetail")
    Object getOwnerJobDetail(@t_2("id") int id, Continuation<? super NullableResp<JobForOwnerDetail>> continuation);

    /**
     * The response type is NullableResp<Object>, so callers get no typed payload back.
     */
    @o_2("job/self/publish")
    Object publishJob(@t_2("source") String source, @a_2 RequestPublishJob requestPublishJob, Continuation<? super NullableResp<Object>> continuation);
}
