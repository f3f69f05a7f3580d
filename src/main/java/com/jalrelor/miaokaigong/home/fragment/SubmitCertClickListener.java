/*
 * Debounced submit handler for enterprise certification. It reads the name and checks that the
 * licence and proxy-book images are set and that the name is not empty. Only then does it launch
 * CommitEntCertCoroutine with the name in the view model's scope; any failed check shows one toast
 * and stops.
 */
package com.jalrelor.miaokaigong.home.fragment;

import android.view.View;
import android.widget.TextView;

import com.jalrelor.miaokaigong.R;
import com.jalrelor.miaokaigong.home.viewmodel.CertViewModel;
import com.jalrelor.miaokaigong.home.viewmodel.CommitEntCertCoroutine;

import app.binding.EntCertBinding;
import app.device.DeviceUtils;
import model.MediaItem;
import scope.ViewBindings;
import util.ToastUtil;

public final class SubmitCertClickListener implements View.OnClickListener {
    public final CertificationFragment fragment;

    public SubmitCertClickListener(CertificationFragment certificationFragment) {
        this.fragment = certificationFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        Object tag = v.getTag(R.id.last_click_time);
        Long l = tag instanceof Long ? (Long) tag : null;
        long currentTimeMillis = System.currentTimeMillis();
        // This is the same 1000 ms per-view debounce as the other listeners, and a time is stored
        // only for clicks that pass.
        if (l != null && currentTimeMillis - l.longValue() <= 1000) {
            return;
        }
        v.setTag(R.id.last_click_time, Long.valueOf(currentTimeMillis));
        TextView textView = (TextView) v;
        CertificationFragment certificationFragment = this.fragment;
        // The name is passed through q_2.m1 before its length is checked.
        String name = kotlin.text.q_2.m1(((EntCertBinding) certificationFragment.getBinding()).nameInput.getText().toString()).toString();
        // The checks run in a fixed order and stop at the first miss, so with no licence and no
        // name only the licence toast appears. Both image values must hold non-null MediaItem
        // objects.
        if (((MediaItem) certificationFragment.getHomeViewModel().selectedImage.getValue()).isEmpty()) {
            ToastUtil.show(DeviceUtils.getAppContext().getString(R.string.ent_cert_pls_upload_license));
            return;
        }
        if (((MediaItem) certificationFragment.getHomeViewModel().coverImage.getValue()).isEmpty()) {
            ToastUtil.show(DeviceUtils.getAppContext().getString(R.string.ent_cert_pls_upload_proxy_book));
        } else if (name.length() == 0) {
            ToastUtil.show(DeviceUtils.getAppContext().getString(R.string.ent_cert_pls_input_name));
        } else {
            CertViewModel certViewModel = certificationFragment.getHomeViewModel();
            certViewModel.getClass();
            // The coroutine never receives an empty name, because the checks above stop that case.
            coil.a_2.Y(ViewBindings.getViewModelScope(certViewModel), null, null, new CommitEntCertCoroutine(certViewModel, name, null), 3);
        }
    }
}
