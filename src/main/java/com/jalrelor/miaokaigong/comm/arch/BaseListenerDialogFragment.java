/*
 * Fragment base that stores the host activity as listener between onAttach and onDetach, or null
 * when the host does not implement FragmentSwitcher, so subclasses must check it before use.
 */
package com.jalrelor.miaokaigong.comm.arch;

import android.content.Context;

import app.base.BaseFragment2;

public abstract class BaseListenerDialogFragment extends BaseFragment2 {
    public FragmentSwitcher listener;

    public BaseListenerDialogFragment() {
        super();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        listener = context instanceof FragmentSwitcher ? (FragmentSwitcher) context : null;
    }

    @Override
    public final void onDetach() {
        // what the superclass does on detach
        super.onDetach();
        listener = null;
    }
}
