/*
 * Inflates the compose activity layout and checks that its fragment container and toolbar both
 * exist, keeping only the root and toolbar. The container must be present but gets no field. The
 * lookups are nested, so the first missing view stops the chain and its id is reported in the
 * exception.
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

public final class ComposeActivityBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final AppToolbar toolbar;

    public ComposeActivityBinding(ConstraintLayout root, AppToolbar toolbar) {
        this.root = root;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static ComposeActivityBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_compose, null, false);
        // id always holds the id being looked up, so a failed check names exactly that view; with
        // the toolbar absent, id ends at R.id.toolbar.
        int id = R.id.fragmentContainer;
        FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(root, R.id.fragmentContainer);
        if (fragmentContainer != null) {
            id = R.id.toolbar;
            AppToolbar toolbar = (AppToolbar) ViewBindings.findChildViewById(root, R.id.toolbar);
            if (toolbar != null) {
                return new ComposeActivityBinding((ConstraintLayout) root, toolbar);
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
