/*
 * Opens the charge screen in coin mode when the bound view is tapped in the sign-in fragment. Taps
 * are debounced per view by storing the time of the last accepted tap as a tag on the view itself.
 */
package com.jalrelor.miaokaigong.signin.fragment;

import android.content.Context;
import android.view.View;

import charge.ChargeType;

import com.jalrelor.miaokaigong.R;
import com.jalrelor.miaokaigong.charge.ChargeActivity;

public final class OpenChargeClickListener implements View.OnClickListener {
    public final SignInFragment fragment;

    public OpenChargeClickListener(SignInFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Long lastClickTime;
        Object tag = view.getTag(R.id.last_click_time);
        // Any tag that is not a Long, including no tag at all, counts as no earlier tap, so the
        // first tap always goes through.
        if (tag instanceof Long) {
            lastClickTime = (Long) tag;
        } else {
            lastClickTime = null;
        }
        long currentTimeMillis = System.currentTimeMillis();
        // Ignore clicks within a second of the previous one
        if (lastClickTime == null || currentTimeMillis - lastClickTime > 1000L) {
            // The stamp changes only on accepted taps. With taps at 0, 800 and 1001 ms, the second
            // is dropped and the third goes through; a tap exactly 1000 ms after an accepted one
            // is also dropped.
            view.setTag(R.id.last_click_time, Long.valueOf(currentTimeMillis));
            SignInFragment signInFragment = this.fragment;
            // requireContext throws if the fragment is no longer attached to a context.
            Context context = signInFragment.requireContext();
            int i = ChargeActivity.STABLE;
            context.startActivity(ChargeActivity.IntentFactory.newIntent(signInFragment.requireContext(), ChargeType.COIN));
        }
    }
}
