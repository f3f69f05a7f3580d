/*
 * Inflates the pin screen layout, checks that divider, fragmentContainer and toolbar exist, and
 * keeps the divider and the toolbar. fragmentContainer must be a FragmentContainerView but is not
 * stored, so this binding gives no reference to it. As in the other bindings, the first missing ID
 * is named in a NullPointerException.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.jalrelor.miaokaigong.R;
import com.jalrelor.miaokaigong.core.widget.AppToolbar;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class PinBinding implements ViewBinding {
    public final View divider;
    public final ConstraintLayout rootView;
    public final AppToolbar toolbar;

    public static PinBinding inflate(LayoutInflater inflater) {
        View rootView2 = inflater.inflate(R.layout.activity_pin, null, false);
        int i = R.id.divider;
        // Held as a plain View with no cast, so only the presence of divider is checked.
        View divider2 = ViewBindings.findChildViewById(rootView2, R.id.divider);
        if (divider2 != null) {
            i = R.id.fragmentContainer;
            // fragmentContainer must exist and be a FragmentContainerView. It is dropped after
            // this check.
            if (((FragmentContainerView) ViewBindings.findChildViewById(rootView2, R.id.fragmentContainer)) != null) {
                i = R.id.toolbar;
                AppToolbar toolbar2 = (AppToolbar) ViewBindings.findChildViewById(rootView2, R.id.toolbar);
                if (toolbar2 != null) {
                    return new PinBinding((ConstraintLayout) rootView2, divider2, toolbar2);
                }
            }
        }
        // i names the ID whose lookup failed. Example: with toolbar missing, both earlier checks
        // pass and the message names toolbar.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(i)));
    }

    public PinBinding(ConstraintLayout rootView2, View divider2, AppToolbar toolbar2) {
        this.rootView = rootView2;
        this.divider = divider2;
        this.toolbar = toolbar2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
