package com.jalrelor.miaokaigong.home.fragment;

import android.view.View;

import java.util.WeakHashMap;

import app.base.BaseFragment;
import app.binding.MaterialBinding;

public final class InsetsFragment extends BaseFragment<MaterialBinding> {
    public static final int ZERO = 0;

    @Override // app.base.BaseFragment
    public final void initView() {
        View root = ((MaterialBinding) getBinding()).root;
        // 0 is View.VISIBLE, so the root is set visible only when it isn't already.
        if (root.getVisibility() != 0) {
            root.setVisibility(0);
        }
        MaterialBinding binding = getBinding();
        coil.a_2 insetsListener = new coil.a_2();
        WeakHashMap<View, androidx.core.view.n0_2> animatorMap = androidx.core.view.a0_2.a_6;
        androidx.core.view.a0_2.i_2.u(binding.linearRoot, insetsListener);
    }
}
