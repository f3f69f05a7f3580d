/*
 * Inflates the toolbar layout into this RelativeLayout and builds an AppToolbarBinding from its
 * children during construction. The two shorter constructors delegate to the three-argument one,
 * so every path runs the same inflation and lookup. If a required child is absent, the constructor
 * throws instead of leaving binding unset.
 */
package com.jalrelor.miaokaigong.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrelor.miaokaigong.R;

import androidx.viewbinding.ViewBindings;

import corebinding.AppToolbarBinding;

/**
 * 工具栏
 */
public final class AppToolbar extends RelativeLayout {
    public final AppToolbarBinding binding;

    public AppToolbar(Context context) {
        this(context, null);
    }

    public AppToolbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AppToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.core_app_toolbar, this);
        // missingId is moved forward just before each lookup, so a failed lookup always names the
        // view it was looking for. For example, if btnLeft and btnRight exist but tvTitle does
        // not, the exception reports tvTitle.
        int missingId = R.id.btnLeft;
        ImageView btnLeft = (ImageView) ViewBindings.findChildViewById(this, R.id.btnLeft);
        if (btnLeft != null) {
            missingId = R.id.btnRight;
            if ((ImageView) ViewBindings.findChildViewById(this, R.id.btnRight) != null) {
                missingId = R.id.tvTitle;
                TextView tvTitle = (TextView) ViewBindings.findChildViewById(this, R.id.tvTitle);
                if (tvTitle != null) {
                    // This return is the only normal exit, and it skips the throw below.
                    binding = new AppToolbarBinding(this, btnLeft, tvTitle);
                    return;
                }
            }
        }
        String resourceName = getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
