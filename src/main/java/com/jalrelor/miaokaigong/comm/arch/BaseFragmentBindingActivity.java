package com.jalrelor.miaokaigong.comm.arch;

import androidx.fragment.app.b0_2;
import androidx.fragment.app.k0_2;

import app.base.BaseBindingActivity;
import app.base.BaseFragment2;

import com.jalrelor.miaokaigong.R;

public abstract class BaseFragmentBindingActivity<VB extends y2.a_2> extends BaseBindingActivity<VB> implements FragmentSwitcher {
    public final int containerId;

    /**
     * layoutRes is ignored, and the container is always R.id.fragmentContainer.
     */
    public BaseFragmentBindingActivity(int layoutRes) {
        containerId = R.id.fragmentContainer;
    }

    public BaseFragmentBindingActivity() {
        this(0);
    }

    @Override
    public final void switchFragment(BaseFragment2 from, BaseFragment2 to, boolean left) {
        b0_2 fragmentManager = S();
        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
        // Slide animations are set only when left is true; otherwise the switch is not animated.
        if (left) {
            // enter, exit, pop enter and pop exit animations
            ((k0_2) transaction).a = R.anim.slide_right_in;
            transaction.b = R.anim.slide_left_out;
            transaction.c = R.anim.slide_left_in;
            ((k0_2) transaction).d = R.anim.slide_right_out;
        }
        transaction.c();
        transaction.j(from);
        if (!to.u()) {
            // Both branches belong to the one transaction committed below, together with the
            // change to from.
            transaction.d(containerId, to, null, 1);
        } else {
            transaction.m(to);
        }
        transaction.g();
    }
}
