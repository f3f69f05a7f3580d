/*
 * Shows the bound location layer screen by making its root view visible once views are set up, and
 * does nothing else.
 */
package com.jalrelor.miaokaigong.location;

import android.view.View;

import app.base.BaseBindingActivity;
import app.binding.LocationLayerBinding;

public final class LocationLayerActivity extends BaseBindingActivity<LocationLayerBinding> {

    @Override
    public void initViews() {
        var bind = getBinding();
        if (bind.root.getVisibility() != View.VISIBLE) {
            bind.root.setVisibility(View.VISIBLE);
        }
    }
}
