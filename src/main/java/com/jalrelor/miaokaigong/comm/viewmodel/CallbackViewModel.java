/*
 * Passes a no-argument action to observers through LiveData. postAction uses setValue, so it must
 * be called on the main thread, and observers see only the latest action.
 */
package com.jalrelor.miaokaigong.comm.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackViewModel extends ViewModel {
    public final MutableLiveData<Function0<Unit>> actionLiveData = new MutableLiveData<>();

    public final void postAction(Function0<Unit> action) {
        actionLiveData.setValue(action);
    }
}
