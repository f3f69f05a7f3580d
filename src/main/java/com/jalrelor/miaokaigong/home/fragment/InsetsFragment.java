/*
 * Fragment that makes its root visible and hands window-inset handling for linearRoot to an
 * ApplyInsetsListener.
 */
package com.jalrelor.miaokaigong.home.fragment;

import android.view.View;

import androidx.core.view.ViewCompat;

import app.base.BaseFragment;
import app.binding.MaterialBinding;
import insets.ApplyInsetsListener;

public final class InsetsFragment extends BaseFragment<MaterialBinding> {
    public static final int ZERO = 0;

    @Override // app.base.BaseFragment
    public final void initViews() {
        View root = ((MaterialBinding) getBinding()).root;
        // 0 is View.VISIBLE, so this only changes a root that starts hidden or gone.
        if (root.getVisibility() != 0) {
            root.setVisibility(0);
        }
        MaterialBinding binding = getBinding();
        ApplyInsetsListener insetsListener = new ApplyInsetsListener();
        // The listener is set on linearRoot, not on root, so linearRoot is the view that receives
        // the insets.
        ViewCompat.setOnApplyWindowInsetsListener(binding.linearRoot, insetsListener);
    }
}
