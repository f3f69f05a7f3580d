/*
 * Wraps the item_home_job_pin_card layout, either by inflating it or, through bind, by adopting a
 * view tree the caller already has. bind looks up twelve ids in order and keeps eight views under
 * field names that differ from their ids, such as btnChangeState stored as changeStateButton.
 * contentBarrier, ivArrow, seenBlock and tvMineJob are presence checks only. The first missing id
 * ends the lookups with a NullPointerException naming it.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.jalrelor.miaokaigong.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings("ALL")
public final class JobPinCardBinding implements ViewBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Found under R.id.btnChangeState; the other buttons follow the same pattern of btnX ids
     * stored as xButton fields.
     */
    @NonNull
    public final android.widget.TextView changeStateButton;

    @NonNull
    public final android.widget.TextView modifyButton;

    @NonNull
    public final android.widget.TextView pinJobButton;

    /**
     * publishAgainButton is a LinearLayout, not a TextView, so click handling targets the whole
     * row rather than text.
     */
    @NonNull
    public final android.widget.LinearLayout publishAgainButton;

    @NonNull
    public final View contentDivider;

    @NonNull
    public final android.widget.TextView jobContent;

    @NonNull
    public final View titleDivider;

    /**
     * Found under R.id.tvSeenCount.
     */
    @NonNull
    public final android.widget.TextView seenCount;

    /**
     * Arguments must come in the same order as bind passes them; two adjacent parameters of the
     * same type, such as the three TextView buttons, would be silently swapped if reordered.
     */
    public JobPinCardBinding(
            @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @NonNull android.widget.TextView changeStateButton,
            @NonNull android.widget.TextView modifyButton,
            @NonNull android.widget.TextView pinJobButton,
            @NonNull android.widget.LinearLayout publishAgainButton,
            @NonNull View contentDivider,
            @NonNull android.widget.TextView jobContent,
            @NonNull View titleDivider,
            @NonNull android.widget.TextView seenCount
    ) {
        this.rootView = rootView;
        this.changeStateButton = changeStateButton;
        this.modifyButton = modifyButton;
        this.pinJobButton = pinJobButton;
        this.publishAgainButton = publishAgainButton;
        this.contentDivider = contentDivider;
        this.jobContent = jobContent;
        this.titleDivider = titleDivider;
        this.seenCount = seenCount;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent and attachToRoot false, then reuses bind for all lookups, so
     * both entry points check the same ids.
     */
    @NonNull
    public static JobPinCardBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.item_home_job_pin_card, null, false));
    }

    /**
     * rootView must be the root of this card layout; it is cast to ConstraintLayout at the end,
     * and a view of another type throws ClassCastException there.
     */
    @NonNull
    public static JobPinCardBinding bind(@NonNull View rootView) {
        int id = R.id.btnChangeState;
        android.widget.TextView btnChangeState = (android.widget.TextView) ViewBindings.findChildViewById(rootView, R.id.btnChangeState);
        if (btnChangeState != null) {
            id = R.id.btnModify;
            android.widget.TextView btnModify = (android.widget.TextView) ViewBindings.findChildViewById(rootView, R.id.btnModify);
            if (btnModify != null) {
                id = R.id.btnPinJob;
                android.widget.TextView btnPinJob = (android.widget.TextView) ViewBindings.findChildViewById(rootView, R.id.btnPinJob);
                if (btnPinJob != null) {
                    id = R.id.btnPublishAgain;
                    android.widget.LinearLayout btnPublishAgain = (android.widget.LinearLayout) ViewBindings.findChildViewById(rootView, R.id.btnPublishAgain);
                    if (btnPublishAgain != null) {
                        id = R.id.contentBarrier;
                        // The Barrier is a ConstraintLayout helper with no content of its own; it
                        // is only required to exist.
                        androidx.constraintlayout.widget.Barrier contentBarrier = (androidx.constraintlayout.widget.Barrier) ViewBindings.findChildViewById(rootView, R.id.contentBarrier);
                        if (contentBarrier != null) {
                            id = R.id.contentDivider;
                            View contentDivider = ViewBindings.findChildViewById(rootView, R.id.contentDivider);
                            if (contentDivider != null) {
                                id = R.id.ivArrow;
                                // ivArrow, seenBlock and tvMineJob are likewise required but not
                                // stored.
                                android.widget.ImageView ivArrow = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, R.id.ivArrow);
                                if (ivArrow != null) {
                                    id = R.id.jobContent;
                                    android.widget.TextView jobContent = (android.widget.TextView) ViewBindings.findChildViewById(rootView, R.id.jobContent);
                                    if (jobContent != null) {
                                        id = R.id.seenBlock;
                                        android.widget.LinearLayout seenBlock = (android.widget.LinearLayout) ViewBindings.findChildViewById(rootView, R.id.seenBlock);
                                        if (seenBlock != null) {
                                            id = R.id.titleDivider;
                                            View titleDivider = ViewBindings.findChildViewById(rootView, R.id.titleDivider);
                                            if (titleDivider != null) {
                                                id = R.id.tvMineJob;
                                                android.widget.TextView tvMineJob = (android.widget.TextView) ViewBindings.findChildViewById(rootView, R.id.tvMineJob);
                                                if (tvMineJob != null) {
                                                    id = R.id.tvSeenCount;
                                                    android.widget.TextView tvSeenCount = (android.widget.TextView) ViewBindings.findChildViewById(rootView, R.id.tvSeenCount);
                                                    if (tvSeenCount != null) {
                                                        // Passes the found views in constructor order, with
                                                        // tvSeenCount becoming seenCount.
                                                        return new JobPinCardBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, btnChangeState, btnModify, btnPinJob, btnPublishAgain, contentDivider, jobContent, titleDivider, tvSeenCount);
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
        
        // id still holds the id whose lookup returned null, and getResourceName turns it into its
        // readable resource name.
        String missingId =
                rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
