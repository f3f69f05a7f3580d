/*
 * Inflates the publish dialog from dialog_publish: a root holding two ConstraintLayout panels,
 * btnJob and btnWorker, along with icons and NoPaddingTextView labels. inflate checks ten children
 * in a fixed order and keeps only the two panels. The first absent child ends the lookup with a
 * NullPointerException naming its resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalrelor.miaokaigong.R;
import com.jalrelor.miaokaigong.core.widget.NoPaddingTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PublishDialogBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * btnJob and btnWorker are whole ConstraintLayout groups. A click listener set on one
     * therefore receives taps on any child inside it that does not handle the touch itself.
     */
    public final ConstraintLayout btnJob;

    public final ConstraintLayout btnWorker;

    public PublishDialogBinding(ConstraintLayout rootView, ConstraintLayout btnJob,
            ConstraintLayout btnWorker) {
        this.rootView = rootView;
        this.btnJob = btnJob;
        this.btnWorker = btnWorker;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so layout attributes on the dialog's root are not applied here.
     */
    public static PublishDialogBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.dialog_publish, null, false);
        int id;
        // id is updated before each lookup, so a break leaves it holding the first missing child's
        // id.
        missingId: {
            id = R.id.btnJob;
            ConstraintLayout btnJob = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnJob == null) {
                break missingId;
            }

            id = R.id.btnWorker;
            ConstraintLayout btnWorker = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnWorker == null) {
                break missingId;
            }

            id = R.id.icJob;
            ImageView icJob = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icJob == null) {
                break missingId;
            }

            id = R.id.icWorker;
            ImageView icWorker = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icWorker == null) {
                break missingId;
            }

            // The six label and hint lookups cast to NoPaddingTextView. A view of another class
            // under one of these ids throws ClassCastException instead of the missing-view
            // exception.
            id = R.id.tvFindJob;
            NoPaddingTextView tvFindJob = (NoPaddingTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFindJob == null) {
                break missingId;
            }

            id = R.id.tvFindWorker;
            NoPaddingTextView tvFindWorker = (NoPaddingTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFindWorker == null) {
                break missingId;
            }

            id = R.id.tvJobHint;
            NoPaddingTextView tvJobHint = (NoPaddingTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvJobHint == null) {
                break missingId;
            }

            id = R.id.tvWantJ;
            NoPaddingTextView tvWantJ = (NoPaddingTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWantJ == null) {
                break missingId;
            }

            id = R.id.tvWantW;
            NoPaddingTextView tvWantW = (NoPaddingTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWantW == null) {
                break missingId;
            }

            id = R.id.tvWorkerHint;
            NoPaddingTextView tvWorkerHint = (NoPaddingTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWorkerHint == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast. The icons and labels found above
            // are not passed to the binding.
            return new PublishDialogBinding((ConstraintLayout) rootView, btnJob, btnWorker);
        }
        // Reached only through a break. getResourceName turns id into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
