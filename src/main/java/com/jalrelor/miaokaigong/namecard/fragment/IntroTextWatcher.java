/*
 * Forwards each change in a ProjectEditFragment text field to ProjectTextSetter, which is applied
 * to the fragment's project.
 */
package com.jalrelor.miaokaigong.namecard.fragment;

import android.text.Editable;
import android.text.TextWatcher;

public final class IntroTextWatcher implements TextWatcher {
    public final ProjectEditFragment fragment;

    public IntroTextWatcher(ProjectEditFragment projectEditFragment) {
        this.fragment = projectEditFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // The project field is read on every change, so edits go to whichever project the fragment
        // holds at that moment.
        new ProjectTextSetter(charSequence).invoke(this.fragment.project);
    }
}
