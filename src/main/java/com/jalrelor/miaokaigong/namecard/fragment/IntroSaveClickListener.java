/*
 * Saves the user's intro text from IntroFragment. A click is debounced through a timestamp stored
 * on the view, and blank input is refused with a toast. Otherwise the trimmed text is sent through
 * NameCardViewModel.updateCard.
 */
package com.jalrelor.miaokaigong.namecard.fragment;

import android.view.View;

import app.binding.IntroFragmentBinding;

import com.jalrelor.miaokaigong.R;
import com.jalrelor.miaokaigong.namecard.model.RequestUpdateNameCard;
import com.jalrelor.miaokaigong.namecard.viewmodel.NameCardViewModel;

import app.toast.ToastUtil;

import app.device.DeviceUtils;

public final class IntroSaveClickListener implements View.OnClickListener {
    public final IntroFragment fragment;

    public IntroSaveClickListener(IntroFragment introFragment) {
        this.fragment = introFragment;
    }

    @Override
    public final void onClick(View view) {
        Object tag = view.getTag(R.id.last_click_time);
        Long lastClickTime;
        if (tag instanceof Long) {
            lastClickTime = (Long) tag;
        } else {
            lastClickTime = null;
        }
        long currentTimeMillis = System.currentTimeMillis();
        // Ignore clicks that follow the previous one within a second.
        if (lastClickTime == null || currentTimeMillis - lastClickTime > 1000L) {
            view.setTag(R.id.last_click_time, Long.valueOf(currentTimeMillis));
            IntroFragment fragment = this.fragment;
            if (kotlin.text.StringsKt.isBlank(((IntroFragmentBinding) fragment.getBinding()).introInput.getText())) {
                ToastUtil.show(DeviceUtils.getAppContext().getString(R.string.name_card_intro_toast_empty));
            } else {
                ((NameCardViewModel) fragment.getViewModel())
                        .updateCard(new RequestUpdateNameCard("", null, null, "", null, null, null, null, "", null, "",
                        "", null, kotlin.text.StringsKt.trim((CharSequence) ((IntroFragmentBinding) fragment.getBinding()).introInput.getText().toString()).toString()));
            }
        }
    }
}
