/*
 * Inflates the job detail screen and binds its contact, report and star controls, the star icon,
 * the related jobs list and the toolbar. The seven lookups run in a fixed nest, starting with the
 * bottom bar, and each runs only if every earlier one succeeded. The bottom bar must exist but is
 * not stored, so the fields hold six views plus the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrelor.miaokaigong.R;
import com.jalrelor.miaokaigong.core.widget.AppToolbar;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class JobDetailActivityBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final TextView contactButton;

    public final LinearLayout reportButton;

    public final LinearLayout starButton;

    public final ImageView starIcon;

    public final RecyclerView relatedJobs;

    public final AppToolbar toolbar;

    public JobDetailActivityBinding(ConstraintLayout root, TextView contactButton, LinearLayout reportButton, LinearLayout starButton, ImageView starIcon, RecyclerView relatedJobs, AppToolbar toolbar) {
        this.root = root;
        this.contactButton = contactButton;
        this.reportButton = reportButton;
        this.starButton = starButton;
        this.starIcon = starIcon;
        this.relatedJobs = relatedJobs;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static JobDetailActivityBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_job_detail, null, false);
        // The bottom bar is checked first, so a layout without it fails here before any of the
        // buttons are looked up.
        int id = R.id.bottomBar;
        ConstraintLayout bottomBar = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.bottomBar);
        if (bottomBar != null) {
            id = R.id.btnContact;
            TextView contactButton = (TextView) ViewBindings.findChildViewById(root, R.id.btnContact);
            if (contactButton != null) {
                id = R.id.btnReport;
                LinearLayout reportButton = (LinearLayout) ViewBindings.findChildViewById(root, R.id.btnReport);
                if (reportButton != null) {
                    id = R.id.btnStar;
                    LinearLayout starButton = (LinearLayout) ViewBindings.findChildViewById(root, R.id.btnStar);
                    if (starButton != null) {
                        id = R.id.ivStar;
                        ImageView starIcon = (ImageView) ViewBindings.findChildViewById(root, R.id.ivStar);
                        if (starIcon != null) {
                            id = R.id.relatedJobs;
                            RecyclerView relatedJobs = (RecyclerView) ViewBindings.findChildViewById(root, R.id.relatedJobs);
                            if (relatedJobs != null) {
                                id = R.id.toolbar;
                                AppToolbar toolbar = (AppToolbar) ViewBindings.findChildViewById(root, R.id.toolbar);
                                if (toolbar != null) {
                                    // Reached only when all seven lookups found a view. The root
                                    // cast assumes the layout's top element is a ConstraintLayout.
                                    return new JobDetailActivityBinding((ConstraintLayout) root, contactButton, reportButton, starButton, starIcon, relatedJobs, toolbar);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any null above falls through to here with id set to the missing view, for example
        // R.id.relatedJobs when only the list is absent. getResourceName gives the
        // package:type/name form used in the message.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
