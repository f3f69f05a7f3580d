package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.jalrelor.miaokaigong.R;
import com.jalrelor.miaokaigong.core.widget.AppToolbar;

import kb.f_2;
import y2.a_2;

/**
 * Handles for activity_pin. No field is null once inflate returns.
 */
public final class PinBinding implements a_2 {
    public final View divider;
    public final ConstraintLayout rootView;
    public final AppToolbar toolbar;

    /**
     * fragmentContainer is required but not stored. Code that places fragments into it must refer
     * to it by R.id.fragmentContainer.
     */
    public static PinBinding inflate(LayoutInflater inflater) {
        View rootView2 = inflater.inflate(R.layout.activity_pin, null, false);
        int i = R.id.divider;
        View divider2 = f_2.x(rootView2, R.id.divider);
        if (divider2 != null) {
            i = R.id.fragmentContainer;
            if (((FragmentContainerView) f_2.x(rootView2, R.id.fragmentContainer)) != null) {
                i = R.id.toolbar;
                AppToolbar toolbar2 = (AppToolbar) f_2.x(rootView2, R.id.toolbar);
                if (toolbar2 != null) {
                    return new PinBinding((ConstraintLayout) rootView2, divider2, toolbar2);
                }
            }
        }
        // i names the first missing view among divider, fragmentContainer and toolbar, checked in
        // that order.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(i)));
    }

    public PinBinding(ConstraintLayout rootView2, View divider2, AppToolbar toolbar2) {
        this.rootView = rootView2;
        this.divider = divider2;
        this.toolbar = toolbar2;
    }

    @Override
    public final View a() {
        return this.rootView;
    }
}
