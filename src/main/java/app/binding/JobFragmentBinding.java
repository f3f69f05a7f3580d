/*
 * Inflates the job tab screen and binds the notify button, job pager, search box and top tab bar.
 * Five views are required and are checked in the order btnNotify, jobPager, jobSearch, jobTopTab,
 * topBg. The top background image must be present but is not kept in a field. Any missing view
 * raises a NullPointerException naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.jalrelor.miaokaigong.R;
import com.jalrelor.miaokaigong.home.view.JobSearchInputBox;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class JobFragmentBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final ImageView notifyButton;

    public final ViewPager2 jobPager;

    public final JobSearchInputBox searchBox;

    public final TabLayout topTabs;

    public JobFragmentBinding(ConstraintLayout root, ImageView notifyButton, ViewPager2 jobPager, JobSearchInputBox searchBox, TabLayout topTabs) {
        this.root = root;
        this.notifyButton = notifyButton;
        this.jobPager = jobPager;
        this.searchBox = searchBox;
        this.topTabs = topTabs;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static JobFragmentBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent and not attached, so the caller decides where the root goes.
        View root = inflater.inflate(R.layout.fragment_job, null, false);
        int id = R.id.btnNotify;
        ImageView notifyButton = (ImageView) ViewBindings.findChildViewById(root, R.id.btnNotify);
        if (notifyButton != null) {
            id = R.id.jobPager;
            ViewPager2 jobPager = (ViewPager2) ViewBindings.findChildViewById(root, R.id.jobPager);
            if (jobPager != null) {
                id = R.id.jobSearch;
                // The search box is found under R.id.jobSearch and stored in searchBox. The cast
                // requires the custom JobSearchInputBox type in the layout.
                JobSearchInputBox searchBox = (JobSearchInputBox) ViewBindings.findChildViewById(root, R.id.jobSearch);
                if (searchBox != null) {
                    id = R.id.jobTopTab;
                    TabLayout topTabs = (TabLayout) ViewBindings.findChildViewById(root, R.id.jobTopTab);
                    if (topTabs != null) {
                        // topBg is verified like the others even though the constructor has no
                        // slot for it, so removing it from the layout still makes inflation fail.
                        id = R.id.topBg;
                        ImageView topBg = (ImageView) ViewBindings.findChildViewById(root, R.id.topBg);
                        if (topBg != null) {
                            return new JobFragmentBinding((ConstraintLayout) root, notifyButton, jobPager, searchBox, topTabs);
                        }
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
