package com.jalrelor.miaokaigong.star.data;

import com.jalrelor.miaokaigong.core.network.NullableResp;
import com.jalrelor.miaokaigong.viewrecord.model.JobForWorkerForStar;
import com.jalrelor.miaokaigong.viewrecord.model.MaterialForStar;
import com.jalrelor.miaokaigong.viewrecord.model.NameCardForStar;

import java.util.List;

import kotlin.coroutines.Continuation;

import ub.f_2;
import ub.t_2;

/**
 * Star endpoints under user/star/; each method suspends and resumes with a NullableResp wrapping
 * its payload.
 */
public interface StarApi {

    @f_2("user/star/getJobs")
    Object getJobs(Continuation<? super NullableResp<List<JobForWorkerForStar>>> continuation);

    @f_2("user/star/getMaterials")
    Object getMaterials(Continuation<? super NullableResp<List<MaterialForStar>>> continuation);

    @f_2("user/star/getNameCards")
    Object getNameCards(Continuation<? super NullableResp<List<NameCardForStar>>> continuation);

    /**
     * type is sent as given; StarType.getKey() yields job, namecard or material, not the constant
     * names.
     */
    @f_2("user/star/add")
    Object addStar(@t_2("type") String starType, @t_2("id") int starId, Continuation<? super NullableResp<Object>> continuation);

    /**
     * Takes the same type and id pair as addStar.
     */
    @f_2("user/star/remove")
    Object removeStar(@t_2("type") String starType, @t_2("id") int starId, Continuation<? super NullableResp<Object>> continuation);
}
