/*
 * Debounced submit handler for user certification. When both the avatar and banner images are set,
 * it launches CommitCertCoroutine in the view model's scope; otherwise it shows the
 * user_cert_pls_upload_id toast.
 */
package com.jalrelor.miaokaigong.home.fragment;

import android.view.View;
import android.widget.TextView;

import com.jalrelor.miaokaigong.R;
import com.jalrelor.miaokaigong.home.viewmodel.CertViewModel;
import com.jalrelor.miaokaigong.home.viewmodel.CommitCertCoroutine;

import app.device.DeviceUtils;
import model.MediaItem;
import scope.ViewBindings;
import util.ToastUtil;

public final class UserCertClickListener implements View.OnClickListener {
    public final UserCertFragment fragment;

    public UserCertClickListener(UserCertFragment userCertFragment) {
        this.fragment = userCertFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        Object tag = v.getTag(R.id.last_click_time);
        Long l = tag instanceof Long ? (Long) tag : null;
        long currentTimeMillis = System.currentTimeMillis();
        // A click within 1000 ms of the last accepted one on this view returns early, and only
        // accepted clicks refresh the stored time.
        if (l != null && currentTimeMillis - l.longValue() <= 1000) {
            return;
        }
        v.setTag(R.id.last_click_time, Long.valueOf(currentTimeMillis));
        TextView textView = (TextView) v;
        int zeroIndex = UserCertFragment.ZERO_INDEX;
        UserCertFragment userCertFragment = this.fragment;
        // Both images must be non-empty. If either one is missing, for example only the banner,
        // the same single toast is shown, so the message does not say which image is absent. Each
        // value must be a non-null MediaItem.
        if (!((MediaItem) userCertFragment.getHomeViewModel().avatar.getValue()).isEmpty() && !((MediaItem) userCertFragment.getHomeViewModel().banner.getValue()).isEmpty()) {
            CertViewModel certViewModel = userCertFragment.getHomeViewModel();
            certViewModel.getClass();
            coil.a_2.Y(ViewBindings.getViewModelScope(certViewModel), null, null, new CommitCertCoroutine(certViewModel, null), 3);
        } else {
            ToastUtil.show(DeviceUtils.getAppContext().getString(R.string.user_cert_pls_upload_id));
        }
    }
}
