/*
 * Inflates the work status popup, a LinearLayout holding two rows under the IDs includeOff and
 * includeOn. Each row is wrapped in its own WorkStatusItemBinding through bind, so both rows
 * expose the same fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.jalrelor.miaokaigong.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class WorkStatusPopupBinding implements ViewBinding {
    public final WorkStatusItemBinding includeOff;
    public final WorkStatusItemBinding includeOn;
    public final LinearLayout rootView;

    public static WorkStatusPopupBinding inflate(LayoutInflater inflater) {
        View rootView2 = inflater.inflate(R.layout.list_popup_work_status, null, false);
        int i = R.id.includeOff;
        // The view found under includeOff is handed directly to bind, which casts it to
        // RelativeLayout and checks its children.
        View includeOffView = ViewBindings.findChildViewById(rootView2, R.id.includeOff);
        if (includeOffView != null) {
            // includeOff is bound before includeOn is looked up. A row missing ivYes or
            // tvWorkStatus therefore throws from bind, naming that inner ID, before includeOn is
            // ever checked.
            WorkStatusItemBinding includeOffBinding = WorkStatusItemBinding.bind(includeOffView);
            View includeOnView = ViewBindings.findChildViewById(rootView2, R.id.includeOn);
            if (includeOnView != null) {
                return new WorkStatusPopupBinding((LinearLayout) rootView2, includeOffBinding, WorkStatusItemBinding.bind(includeOnView));
            }
            // Unlike the other steps, i moves to includeOn only after its lookup has failed. The
            // throw still names includeOn.
            i = R.id.includeOn;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(i)));
    }

    public WorkStatusPopupBinding(LinearLayout rootView2, WorkStatusItemBinding includeOff2, WorkStatusItemBinding includeOn2) {
        this.rootView = rootView2;
        this.includeOff = includeOff2;
        this.includeOn = includeOn2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
