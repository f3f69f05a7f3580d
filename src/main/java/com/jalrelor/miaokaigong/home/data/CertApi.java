package com.jalrelor.miaokaigong.home.data;

import com.jalrelor.miaokaigong.core.network.NullableResp;
import com.jalrelor.miaokaigong.home.model.RequestCommitCert;
import com.jalrelor.miaokaigong.home.model.RequestCommitEntCert;
import com.jalrelor.miaokaigong.home.model.UserCert;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * All calls are suspend-style and return NullableResp. deleteSpCert takes an int id, while
 * addSpCert takes a String certId.
 */
public interface CertApi {
    /**
     * POST user/commitCert
     */
    @ub.o_2("user/commitCert")
    Object commitCert(@ub.a_2 RequestCommitCert requestCommitCert, Continuation<? super NullableResp<Object>> continuation);

    /**
     * POST user/commitEntCert
     */
    @ub.o_2("user/commitEntCert")
    Object commitEntCert(@ub.a_2 RequestCommitEntCert requestCommitEntCert, Continuation<? super NullableResp<Object>> continuation);

    /**
     * Uses the same f_2 annotation as getAllCerts, unlike the other changing calls here, which use
     * o_2.
     */
    @ub.f_2("user/cert/deleteSpCert")
    Object deleteSpCert(@ub.t_2("id") int id, Continuation<? super NullableResp<Object>> continuation);

    /**
     * GET user/cert/getAll
     */
    @ub.f_2("user/cert/getAll")
    Object getAllCerts(@ub.t_2("type") int type, Continuation<? super NullableResp<List<UserCert>>> continuation);

    /**
     * POST user/cert/addSpCert
     */
    @ub.o_2("user/cert/addSpCert")
    Object addSpCert(@ub.t_2("certId") String certId, Continuation<? super NullableResp<Object>> continuation);
}
