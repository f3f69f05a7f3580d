/*
 * Inflates the activity_message layout without a parent and wraps its views in a ViewBinding.
 * inflate checks each required child in a fixed order, throws if one is absent, and otherwise
 * builds the binding from the root and toolbar. getRoot returns that same ConstraintLayout every
 * time.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.jalrelor.miaokaigong.R;
import com.jalrelor.miaokaigong.core.widget.AppToolbar;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivityMessageBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final AppToolbar toolbar;

    public ActivityMessageBinding(ConstraintLayout root, AppToolbar toolbar) {
        this.root = root;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static ActivityMessageBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root is not attached anywhere and gets no
        // layout params from a parent, so attaching it is left to the caller.
        View rootView = inflater.inflate(R.layout.activity_message, null, false);
        int id;
        missingId: {
            id = R.id.fragmentContainer;
            // The fragment container must exist, but the binding keeps no field for it. If it is
            // absent, inflation still stops here.
            FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }
            id = R.id.toolbar;
            AppToolbar toolbar = (AppToolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new ActivityMessageBinding((ConstraintLayout) rootView, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
