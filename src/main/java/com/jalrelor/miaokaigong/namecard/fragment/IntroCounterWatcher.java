/*
 * Updates the intro screen's character counter after every text change; the before and after
 * callbacks do nothing.
 */
package com.jalrelor.miaokaigong.namecard.fragment;

import android.text.Editable;
import android.text.TextWatcher;

import app.binding.IntroFragmentBinding;

public final class IntroCounterWatcher implements TextWatcher {
    public final IntroFragment fragment;

    public IntroCounterWatcher(IntroFragment introFragment) {
        this.fragment = introFragment;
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
        IntroFragmentBinding binding = this.fragment.getBinding();
        if (charSequence != null) {
            length = charSequence.length();
        } else {
            length = 0;
        }
        // Writes the length against 150, so 37 characters show "37/150" and a null sequence shows
        // "0/150". Input longer than 150 is not blocked here.
        binding.countHint.setText(length + "/150");
    }
}
