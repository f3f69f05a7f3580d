/*
 * Inflates the recycler_item_publish_job_add_placeholder layout and keeps its single ImageView,
 * btnAdd, with a ConstraintLayout root. The optional RecyclerView parent is used only for layout
 * params, never attached to. If btnAdd is missing, a NullPointerException names its id.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.jalrelor.miaokaigong.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings("ALL")
public final class PublishJobAddItemBinding implements ViewBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final android.widget.ImageView btnAdd;

    public PublishJobAddItemBinding(
            @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @NonNull android.widget.ImageView btnAdd
    ) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static PublishJobAddItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates with a null parent, so no parent layout params are applied.
        return inflate(inflater, null);
    }

    @NonNull
    public static PublishJobAddItemBinding inflate(
            @NonNull android.view.LayoutInflater inflater,
            androidx.recyclerview.widget.RecyclerView parent
    ) {
        View rootView = inflater.inflate(R.layout.recycler_item_publish_job_add_placeholder, parent, false);
        // With only one required view there is no id variable to track; the check names
        // R.id.btnAdd directly.
        android.widget.ImageView btnAdd = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, R.id.btnAdd);
        if (btnAdd == null) {
            String missingId =
                    rootView.getResources().getResourceName(R.id.btnAdd);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root is cast to ConstraintLayout; another root type would throw ClassCastException.
        return new PublishJobAddItemBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, btnAdd);
    }
}
