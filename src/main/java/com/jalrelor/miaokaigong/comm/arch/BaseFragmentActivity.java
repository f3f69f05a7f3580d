/*
 * Base activity that switches fragments inside its fragmentContainer view whenever a fragment
 * calls switchFragment. The fragment being left is hidden rather than removed, and the target is
 * added on its first visit and shown on later ones, so both keep their views and state.
 */
package com.jalrelor.miaokaigong.comm.arch;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.base.BaseActivity;
import app.base.BaseFragment2;

import com.jalrelor.miaokaigong.R;

public abstract class BaseFragmentActivity extends BaseActivity implements FragmentSwitcher {
    public final int containerId;

    public BaseFragmentActivity() {
        this(0);
    }

    public BaseFragmentActivity(int layoutRes) {
        containerId = R.id.fragmentContainer;
    }

    @Override
    public final void switchFragment(BaseFragment2 from, BaseFragment2 to, boolean left) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (left) {
            // enter, exit, pop enter and pop exit animations
            transaction.setCustomAnimations(R.anim.slide_right_in,
            R.anim.slide_left_out,
            R.anim.slide_left_in,
            R.anim.slide_right_out);
        }
        // The back stack entry lets Back undo the switch, hiding or removing to and showing from
        // again.
        transaction.addToBackStack(null);
        transaction.hide(from);
        if (!to.isAdded()) {
            transaction.add(containerId, to, null);
        } else {
            transaction.show(to);
        }
        transaction.commit();
    }
}
