/*
 * Inflates the recycler_item_star_worker row layout and collects its views into an immutable
 * ViewBinding, with or without a RecyclerView parent. inflate checks each required id in a fixed
 * order inside a labeled block. A null result breaks out with id naming the missing view, and the
 * code after the block throws a NullPointerException carrying that view's resource name. When
 * every check passes, the root is cast to ConstraintLayout and sixteen child views are handed to
 * the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrelor.miaokaigong.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * All fields are final and point into the single tree built by inflate, so a bound row's view
 * references cannot be swapped after construction.
 */
public final class RecyclerItemStarWorkerBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final ImageView btnStar;

    /**
     * A plain View with no cast, so only its presence is checked.
     */
    public final View invalidDivider;

    /**
     * A ConstraintLayout Group helper view. It is found by id like the other views and stored as
     * is.
     */
    public final Group invalidGroup;

    public final ImageView ivAvatar;

    public final TextView tvAge;

    public final TextView tvCertOk;

    public final TextView tvGender;

    public final TextView tvIntro;

    public final TextView tvInvalidReason;

    public final TextView tvMainWorkType;

    public final TextView tvName;

    public final TextView tvNation;

    public final TextView tvSecWorkType;

    public final TextView tvWantLoc;

    public final TextView tvWorkAge;

    public final TextView tvWorkStatus;

    /**
     * Stores each argument without checks. Only inflate guarantees that the views are present and
     * correctly typed.
     */
    public RecyclerItemStarWorkerBinding(ConstraintLayout root, ImageView btnStar,
            View invalidDivider, Group invalidGroup, ImageView ivAvatar, TextView tvAge,
            TextView tvCertOk, TextView tvGender, TextView tvIntro, TextView tvInvalidReason,
            TextView tvMainWorkType, TextView tvName, TextView tvNation, TextView tvSecWorkType,
            TextView tvWantLoc, TextView tvWorkAge, TextView tvWorkStatus) {
        this.root = root;
        this.btnStar = btnStar;
        this.invalidDivider = invalidDivider;
        this.invalidGroup = invalidGroup;
        this.ivAvatar = ivAvatar;
        this.tvAge = tvAge;
        this.tvCertOk = tvCertOk;
        this.tvGender = tvGender;
        this.tvIntro = tvIntro;
        this.tvInvalidReason = tvInvalidReason;
        this.tvMainWorkType = tvMainWorkType;
        this.tvName = tvName;
        this.tvNation = tvNation;
        this.tvSecWorkType = tvSecWorkType;
        this.tvWantLoc = tvWantLoc;
        this.tvWorkAge = tvWorkAge;
        this.tvWorkStatus = tvWorkStatus;
    }

    /**
     * Returns the ConstraintLayout cast from the inflated top view. With the two-argument inflate,
     * it carries the parent's layout params but is not yet attached.
     */
    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * The parent-less form delegates with null, so the row is inflated without layout params from
     * a list.
     */
    public static RecyclerItemStarWorkerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    public static RecyclerItemStarWorkerBinding inflate(LayoutInflater inflater, RecyclerView parent) {
        // attachToRoot stays false even when a parent is given, because a RecyclerView adds and
        // removes row views itself. The parent only supplies the generated layout params.
        View rootView = inflater.inflate(R.layout.recycler_item_star_worker, parent, false);
        // Updated before every lookup so that, after a break, it names the view that was not
        // found.
        int id;
        missingId: {
            id = R.id.btnStar;
            ImageView btnStar = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnStar == null) {
                break missingId;
            }
            // flowSumInfo1, flowSumInfo2 and flowWorkType must exist and be Flow helpers, yet none
            // is kept in a field. Deleting any of them from the layout still makes inflate throw.
            id = R.id.flowSumInfo1;
            // A view of another class under this id throws ClassCastException here, because the
            // cast runs before the null check.
            Flow flowSumInfo1 = (Flow) ViewBindings.findChildViewById(rootView, id);
            if (flowSumInfo1 == null) {
                break missingId;
            }
            id = R.id.flowSumInfo2;
            Flow flowSumInfo2 = (Flow) ViewBindings.findChildViewById(rootView, id);
            if (flowSumInfo2 == null) {
                break missingId;
            }
            id = R.id.flowWorkType;
            Flow flowWorkType = (Flow) ViewBindings.findChildViewById(rootView, id);
            if (flowWorkType == null) {
                break missingId;
            }
            id = R.id.invalidDivider;
            View invalidDivider = ViewBindings.findChildViewById(rootView, id);
            if (invalidDivider == null) {
                break missingId;
            }
            id = R.id.invalidGroup;
            Group invalidGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (invalidGroup == null) {
                break missingId;
            }
            id = R.id.ivAvatar;
            ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }
            id = R.id.tvAge;
            TextView tvAge = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAge == null) {
                break missingId;
            }
            id = R.id.tvCertOk;
            TextView tvCertOk = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCertOk == null) {
                break missingId;
            }
            id = R.id.tvGender;
            TextView tvGender = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvGender == null) {
                break missingId;
            }
            id = R.id.tvIntro;
            TextView tvIntro = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvIntro == null) {
                break missingId;
            }
            id = R.id.tvInvalidReason;
            TextView tvInvalidReason = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvInvalidReason == null) {
                break missingId;
            }
            id = R.id.tvMainWorkType;
            TextView tvMainWorkType = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMainWorkType == null) {
                break missingId;
            }
            id = R.id.tvName;
            TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.tvNation;
            TextView tvNation = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNation == null) {
                break missingId;
            }
            id = R.id.tvSecWorkType;
            TextView tvSecWorkType = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSecWorkType == null) {
                break missingId;
            }
            id = R.id.tvWantLoc;
            TextView tvWantLoc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWantLoc == null) {
                break missingId;
            }
            id = R.id.tvWorkAge;
            TextView tvWorkAge = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWorkAge == null) {
                break missingId;
            }
            id = R.id.tvWorkStatus;
            // This is the last check. Getting past it means all nineteen required ids resolved.
            TextView tvWorkStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWorkStatus == null) {
                break missingId;
            }

            // The root cast happens only here, after every lookup. A wrong root class therefore
            // surfaces as ClassCastException only when all the children were found.
            return new RecyclerItemStarWorkerBinding((ConstraintLayout) rootView, btnStar,
                    invalidDivider, invalidGroup, ivAvatar, tvAge, tvCertOk, tvGender, tvIntro,
                    tvInvalidReason, tvMainWorkType, tvName, tvNation, tvSecWorkType, tvWantLoc,
                    tvWorkAge, tvWorkStatus);
        }
        // For example, if tvNation is absent, the earlier checks pass, id is R.id.tvNation at the
        // break, and the message ends with its resource name in package:id/tvNation form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
