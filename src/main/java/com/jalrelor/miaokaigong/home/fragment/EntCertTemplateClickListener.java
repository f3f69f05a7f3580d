/*
 * Debounced click handler that opens EntCertTemplateDialog over the certification fragment's
 * activity.
 */
package com.jalrelor.miaokaigong.home.fragment;

import android.view.View;

import com.jalrelor.miaokaigong.R;
import com.jalrelor.miaokaigong.home.dialog.EntCertTemplateDialog;

public final class EntCertTemplateClickListener implements View.OnClickListener {
    public final CertificationFragment fragment;

    public EntCertTemplateClickListener(CertificationFragment certificationFragment) {
        this.fragment = certificationFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        Object tag = v.getTag(R.id.last_click_time);
        Long l = tag instanceof Long ? (Long) tag : null;
        long currentTimeMillis = System.currentTimeMillis();
        // A click within 1000 ms of the last accepted one is ignored; that time is kept per view
        // under last_click_time.
        if (l != null && currentTimeMillis - l.longValue() <= 1000) {
            return;
        }
        v.setTag(R.id.last_click_time, Long.valueOf(currentTimeMillis));
        // requireActivity throws when the fragment is not attached, so this must run only while it
        // is attached.
        new EntCertTemplateDialog(this.fragment.requireActivity()).show();
    }
}
