/*
 * When the work-status popup closes, rotates MineFragment's down arrow back to 0 degrees over 300
 * ms. This undoes the 180-degree turn made when the popup opened.
 */
package com.jalrelor.miaokaigong.home.fragment;

import android.widget.PopupWindow;

import app.binding.MineFragmentBinding;

public final class DropdownDismissListener implements PopupWindow.OnDismissListener {
    public final MineFragment fragment;

    // 弹窗关闭时把箭头转回原位
    @Override
    public final void onDismiss() {
        ((MineFragmentBinding) this.fragment.getBinding()).downArrow.animate().setDuration(300L).rotation(0.0F);
    }

    public DropdownDismissListener(MineFragment fragment) {
        this.fragment = fragment;
    }
}
