/*
 * Binds one row of the work status popup: a RelativeLayout root that holds a status TextView and
 * an ImageView. bind works on a view that already exists, which lets WorkStatusPopupBinding wrap
 * rows that are already in its layout. inflate first inflates the row layout on its own and then
 * hands the result to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrelor.miaokaigong.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class WorkStatusItemBinding implements ViewBinding {
    public final ImageView ivYes;
    public final RelativeLayout rootView;
    public final TextView tvWorkStatus;

    /** The same views as tvWorkStatus and ivYes, under the names the popup reads: the label marked selected and the tick shown for the current status. */
    public final TextView selector;
    public final ImageView detail;

    /**
     * selector and detail receive the same objects as tvWorkStatus and ivYes. Any change made
     * through either name affects one shared view.
     */
    public WorkStatusItemBinding(RelativeLayout rootView2, ImageView ivYes2, TextView tvWorkStatus2) {
        this.rootView = rootView2;
        this.ivYes = ivYes2;
        this.tvWorkStatus = tvWorkStatus2;
        this.selector = tvWorkStatus2;
        this.detail = ivYes2;
    }

    /**
     * Inflates the row layout with no parent and checks it through the same bind path that the
     * popup uses for its rows.
     */
    public static WorkStatusItemBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.list_popup_item_work_status, null, false));
    }

    /**
     * Checks ivYes and then tvWorkStatus, and casts rootView2 to RelativeLayout only after both
     * children are found. If both children are missing, the message names ivYes because it is
     * checked first.
     */
    public static WorkStatusItemBinding bind(View rootView2) {
        int id = R.id.ivYes;
        ImageView ivYes2 = (ImageView) ViewBindings.findChildViewById(rootView2, R.id.ivYes);
        if (ivYes2 != null) {
            id = R.id.tvWorkStatus;
            TextView tvWorkStatus2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tvWorkStatus);
            if (tvWorkStatus2 != null) {
                return new WorkStatusItemBinding((RelativeLayout) rootView2, ivYes2, tvWorkStatus2);
            }
        }
        // id still holds the ID of the lookup that returned null, so the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
