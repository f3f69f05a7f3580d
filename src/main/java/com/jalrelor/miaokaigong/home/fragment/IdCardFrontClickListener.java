/*
 * Debounced click handler that asks the user-cert fragment for media permission for the
 * ID_CARD_FRONT side.
 */
package com.jalrelor.miaokaigong.home.fragment;

import android.view.View;
import android.widget.ImageView;

import com.jalrelor.miaokaigong.R;

import cert.IdCardSide;

public final class IdCardFrontClickListener implements View.OnClickListener {
    public final UserCertFragment fragment;

    public IdCardFrontClickListener(UserCertFragment userCertFragment) {
        this.fragment = userCertFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        Object tag = v.getTag(R.id.last_click_time);
        Long l = tag instanceof Long ? (Long) tag : null;
        long currentTimeMillis = System.currentTimeMillis();
        // A click within 1000 ms of the last accepted one on this view is dropped: after an
        // accepted click at 2000, a click at 2900 is ignored and one at 3001 runs.
        if (l != null && currentTimeMillis - l.longValue() <= 1000) {
            return;
        }
        v.setTag(R.id.last_click_time, Long.valueOf(currentTimeMillis));
        ImageView imageView = (ImageView) v;
        int zeroIndex = UserCertFragment.ZERO_INDEX;
        UserCertFragment userCertFragment = this.fragment;
        userCertFragment.getClass();
        // Only the side differs from the back-card listener, which passes ID_CARD_BEHIND.
        UserCertFragment.requestMediaPermission(userCertFragment, IdCardSide.ID_CARD_FRONT);
    }
}
