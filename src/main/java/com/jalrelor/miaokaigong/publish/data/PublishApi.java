package com.jalrelor.miaokaigong.publish.data;

import com.jalrelor.miaokaigong.comm.model.SimplePage;
import com.jalrelor.miaokaigong.core.network.NullableResp;
import com.jalrelor.miaokaigong.publish.model.JobForOwner;
import com.jalrelor.miaokaigong.publish.model.Material;
import com.jalrelor.miaokaigong.publish.model.ResultChangeJobState;
import com.jalrelor.miaokaigong.publish.model.ResultChangeMaterialState;
import com.jalrelor.miaokaigong.publish.model.ResultExposureJob;

import kotlin.coroutines.Continuation;

import ub.f_2;
import ub.o_2;
import ub.t_2;

/**
 * Each call is a Kotlin suspend function seen from Java: the Continuation comes last, and the
 * Object return carries either the result or a suspension marker.
 */
public interface PublishApi {
    @o_2("job/self/exposureJob")
    Object exposeJob(@t_2("jobId") int jobId,Continuation<? super NullableResp<ResultExposureJob>> continuation);

    /**
     * The jobStatus argument goes out under the name "newState", as the state does in
     * changeMaterialState.
     */
    @o_2("job/self/changeJobState")
    Object changeJobState(@t_2("id") int id, @t_2("newState") int jobStatus, Continuation<? super NullableResp<ResultChangeJobState>> continuation);

    /**
     * Paging takes long pageNum and pageSize, while the ids elsewhere are int.
     */
    @f_2("material/publishedMaterials")
    Object getPublishedMaterials(@t_2("pageNum") long pageIndex, @t_2("pageSize") long pageSize, Continuation<? super NullableResp<SimplePage<Material>>> continuation);

    @f_2("material/deleteMaterial")
    Object deleteMaterial(@t_2("id")int id, Continuation<? super NullableResp<Object>> continuation);

    @o_2("material/changeMaterialState")
    Object changeMaterialState(@t_2("id") int id,@t_2("newState") int state,Continuation<? super NullableResp<ResultChangeMaterialState>> continuation);

    @f_2("job/self/deleteJob")
    Object deleteJob(@t_2("id") int jobId, Continuation<? super NullableResp<Object>> continuation);

    @f_2("job/self/publishedJobs")
    Object getPublishedJobs(@t_2("pageNum") long pageIndex, @t_2("pageSize") long pageSize, Continuation<? super NullableResp<SimplePage<JobForOwner>>> continuation);
}
