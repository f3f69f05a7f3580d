/*
 * Inflates the job detail header from header_job_detail. It keeps the share button, avatar, media
 * list, two dividers and the text views for name, phone, time, work type, location, description
 * and certificate state. inflate looks up each required child in a fixed order and stores fifteen
 * references, counting the root. spaceJobDesc and tvDescTitle are checked but not kept. The first
 * absent child ends the lookup with a NullPointerException naming its resource. The root is cast
 * to ConstraintLayout partway through, so a root of another type fails before the later children
 * are checked.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrelor.miaokaigong.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class JobDetailHeaderBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final LinearLayout btnShare;

    /**
     * Held as a plain View because this lookup does no cast. The layout may declare any view class
     * for it, and the same holds for topDivider.
     */
    public final View dividerJobDesc;

    public final ImageView ivAvatar;

    /**
     * The binding sets no adapter or layout manager on this nested list; callers supply both
     * before it can show items.
     */
    public final RecyclerView mediasListView;

    public final View topDivider;

    public final TextView tvCertOk;

    public final TextView tvJobDesc;

    public final TextView tvLoc;

    public final TextView tvLocTitle;

    public final TextView tvMediasTitle;

    public final TextView tvName;

    public final TextView tvPhone;

    public final TextView tvTime;

    public final TextView tvWorkType;

    /**
     * Stores each argument in declaration order without checks. Direct callers can therefore pass
     * nulls that the inflate path would have rejected.
     */
    public JobDetailHeaderBinding(ConstraintLayout rootView, LinearLayout btnShare,
            View dividerJobDesc, ImageView ivAvatar, RecyclerView mediasListView,
            View topDivider, TextView tvCertOk, TextView tvJobDesc,
            TextView tvLoc, TextView tvLocTitle, TextView tvMediasTitle,
            TextView tvName, TextView tvPhone, TextView tvTime,
            TextView tvWorkType) {
        this.rootView = rootView;
        this.btnShare = btnShare;
        this.dividerJobDesc = dividerJobDesc;
        this.ivAvatar = ivAvatar;
        this.mediasListView = mediasListView;
        this.topDivider = topDivider;
        this.tvCertOk = tvCertOk;
        this.tvJobDesc = tvJobDesc;
        this.tvLoc = tvLoc;
        this.tvLocTitle = tvLocTitle;
        this.tvMediasTitle = tvMediasTitle;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvTime = tvTime;
        this.tvWorkType = tvWorkType;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so layout attributes on the header's root are not applied until it
     * is added to a container.
     */
    public static JobDetailHeaderBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.header_job_detail, null, false);
        int id;
        // id is reassigned before each lookup. Any break skips the return and leaves id holding
        // the id of the view that was not found.
        missingId: {
            id = R.id.btnShare;
            LinearLayout btnShare = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnShare == null) {
                break missingId;
            }

            id = R.id.dividerJobDesc;
            View dividerJobDesc = ViewBindings.findChildViewById(rootView, id);
            if (dividerJobDesc == null) {
                break missingId;
            }

            id = R.id.ivAvatar;
            ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.mediasListView;
            RecyclerView mediasListView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (mediasListView == null) {
                break missingId;
            }

            // spaceJobDesc must exist though no field keeps it; tvDescTitle below follows the same
            // rule.
            id = R.id.spaceJobDesc;
            Space spaceJobDesc = (Space) ViewBindings.findChildViewById(rootView, id);
            if (spaceJobDesc == null) {
                break missingId;
            }

            // Cast here, before topDivider is looked up. If the root is not a ConstraintLayout,
            // this throws ClassCastException and the remaining children are never checked.
            ConstraintLayout topdecoration_root = (ConstraintLayout) rootView;

            id = R.id.topDivider;
            View topDivider = ViewBindings.findChildViewById(rootView, id);
            if (topDivider == null) {
                break missingId;
            }

            id = R.id.tvCertOk;
            TextView tvCertOk = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCertOk == null) {
                break missingId;
            }

            id = R.id.tvDescTitle;
            TextView tvDescTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDescTitle == null) {
                break missingId;
            }

            id = R.id.tvJobDesc;
            TextView tvJobDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvJobDesc == null) {
                break missingId;
            }

            id = R.id.tvLoc;
            TextView tvLoc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLoc == null) {
                break missingId;
            }

            id = R.id.tvLocTitle;
            TextView tvLocTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLocTitle == null) {
                break missingId;
            }

            id = R.id.tvMediasTitle;
            TextView tvMediasTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMediasTitle == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvPhone;
            TextView tvPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvWorkType;
            TextView tvWorkType = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWorkType == null) {
                break missingId;
            }

            // Passes the root cast earlier instead of casting again. Arguments must follow the
            // constructor's order exactly, because many are TextViews and a swap would still
            // compile.
            return new JobDetailHeaderBinding(topdecoration_root, btnShare, dividerJobDesc, ivAvatar,
                    mediasListView, topDivider, tvCertOk, tvJobDesc, tvLoc, tvLocTitle, tvMediasTitle, tvName, tvPhone,
                    tvTime, tvWorkType);
        }
        // Reached only through a break. getResourceName turns the id into its resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
