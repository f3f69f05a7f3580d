/*
 * Inflates the fragment_edit_project layout and looks up its child views by id in a fixed order,
 * keeping eight of them as public fields for callers. The lookup stops at the first id that is not
 * found and throws a NullPointerException naming it, so a returned binding always has every field
 * set. Six lookups (layoutContent, scroller, tvDescTitle, tvEndTimeTitle, tvLocationTitle,
 * tvNameTitle) only check that the view exists and are not kept. getRoot hands back the inflated
 * root, which the caller must attach to the screen itself.
 */
package app.binding;

import android.view.View;

import com.jalrelor.miaokaigong.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Holds final references only, so a binding never changes after construction; a new inflate call
 * gives a new view tree and a new binding.
 */
@SuppressWarnings("ALL")
public final class EditProjectBinding implements ViewBinding {

    /**
     * The inflated root itself, cast to ConstraintLayout in inflate; getRoot returns this view.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.TextView btnSave;

    public final android.widget.EditText etDesc;

    public final android.widget.EditText etName;

    /**
     * The toolbar is the app's own AppToolbar widget, so the lookup in inflate casts to that type
     * rather than a platform toolbar.
     */
    public final com.jalrelor.miaokaigong.core.widget.AppToolbar toolbar;

    public final android.widget.TextView tvDescTextCount;

    public final android.widget.TextView tvEndTime;

    public final android.widget.TextView tvLocation;

    /**
     * Stores the arguments as given and checks none of them; only inflate makes sure each one was
     * found.
     */
    public EditProjectBinding(
            androidx.constraintlayout.widget.ConstraintLayout rootView,
            android.widget.TextView btnSave,
            android.widget.EditText etDesc,
            android.widget.EditText etName,
            com.jalrelor.miaokaigong.core.widget.AppToolbar toolbar,
            android.widget.TextView tvDescTextCount,
            android.widget.TextView tvEndTime,
            android.widget.TextView tvLocation
    ) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.etDesc = etDesc;
        this.etName = etName;
        this.toolbar = toolbar;
        this.tvDescTextCount = tvDescTextCount;
        this.tvEndTime = tvEndTime;
        this.tvLocation = tvLocation;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * The layout is inflated with a null parent and attachToRoot false, so the root's own layout_*
     * attributes are not resolved against a parent and the view is left unattached for the caller
     * to place.
     */
    public static EditProjectBinding inflate(android.view.LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.fragment_edit_project, null, false);
        // id always holds the id being looked up, so when a lookup fails the code after the nested
        // ifs reports that exact id.
        int id = R.id.btnSave;
        android.widget.TextView btnSave = (android.widget.TextView) ViewBindings.findChildViewById(root, R.id.btnSave);
        if (btnSave != null) {
            id = R.id.etDesc;
            android.widget.EditText etDesc = (android.widget.EditText) ViewBindings.findChildViewById(root, R.id.etDesc);
            if (etDesc != null) {
                id = R.id.etName;
                android.widget.EditText etName = (android.widget.EditText) ViewBindings.findChildViewById(root, R.id.etName);
                if (etName != null) {
                    id = R.id.layoutContent;
                    // layoutContent and scroller are looked up only to require their presence;
                    // neither becomes a field.
                    androidx.constraintlayout.widget.ConstraintLayout layoutContent = (androidx.constraintlayout.widget.ConstraintLayout) ViewBindings.findChildViewById(root, R.id.layoutContent);
                    if (layoutContent != null) {
                        id = R.id.scroller;
                        android.widget.ScrollView scroller = (android.widget.ScrollView) ViewBindings.findChildViewById(root, R.id.scroller);
                        if (scroller != null) {
                            id = R.id.toolbar;
                            com.jalrelor.miaokaigong.core.widget.AppToolbar toolbar = (com.jalrelor.miaokaigong.core.widget.AppToolbar) ViewBindings.findChildViewById(root, R.id.toolbar);
                            if (toolbar != null) {
                                id = R.id.tvDescTextCount;
                                android.widget.TextView tvDescTextCount = (android.widget.TextView) ViewBindings.findChildViewById(root, R.id.tvDescTextCount);
                                if (tvDescTextCount != null) {
                                    // The four title TextViews checked from here on are presence
                                    // checks only and are dropped once found.
                                    id = R.id.tvDescTitle;
                                    android.widget.TextView tvDescTitle = (android.widget.TextView) ViewBindings.findChildViewById(root, R.id.tvDescTitle);
                                    if (tvDescTitle != null) {
                                        id = R.id.tvEndTime;
                                        android.widget.TextView tvEndTime = (android.widget.TextView) ViewBindings.findChildViewById(root, R.id.tvEndTime);
                                        if (tvEndTime != null) {
                                            id = R.id.tvEndTimeTitle;
                                            android.widget.TextView tvEndTimeTitle = (android.widget.TextView) ViewBindings.findChildViewById(root, R.id.tvEndTimeTitle);
                                            if (tvEndTimeTitle != null) {
                                                id = R.id.tvLocation;
                                                android.widget.TextView tvLocation = (android.widget.TextView) ViewBindings.findChildViewById(root, R.id.tvLocation);
                                                if (tvLocation != null) {
                                                    id = R.id.tvLocationTitle;
                                                    android.widget.TextView tvLocationTitle = (android.widget.TextView) ViewBindings.findChildViewById(root, R.id.tvLocationTitle);
                                                    if (tvLocationTitle != null) {
                                                        id = R.id.tvNameTitle;
                                                        android.widget.TextView tvNameTitle = (android.widget.TextView) ViewBindings.findChildViewById(root, R.id.tvNameTitle);
                                                        if (tvNameTitle != null) {
                                                            // The root is cast to ConstraintLayout; a layout
                                                            // whose root has another type would throw
                                                            // ClassCastException here.
                                                            return new EditProjectBinding((androidx.constraintlayout.widget.ConstraintLayout) root, btnSave, etDesc, etName, toolbar, tvDescTextCount, tvEndTime, tvLocation);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        
        // getResourceName turns the int id into its full resource name, so the message shows a
        // readable id rather than a number.
        String missingId =
                root.getResources().getResourceName(id);
        // Failing with an exception rather than returning null means callers never see a
        // half-filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
