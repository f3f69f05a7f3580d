/*
 * Inflates the recycler_item_publish_job layout and checks seventeen child ids in a fixed order,
 * keeping sixteen views (the root plus fifteen children) as public fields. The buttonsFlow helper
 * is the one looked-up view that is not stored. The first id that is not found stops the chain,
 * and its resource name goes into a NullPointerException, so a returned binding has every field
 * set. The optional RecyclerView parent supplies layout params only; the item is not attached
 * here.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.jalrelor.miaokaigong.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings("ALL")
public final class PublishJobItemBinding implements ViewBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final android.widget.TextView btnDelete;

    @NonNull
    public final android.widget.TextView btnPin;

    @NonNull
    public final android.widget.TextView btnRcmd;

    @NonNull
    public final android.widget.TextView btnRePublish;

    /**
     * divider and pinEndDivider are plain View instances, so no cast is applied when they are
     * looked up.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final android.widget.ImageView ivLoc;

    /**
     * A ConstraintLayout Group, which applies its visibility to the views it references, so one
     * call can show or hide those views together.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group pinDateGroup;

    @NonNull
    public final View pinEndDivider;

    @NonNull
    public final android.widget.TextView tvDesc;

    @NonNull
    public final android.widget.TextView tvLabel;

    @NonNull
    public final android.widget.TextView tvLoc;

    @NonNull
    public final android.widget.TextView tvPinEndTime;

    @NonNull
    public final android.widget.TextView tvPubTime;

    @NonNull
    public final android.widget.TextView tvState;

    @NonNull
    public final android.widget.TextView tvWorkType;

    /**
     * Takes sixteen views; most are TextViews, so swapping two arguments of the same type compiles
     * but binds the wrong view, and the order must match the call in inflate.
     */
    public PublishJobItemBinding(
            @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @NonNull android.widget.TextView btnDelete,
            @NonNull android.widget.TextView btnPin,
            @NonNull android.widget.TextView btnRcmd,
            @NonNull android.widget.TextView btnRePublish,
            @NonNull View divider,
            @NonNull android.widget.ImageView ivLoc,
            @NonNull androidx.constraintlayout.widget.Group pinDateGroup,
            @NonNull View pinEndDivider,
            @NonNull android.widget.TextView tvDesc,
            @NonNull android.widget.TextView tvLabel,
            @NonNull android.widget.TextView tvLoc,
            @NonNull android.widget.TextView tvPinEndTime,
            @NonNull android.widget.TextView tvPubTime,
            @NonNull android.widget.TextView tvState,
            @NonNull android.widget.TextView tvWorkType
    ) {
        this.rootView = rootView;
        this.btnDelete = btnDelete;
        this.btnPin = btnPin;
        this.btnRcmd = btnRcmd;
        this.btnRePublish = btnRePublish;
        this.divider = divider;
        this.ivLoc = ivLoc;
        this.pinDateGroup = pinDateGroup;
        this.pinEndDivider = pinEndDivider;
        this.tvDesc = tvDesc;
        this.tvLabel = tvLabel;
        this.tvLoc = tvLoc;
        this.tvPinEndTime = tvPinEndTime;
        this.tvPubTime = tvPubTime;
        this.tvState = tvState;
        this.tvWorkType = tvWorkType;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static PublishJobItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates with a null parent, so no parent layout params are applied to the root.
        return inflate(inflater, null);
    }

    @NonNull
    public static PublishJobItemBinding inflate(
            @NonNull android.view.LayoutInflater inflater,
            androidx.recyclerview.widget.RecyclerView parent
    ) {
        // parent is used only to build the root's layout params; attachToRoot false leaves
        // attaching to the RecyclerView.
        View rootView = inflater.inflate(R.layout.recycler_item_publish_job, parent, false);
        // id follows each lookup so the failure path can name the one that returned null.
        int id = R.id.btnDelete;
        android.widget.TextView btnDelete = (android.widget.TextView) ViewBindings.findChildViewById(rootView, R.id.btnDelete);
        if (btnDelete != null) {
            id = R.id.btnPin;
            android.widget.TextView btnPin = (android.widget.TextView) ViewBindings.findChildViewById(rootView, R.id.btnPin);
            if (btnPin != null) {
                id = R.id.btnRcmd;
                android.widget.TextView btnRcmd = (android.widget.TextView) ViewBindings.findChildViewById(rootView, R.id.btnRcmd);
                if (btnRcmd != null) {
                    id = R.id.btnRePublish;
                    android.widget.TextView btnRePublish = (android.widget.TextView) ViewBindings.findChildViewById(rootView, R.id.btnRePublish);
                    if (btnRePublish != null) {
                        id = R.id.buttonsFlow;
                        // The Flow helper must exist in the layout but is not passed to the
                        // constructor.
                        androidx.constraintlayout.helper.widget.Flow buttonsFlow = (androidx.constraintlayout.helper.widget.Flow) ViewBindings.findChildViewById(rootView, R.id.buttonsFlow);
                        if (buttonsFlow != null) {
                            id = R.id.divider;
                            View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
                            if (divider != null) {
                                id = R.id.ivLoc;
                                android.widget.ImageView ivLoc = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, R.id.ivLoc);
                                if (ivLoc != null) {
                                    id = R.id.pinDateGroup;
                                    androidx.constraintlayout.widget.Group pinDateGroup = (androidx.constraintlayout.widget.Group) ViewBindings.findChildViewById(rootView, R.id.pinDateGroup);
                                    if (pinDateGroup != null) {
                                        id = R.id.pinEndDivider;
                                        // Found as a plain View with no cast, like divider.
                                        View pinEndDivider = ViewBindings.findChildViewById(rootView, R.id.pinEndDivider);
                                        if (pinEndDivider != null) {
                                            id = R.id.tvDesc;
                                            android.widget.TextView tvDesc = (android.widget.TextView) ViewBindings.findChildViewById(rootView, R.id.tvDesc);
                                            if (tvDesc != null) {
                                                id = R.id.tvLabel;
                                                android.widget.TextView tvLabel = (android.widget.TextView) ViewBindings.findChildViewById(rootView, R.id.tvLabel);
                                                if (tvLabel != null) {
                                                    id = R.id.tvLoc;
                                                    android.widget.TextView tvLoc = (android.widget.TextView) ViewBindings.findChildViewById(rootView, R.id.tvLoc);
                                                    if (tvLoc != null) {
                                                        id = R.id.tvPinEndTime;
                                                        android.widget.TextView tvPinEndTime = (android.widget.TextView) ViewBindings.findChildViewById(rootView, R.id.tvPinEndTime);
                                                        if (tvPinEndTime != null) {
                                                            id = R.id.tvPubTime;
                                                            android.widget.TextView tvPubTime = (android.widget.TextView) ViewBindings.findChildViewById(rootView, R.id.tvPubTime);
                                                            if (tvPubTime != null) {
                                                                id = R.id.tvState;
                                                                android.widget.TextView tvState = (android.widget.TextView) ViewBindings.findChildViewById(rootView, R.id.tvState);
                                                                if (tvState != null) {
                                                                    id = R.id.tvWorkType;
                                                                    android.widget.TextView tvWorkType = (android.widget.TextView) ViewBindings.findChildViewById(rootView, R.id.tvWorkType);
                                                                    if (tvWorkType != null) {
                                                                        // All sixteen views are passed in constructor order,
                                                                        // with the root cast to ConstraintLayout; another
                                                                        // root type throws ClassCastException.
                                                                        return new PublishJobItemBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, btnDelete, btnPin, btnRcmd, btnRePublish, divider, ivLoc, pinDateGroup, pinEndDivider, tvDesc, tvLabel, tvLoc, tvPinEndTime, tvPubTime, tvState, tvWorkType);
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
                }
            }
        }
        
        // Reached only when a lookup returned null; for example, if tvLabel is absent, id is
        // R.id.tvLabel and its resource name appears in the message.
        String missingId =
                rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
