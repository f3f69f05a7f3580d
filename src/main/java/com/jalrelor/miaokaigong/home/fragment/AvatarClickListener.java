/*
 * Handles taps on an image view in MineFragment. The first tap, or any tap more than a second
 * after the last accepted one, builds a MediaPickerAction2, wraps it in a RequestMediaPermissions
 * and passes that to checkPermission inside a coroutine in the fragment's lifecycle scope.
 */
package com.jalrelor.miaokaigong.home.fragment;

import android.view.View;
import android.widget.ImageView;

import com.jalrelor.miaokaigong.R;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class AvatarClickListener implements View.OnClickListener {
    public final MineFragment fragment;

    public AvatarClickListener(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    @Override
    public final void onClick(View view) {
        Object tag = view.getTag(R.id.last_click_time);
        Long lastClickTime = tag instanceof Long ? (Long) tag : null;
        long currentTimeMillis = System.currentTimeMillis();
        // The accepted time is stored under R.id.last_click_time. After an accepted tap at 5000
        // ms, a tap at 5800 is dropped and the stored 5000 stays unchanged, while a tap at 6001
        // passes. A gap of exactly 1000 is dropped because the test is strict.
        if (lastClickTime == null || currentTimeMillis - lastClickTime.longValue() > 1000) {
            view.setTag(R.id.last_click_time, Long.valueOf(currentTimeMillis));
            ImageView imageView = (ImageView) view;
            MineFragment mineFragment = this.fragment;
            MediaPickerAction2 mediaPickerAction2 = new MediaPickerAction2(mineFragment);
            RequestMediaPermissions requestMediaPermissions = new RequestMediaPermissions(mineFragment, mediaPickerAction2);
            // 启动协程检查权限
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mineFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> PermissionCheckContinuationKt.checkPermission(mineFragment, requestMediaPermissions, continuation));
        }
    }
}
