/*
 * Slides the sign-in fragment out and the exchange fragment in when the bound view is tapped. It
 * uses the same one-second, per-view tap debounce as the other sign-in listeners, keyed on the
 * last_click_time tag.
 */
package com.jalrelor.miaokaigong.signin.fragment;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jalrelor.miaokaigong.R;

public final class OpenRewardsFragmentClickListener implements View.OnClickListener {
    public final SignInFragment fragment;

    public OpenRewardsFragmentClickListener(SignInFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Long lastClickTime;
        Object tag = view.getTag(R.id.last_click_time);
        if (tag instanceof Long) {
            lastClickTime = (Long) tag;
        } else {
            lastClickTime = null;
        }
        long currentTimeMillis = System.currentTimeMillis();
        // Ignore clicks within a second of the previous one
        if (lastClickTime == null || currentTimeMillis - lastClickTime > 1000L) {
            view.setTag(R.id.last_click_time, Long.valueOf(currentTimeMillis));
            SignInFragment signInFragment = this.fragment;
            // The parent manager is the one that holds the sign-in fragment, so the new fragment
            // goes into the same container.
            FragmentManager fragmentManager = signInFragment.getParentFragmentManager();
            FragmentTransaction backStackRecord = fragmentManager.beginTransaction();
            // The four animations are enter, exit, pop-enter and pop-exit, so pressing back plays
            // the reverse slide.
            backStackRecord.setCustomAnimations(R.anim.slide_right_in, R.anim.slide_left_out, R.anim.slide_left_in, R.anim.slide_right_out);
            // Hiding instead of removing keeps the sign-in fragment and its view alive underneath,
            // so back returns to it in its previous state.
            backStackRecord.hide(signInFragment);
            backStackRecord.add(R.id.fragmentContainer, new SignInExchangeFragment(), null);
            // Recording the transaction on the back stack lets back undo the hide and the add
            // together.
            backStackRecord.addToBackStack(null);
            backStackRecord.commit();
        }
    }
}
