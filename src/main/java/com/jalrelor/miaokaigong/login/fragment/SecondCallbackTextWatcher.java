/*
 * Behaves like CallbackTextWatcher: each onTextChanged call invokes the stored callback, and the
 * other two TextWatcher hooks are empty.
 */
package com.jalrelor.miaokaigong.login.fragment;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SecondCallbackTextWatcher implements TextWatcher {

    public final Function0<Unit> callback;

    public SecondCallbackTextWatcher(Function0<Unit> callback) {
        this.callback = callback;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // What changed and where is ignored; the callback receives no arguments and fires once per
        // change notification.
        callback.invoke();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
