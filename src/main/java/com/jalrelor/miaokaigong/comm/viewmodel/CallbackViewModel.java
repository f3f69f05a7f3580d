package com.jalrelor.miaokaigong.comm.viewmodel;

import androidx.lifecycle.w_2;

import ma.q_2;

/**
 * Actions handed to postAction are exposed to observers through actionLiveData.
 */
public final class CallbackViewModel extends h4.e_2 {
    public final w_2<va.a_2<q_2>> actionLiveData = new w_2<>();

    public final void postAction(va.a_2<q_2> action) {
        actionLiveData.j(action);
    }
}
