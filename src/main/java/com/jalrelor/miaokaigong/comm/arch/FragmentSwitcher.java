/*
 * Lets a fragment ask its host activity to swap it for another.
 */
package com.jalrelor.miaokaigong.comm.arch;

import app.base.BaseFragment2;

public interface FragmentSwitcher {

    void switchFragment(BaseFragment2 from, BaseFragment2 to, boolean left);
}
