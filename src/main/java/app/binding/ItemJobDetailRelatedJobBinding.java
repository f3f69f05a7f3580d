/*
 * Inflates one row of the item_job_detail_related_job layout, with or without a RecyclerView
 * parent, and wraps its text views in a ViewBinding. Lookups run in a fixed order, and the first
 * missing view aborts with a NullPointerException naming its id. Otherwise the root is cast to
 * ConstraintLayout and the three text views are stored.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrelor.miaokaigong.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemJobDetailRelatedJobBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final TextView tvJobDesc;

    public final TextView tvJobTime;

    public final TextView tvLocation;

    public ItemJobDetailRelatedJobBinding(ConstraintLayout root, TextView tvJobDesc,
            TextView tvJobTime, TextView tvLocation) {
        this.root = root;
        this.tvJobDesc = tvJobDesc;
        this.tvJobTime = tvJobTime;
        this.tvLocation = tvLocation;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * Delegates with a null parent, so the row gets no layout params from a RecyclerView.
     */
    public static ItemJobDetailRelatedJobBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    public static ItemJobDetailRelatedJobBinding inflate(LayoutInflater inflater, RecyclerView parent) {
        // With a parent and attachToRoot false, the row receives layout params generated by that
        // RecyclerView but is not added to it.
        View rootView = inflater.inflate(R.layout.item_job_detail_related_job, parent, false);
        int id;
        missingId: {
            // btnContact must exist and be a TextView, yet the binding keeps no field for it.
            id = R.id.btnContact;
            TextView btnContact = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnContact == null) {
                break missingId;
            }
            id = R.id.tvJobDesc;
            TextView tvJobDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvJobDesc == null) {
                break missingId;
            }
            id = R.id.tvJobTime;
            TextView tvJobTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvJobTime == null) {
                break missingId;
            }
            id = R.id.tvLocation;
            TextView tvLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            return new ItemJobDetailRelatedJobBinding((ConstraintLayout) rootView, tvJobDesc,
                    tvJobTime, tvLocation);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
