/*
 * Inflates the fragment_name_card layout without a parent and gathers its views into one immutable
 * ViewBinding. inflate looks up every required child in a fixed order inside a labeled block. The
 * first null lookup breaks out with id still naming that view, and the code after the block turns
 * it into a resource name and throws. Along the way it wraps the included project card in its own
 * ProjectCardBinding and casts the root to StableScrollView. Several checked views must exist but
 * get no field, so only the remaining references are exposed through the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrelor.miaokaigong.R;
import com.jalrelor.miaokaigong.core.widget.AppToolbar;
import com.jalrelor.miaokaigong.core.widget.StableScrollView;
import com.jalrelor.miaokaigong.namecard.widget.CircleRateView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Each field is final and set once. When the binding is built through inflate, every field points
 * into the single view tree under root and none is null.
 */
public final class FragmentNameCardBinding implements ViewBinding {

    /**
     * This is the inflated layout's top view itself. It is obtained by a cast rather than a child
     * lookup.
     */
    public final StableScrollView root;

    /**
     * Kept as a plain View with no cast, so any view class under R.id.bgTop passes. Only its
     * absence makes inflate throw.
     */
    public final View bgTop;

    public final ImageView btnAddProject;

    public final TextView btnEditIntro;

    public final ImageView btnEditName;

    public final TextView btnMoreProject;

    public final TextView btnPin;

    public final TextView btnPublish;

    public final TextView btnViewCert;

    public final CheckBox cbPolicy;

    public final LinearLayout groupMainWorkType;

    public final LinearLayout groupSecWorkType;

    public final LinearLayout groupWantLoc;

    public final LinearLayout groupWorkAge;

    public final ImageView ivAvatar;

    public final ImageView ivProjArrow;

    /**
     * Holds the nested binding that ProjectCardBinding.bind builds over the view found under
     * R.id.layoutProjItem, not that view itself.
     */
    public final ProjectCardBinding layoutProjItem;

    /**
     * A ConstraintLayout found by a child lookup under root, so it is a separate view from root,
     * which is the StableScrollView.
     */
    public final ConstraintLayout layoutRoot;

    public final LinearLayout llPolicy;

    /**
     * Found by lookup only. This binding sets no adapter or layout manager on it; that is left to
     * the caller.
     */
    public final RecyclerView mediasListView;

    public final View projDivider;

    /**
     * Cast to AppToolbar. If the layout declares a different class under this id, inflate fails
     * with ClassCastException instead of the missing-view error.
     */
    public final AppToolbar toolbar;

    public final TextView tvDesc;

    public final TextView tvFullRate;

    public final TextView tvIntro;

    public final TextView tvMainWorkType;

    public final TextView tvName;

    public final TextView tvPhone;

    public final TextView tvPinDesc;

    public final TextView tvPolicy;

    public final TextView tvProjectHint;

    public final TextView tvRateHint;

    public final TextView tvSecWorkType;

    public final TextView tvWantLoc;

    public final TextView tvWorkAge;

    /**
     * Typed as CircleRateView, so the layout must declare that class or a subclass under
     * R.id.viewRate.
     */
    public final CircleRateView viewRate;

    /**
     * Assigns each argument to its field and checks nothing. Only inflate guarantees that the
     * views are present and of the right types.
     */
    public FragmentNameCardBinding(StableScrollView root, View bgTop, ImageView btnAddProject,
            TextView btnEditIntro, ImageView btnEditName, TextView btnMoreProject,
            TextView btnPin, TextView btnPublish, TextView btnViewCert, CheckBox cbPolicy,
            LinearLayout groupMainWorkType, LinearLayout groupSecWorkType, LinearLayout groupWantLoc,
            LinearLayout groupWorkAge, ImageView ivAvatar, ImageView ivProjArrow,
            ProjectCardBinding layoutProjItem, ConstraintLayout layoutRoot, LinearLayout llPolicy,
            RecyclerView mediasListView, View projDivider, AppToolbar toolbar, TextView tvDesc,
            TextView tvFullRate, TextView tvIntro, TextView tvMainWorkType, TextView tvName,
            TextView tvPhone, TextView tvPinDesc, TextView tvPolicy, TextView tvProjectHint,
            TextView tvRateHint, TextView tvSecWorkType, TextView tvWantLoc, TextView tvWorkAge,
            CircleRateView viewRate) {
        this.root = root;
        this.bgTop = bgTop;
        this.btnAddProject = btnAddProject;
        this.btnEditIntro = btnEditIntro;
        this.btnEditName = btnEditName;
        this.btnMoreProject = btnMoreProject;
        this.btnPin = btnPin;
        this.btnPublish = btnPublish;
        this.btnViewCert = btnViewCert;
        this.cbPolicy = cbPolicy;
        this.groupMainWorkType = groupMainWorkType;
        this.groupSecWorkType = groupSecWorkType;
        this.groupWantLoc = groupWantLoc;
        this.groupWorkAge = groupWorkAge;
        this.ivAvatar = ivAvatar;
        this.ivProjArrow = ivProjArrow;
        this.layoutProjItem = layoutProjItem;
        this.layoutRoot = layoutRoot;
        this.llPolicy = llPolicy;
        this.mediasListView = mediasListView;
        this.projDivider = projDivider;
        this.toolbar = toolbar;
        this.tvDesc = tvDesc;
        this.tvFullRate = tvFullRate;
        this.tvIntro = tvIntro;
        this.tvMainWorkType = tvMainWorkType;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvPinDesc = tvPinDesc;
        this.tvPolicy = tvPolicy;
        this.tvProjectHint = tvProjectHint;
        this.tvRateHint = tvRateHint;
        this.tvSecWorkType = tvSecWorkType;
        this.tvWantLoc = tvWantLoc;
        this.tvWorkAge = tvWorkAge;
        this.viewRate = viewRate;
    }

    /**
     * Returns the StableScrollView that inflate cast from the inflated top view. It stays detached
     * until the caller adds it somewhere.
     */
    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * Fails fast with no partial result: it either returns a fully populated binding or throws a
     * NullPointerException naming the first missing view.
     */
    public static FragmentNameCardBinding inflate(LayoutInflater inflater) {
        // There is no overload that takes a parent, so the root is always inflated unattached and
        // without parent-generated layout params.
        View root = inflater.inflate(R.layout.fragment_name_card, null, false);
        // Assigned before each lookup so that, after a break, it still names the view whose lookup
        // returned null.
        int id;
        // Every required view must be present; the first missing one is reported by its id.
        missingId: {
            // The order matters only for reporting. If both bgTop and tvName were missing, bgTop
            // is checked first, so only R.id.bgTop appears in the message.
            id = R.id.bgTop;
            View bgTop = ViewBindings.findChildViewById(root, id);
            if (bgTop == null) {
                break missingId;
            }
            id = R.id.btnAddProject;
            // Each cast runs before its null check. Casting null is legal in Java, so a missing
            // view reaches the break, while a view of the wrong class throws ClassCastException
            // here.
            ImageView btnAddProject = (ImageView) ViewBindings.findChildViewById(root, id);
            if (btnAddProject == null) {
                break missingId;
            }
            id = R.id.btnEditIntro;
            TextView btnEditIntro = (TextView) ViewBindings.findChildViewById(root, id);
            if (btnEditIntro == null) {
                break missingId;
            }
            id = R.id.btnEditName;
            ImageView btnEditName = (ImageView) ViewBindings.findChildViewById(root, id);
            if (btnEditName == null) {
                break missingId;
            }
            id = R.id.btnMoreProject;
            TextView btnMoreProject = (TextView) ViewBindings.findChildViewById(root, id);
            if (btnMoreProject == null) {
                break missingId;
            }
            id = R.id.btnPin;
            TextView btnPin = (TextView) ViewBindings.findChildViewById(root, id);
            if (btnPin == null) {
                break missingId;
            }
            id = R.id.btnPublish;
            TextView btnPublish = (TextView) ViewBindings.findChildViewById(root, id);
            if (btnPublish == null) {
                break missingId;
            }
            id = R.id.btnViewCert;
            TextView btnViewCert = (TextView) ViewBindings.findChildViewById(root, id);
            if (btnViewCert == null) {
                break missingId;
            }
            id = R.id.cbPolicy;
            CheckBox cbPolicy = (CheckBox) ViewBindings.findChildViewById(root, id);
            if (cbPolicy == null) {
                break missingId;
            }
            // groupCert is required but held only in a local. Together with groupPhone, ivPin,
            // layoutIndicator, layoutMain and layoutPin, it must exist in the layout for inflate
            // to succeed, yet none of them gets a field.
            id = R.id.groupCert;
            RelativeLayout groupCert = (RelativeLayout) ViewBindings.findChildViewById(root, id);
            if (groupCert == null) {
                break missingId;
            }
            id = R.id.groupMainWorkType;
            LinearLayout groupMainWorkType = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (groupMainWorkType == null) {
                break missingId;
            }
            id = R.id.groupPhone;
            LinearLayout groupPhone = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (groupPhone == null) {
                break missingId;
            }
            id = R.id.groupSecWorkType;
            LinearLayout groupSecWorkType = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (groupSecWorkType == null) {
                break missingId;
            }
            id = R.id.groupWantLoc;
            LinearLayout groupWantLoc = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (groupWantLoc == null) {
                break missingId;
            }
            id = R.id.groupWorkAge;
            LinearLayout groupWorkAge = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (groupWorkAge == null) {
                break missingId;
            }
            id = R.id.ivAvatar;
            ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(root, id);
            if (ivAvatar == null) {
                break missingId;
            }
            id = R.id.ivPin;
            ImageView ivPin = (ImageView) ViewBindings.findChildViewById(root, id);
            if (ivPin == null) {
                break missingId;
            }
            id = R.id.ivProjArrow;
            ImageView ivProjArrow = (ImageView) ViewBindings.findChildViewById(root, id);
            if (ivProjArrow == null) {
                break missingId;
            }
            id = R.id.layoutIndicator;
            // layoutIndicator, layoutMain and layoutPin are cast to ConstraintLayout, so besides
            // being present they must have that class or the cast throws.
            ConstraintLayout layoutIndicator = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
            if (layoutIndicator == null) {
                break missingId;
            }
            id = R.id.layoutMain;
            ConstraintLayout layoutMain = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
            if (layoutMain == null) {
                break missingId;
            }
            id = R.id.layoutPin;
            ConstraintLayout layoutPin = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
            if (layoutPin == null) {
                break missingId;
            }
            id = R.id.layoutProjItem;
            View layoutProjItem = ViewBindings.findChildViewById(root, id);
            if (layoutProjItem == null) {
                break missingId;
            }
            // The nested binding is built right after its view is found and before the remaining
            // lookups. It is therefore created even when a later view turns out to be missing and
            // the whole inflate throws.
            ProjectCardBinding binding_layoutProjItem = ProjectCardBinding.bind(layoutProjItem);
            id = R.id.layoutRoot;
            ConstraintLayout layoutRoot = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
            if (layoutRoot == null) {
                break missingId;
            }
            id = R.id.llPolicy;
            LinearLayout llPolicy = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (llPolicy == null) {
                break missingId;
            }
            id = R.id.mediasListView;
            RecyclerView mediasListView = (RecyclerView) ViewBindings.findChildViewById(root, id);
            if (mediasListView == null) {
                break missingId;
            }
            id = R.id.projDivider;
            View projDivider = ViewBindings.findChildViewById(root, id);
            if (projDivider == null) {
                break missingId;
            }
            // The root is cast in the middle of the sequence. If the layout's top view is not a
            // StableScrollView, a ClassCastException is raised after the earlier lookups succeed
            // and before toolbar is checked.
            StableScrollView stableScrollView = (StableScrollView) root;

            id = R.id.toolbar;
            AppToolbar toolbar = (AppToolbar) ViewBindings.findChildViewById(root, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.tvDesc;
            TextView tvDesc = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvDesc == null) {
                break missingId;
            }
            id = R.id.tvFullRate;
            TextView tvFullRate = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvFullRate == null) {
                break missingId;
            }
            id = R.id.tvIntro;
            TextView tvIntro = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvIntro == null) {
                break missingId;
            }
            // tvIntroTitle, tvMediasTitle and tvProjectTitle are handled the same way: each is
            // checked and cast to TextView, then left out of the constructor call.
            id = R.id.tvIntroTitle;
            TextView tvIntroTitle = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvIntroTitle == null) {
                break missingId;
            }
            id = R.id.tvMainWorkType;
            TextView tvMainWorkType = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvMainWorkType == null) {
                break missingId;
            }
            id = R.id.tvMediasTitle;
            TextView tvMediasTitle = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvMediasTitle == null) {
                break missingId;
            }
            id = R.id.tvName;
            TextView tvName = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.tvPhone;
            TextView tvPhone = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvPhone == null) {
                break missingId;
            }
            id = R.id.tvPinDesc;
            TextView tvPinDesc = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvPinDesc == null) {
                break missingId;
            }
            id = R.id.tvPolicy;
            TextView tvPolicy = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvPolicy == null) {
                break missingId;
            }
            id = R.id.tvProjectHint;
            TextView tvProjectHint = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvProjectHint == null) {
                break missingId;
            }
            id = R.id.tvProjectTitle;
            TextView tvProjectTitle = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvProjectTitle == null) {
                break missingId;
            }
            id = R.id.tvRateHint;
            TextView tvRateHint = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvRateHint == null) {
                break missingId;
            }
            id = R.id.tvSecWorkType;
            TextView tvSecWorkType = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvSecWorkType == null) {
                break missingId;
            }
            id = R.id.tvWantLoc;
            TextView tvWantLoc = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvWantLoc == null) {
                break missingId;
            }
            id = R.id.tvWorkAge;
            TextView tvWorkAge = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvWorkAge == null) {
                break missingId;
            }
            id = R.id.viewRate;
            // This is the last lookup. Getting past it means every required id resolved.
            CircleRateView viewRate = (CircleRateView) ViewBindings.findChildViewById(root, id);
            if (viewRate == null) {
                break missingId;
            }

            // Arguments follow the field order, not the lookup order. stableScrollView comes first
            // even though it was cast after projDivider, and locals without a field are left out.
            return new FragmentNameCardBinding(stableScrollView, bgTop, btnAddProject,
                    btnEditIntro, btnEditName, btnMoreProject, btnPin, btnPublish, btnViewCert,
                    cbPolicy, groupMainWorkType, groupSecWorkType, groupWantLoc, groupWorkAge,
                    ivAvatar, ivProjArrow, binding_layoutProjItem, layoutRoot, llPolicy,
                    mediasListView, projDivider, toolbar, tvDesc, tvFullRate, tvIntro,
                    tvMainWorkType, tvName, tvPhone, tvPinDesc, tvPolicy, tvProjectHint,
                    tvRateHint, tvSecWorkType, tvWantLoc, tvWorkAge, viewRate);
        }
        // Reached only through a break, while id still holds the failing lookup's id.
        // getResourceName gives the package:type/entry form, so a missing tvDesc yields "Missing
        // required view with ID: <package>:id/tvDesc".
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
