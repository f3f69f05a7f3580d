/*
 * Positions the publish tab icon from a measured view. Registered as a layout listener, it runs on
 * the view's first layout change, reads where that view sits in the window and sets the icon's top
 * margin in the activity's root ConstraintLayout.
 */
package com.jalrelor.miaokaigong.home;

import android.graphics.Point;
import android.util.TypedValue;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintSet;

import app.binding.HomeActivityBinding;

import app.device.DeviceUtils;

import com.jalrelor.miaokaigong.R;

/**
 * 动态定位发布按钮图标
 */
public final class PublishTabPositioner implements View.OnLayoutChangeListener {
    public final HomeActivity activity;

    public PublishTabPositioner(HomeActivity activity) {
        this.activity = activity;
    }

    private static final int offsetSpace = 3;
    private static final int iconSize = 47;

    @Override
    public final void onLayoutChange(
            View v,
            int left,
            int top,
            int right,
            int bottom,
            int oldLeft,
            int oldTop,
            int oldRight,
            int oldBottom
    ) {
        // The listener is removed first, so the margin is set only once per registration.
        v.removeOnLayoutChangeListener(this);
        int[] buf = new int[2];
        v.getLocationInWindow(buf);
        Point point = new Point(buf[0], buf[1]);
        int bottomInWin = point.y + v.getHeight();
        int gapSize = Math.round(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                offsetSpace,
                DeviceUtils.getAppContext().getResources().getDisplayMetrics()
        ));
        int spaceOffset = gapSize - Math.round(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                iconSize,
                DeviceUtils.getAppContext().getResources().getDisplayMetrics()
        ));
        // At density 3, 3 dp is 9 px and 47 dp is 141 px. With the view's bottom at window y 2000,
        // the margin is 2000 + 9 - 141 = 1868.
        int iconTopInWin = bottomInWin + spaceOffset;

        HomeActivityBinding b = (HomeActivityBinding) activity.getBinding();
        ConstraintSet c = new ConstraintSet();
        // Cloning the root's current constraints means only this one margin changes when they are
        // applied.
        c.clone(b.root);
        c.setMargin(R.id.publishTabIcon, ConstraintSet.TOP, iconTopInWin);
        c.applyTo(b.root);
    }
}
