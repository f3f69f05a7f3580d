/*
 * Holds the toolbar layout's root and two child views, filled once through the constructor by
 * whoever finds them; getRoot hands back the RelativeLayout so ViewBinding users get the whole
 * bar.
 */
package corebinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * The views of core_app_toolbar that AppToolbar keeps: the left (back) button and the title.
 */
public final class AppToolbarBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final ImageView btnLeft;
    public final TextView tvTitle;

    public AppToolbarBinding(RelativeLayout rootView, ImageView btnLeft, TextView tvTitle) {
        this.rootView = rootView;
        this.btnLeft = btnLeft;
        this.tvTitle = tvTitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
