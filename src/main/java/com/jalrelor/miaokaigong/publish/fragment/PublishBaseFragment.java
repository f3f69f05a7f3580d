/*
 * A fragment bound to PublishFragmentBinding that observes no data and only ensures its root view
 * is visible in initViews. PAGE_INDEX is fixed at 0.
 */
package com.jalrelor.miaokaigong.publish.fragment;

import android.view.View;

import app.base.BaseFragment;
import app.binding.PublishFragmentBinding;

public final class PublishBaseFragment extends BaseFragment<PublishFragmentBinding> {
    public static final int PAGE_INDEX = 0;

    @Override // app.base.BaseFragment
    public final void observeData() {
    }

    @Override // app.base.BaseFragment
    public final void initViews() {
        View rootView = ((PublishFragmentBinding) getBinding()).root;
        // 0 is View.VISIBLE, and the check skips a redundant setVisibility call.
        if (rootView.getVisibility() != 0) {
            rootView.setVisibility(0);
        }
    }
}
