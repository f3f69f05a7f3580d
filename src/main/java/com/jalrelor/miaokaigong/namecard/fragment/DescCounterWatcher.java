/*
 * Keeps the project description's character counter current as the user types; only onTextChanged
 * acts, and the other two callbacks do nothing.
 */
package com.jalrelor.miaokaigong.namecard.fragment;

import android.text.Editable;
import android.text.TextWatcher;

import app.binding.EditProjectBinding;

public final class DescCounterWatcher implements TextWatcher {
    public final ProjectEditFragment fragment;

    public DescCounterWatcher(ProjectEditFragment projectEditFragment) {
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
        int length;
        EditProjectBinding binding = this.fragment.getBinding();
        if (charSequence != null) {
            length = charSequence.length();
        } else {
            length = 0;
        }
        // Shows the current length out of 150, so 12 characters give "12/150". A null sequence
        // counts as 0, and nothing here stops input past 150.
        binding.tvDescTextCount.setText(length + "/150");
    }
}
