/*
 * Inflates the item_home_job_type layout, whose root is a LinearLayout, and keeps its icon
 * ImageView and name TextView. The two-argument inflate takes the RecyclerView that will hold the
 * item; the one-argument form passes null for it. A missing id throws a NullPointerException
 * naming it.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.jalrelor.miaokaigong.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings("ALL")
public final class JobTypeItemBinding implements ViewBinding {

    @NonNull
    public final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.ImageView jobTypeIcon;

    @NonNull
    public final android.widget.TextView jobTypeName;

    public JobTypeItemBinding(
            @NonNull android.widget.LinearLayout rootView,
            @NonNull android.widget.ImageView jobTypeIcon,
            @NonNull android.widget.TextView jobTypeName
    ) {
        this.rootView = rootView;
        this.jobTypeIcon = jobTypeIcon;
        this.jobTypeName = jobTypeName;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static JobTypeItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // A null parent means the root's layout_* attributes are not resolved against any parent.
        return inflate(inflater, null);
    }

    @NonNull
    public static JobTypeItemBinding inflate(
            @NonNull android.view.LayoutInflater inflater,
            androidx.recyclerview.widget.RecyclerView parent
    ) {
        // Passing parent with attachToRoot false lets the root's layout params be built for that
        // parent while leaving the actual attach to the RecyclerView.
        View rootView = inflater.inflate(R.layout.item_home_job_type, parent, false);
        int id = R.id.jobTypeIcon;
        android.widget.ImageView jobTypeIcon = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, R.id.jobTypeIcon);
        if (jobTypeIcon != null) {
            id = R.id.jobTypeName;
            android.widget.TextView jobTypeName = (android.widget.TextView) ViewBindings.findChildViewById(rootView, R.id.jobTypeName);
            if (jobTypeName != null) {
                // The root is cast to LinearLayout; a layout root of another type throws
                // ClassCastException.
                return new JobTypeItemBinding((android.widget.LinearLayout) rootView, jobTypeIcon, jobTypeName);
            }
        }
        
        // id names the lookup that failed, jobTypeIcon or jobTypeName.
        String missingId =
                rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
