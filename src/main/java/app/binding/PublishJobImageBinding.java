/*
 * Inflates the recycler_item_publish_job_image layout and keeps its btnRemove and ivCover
 * ImageViews under a ConstraintLayout root. Lookups run in that order, and the first one that
 * returns null ends them with a NullPointerException naming its id. The optional RecyclerView
 * parent only shapes the root's layout params.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.jalrelor.miaokaigong.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings("ALL")
public final class PublishJobImageBinding implements ViewBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final android.widget.ImageView btnRemove;

    @NonNull
    public final android.widget.ImageView ivCover;

    public PublishJobImageBinding(
            @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @NonNull android.widget.ImageView btnRemove,
            @NonNull android.widget.ImageView ivCover
    ) {
        this.rootView = rootView;
        this.btnRemove = btnRemove;
        this.ivCover = ivCover;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static PublishJobImageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates with a null parent, so the root's layout_* attributes are not resolved against
        // a parent.
        return inflate(inflater, null);
    }

    @NonNull
    public static PublishJobImageBinding inflate(
            @NonNull android.view.LayoutInflater inflater,
            androidx.recyclerview.widget.RecyclerView parent
    ) {
        // attachToRoot is false, so the RecyclerView, not this method, attaches the view.
        View rootView = inflater.inflate(R.layout.recycler_item_publish_job_image, parent, false);
        int id = R.id.btnRemove;
        android.widget.ImageView btnRemove = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, R.id.btnRemove);
        if (btnRemove != null) {
            id = R.id.ivCover;
            android.widget.ImageView ivCover = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, R.id.ivCover);
            if (ivCover != null) {
                // Both views are kept; the root is cast to ConstraintLayout.
                return new PublishJobImageBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, btnRemove, ivCover);
            }
        }
        
        // id is btnRemove or ivCover, whichever lookup returned null.
        String missingId =
                rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
