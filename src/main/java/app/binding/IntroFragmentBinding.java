/*
 * Inflates the intro editing screen and binds the save button, text input, toolbar and count hint
 * for the code that shows it. The four views are looked up one inside the other, in that order. If
 * any is missing, the chain stops and a NullPointerException names that view's resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalrelor.miaokaigong.R;
import com.jalrelor.miaokaigong.core.widget.AppToolbar;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class IntroFragmentBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final TextView saveButton;

    public final EditText introInput;

    public final AppToolbar toolbar;

    public final TextView countHint;

    /**
     * Stores the views as given, with no null checks of its own, so only inflate guarantees that
     * every field is set.
     */
    public IntroFragmentBinding(ConstraintLayout root, TextView saveButton, EditText introInput, AppToolbar toolbar, TextView countHint) {
        this.root = root;
        this.saveButton = saveButton;
        this.introInput = introInput;
        this.toolbar = toolbar;
        this.countHint = countHint;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static IntroFragmentBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.fragment_intro, null, false);
        // id is reassigned before each lookup. With the input missing, for example, id stays
        // R.id.editIntro and the message ends with that view's resource name.
        int id = R.id.btnSave;
        TextView saveButton = (TextView) ViewBindings.findChildViewById(root, R.id.btnSave);
        if (saveButton != null) {
            id = R.id.editIntro;
            EditText introInput = (EditText) ViewBindings.findChildViewById(root, R.id.editIntro);
            if (introInput != null) {
                id = R.id.toolbar;
                AppToolbar toolbar = (AppToolbar) ViewBindings.findChildViewById(root, R.id.toolbar);
                if (toolbar != null) {
                    id = R.id.tvCountHint;
                    TextView countHint = (TextView) ViewBindings.findChildViewById(root, R.id.tvCountHint);
                    if (countHint != null) {
                        return new IntroFragmentBinding((ConstraintLayout) root, saveButton, introInput, toolbar, countHint);
                    }
                }
            }
        }
        // Reached after the first failed lookup; earlier views that were found are discarded along
        // with the root.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
