/*
 * Inflates fragment_find_worker with no parent and looks up each required child by id. The two
 * included layouts are bound through their own bind. The lookups run in a fixed order and stop at
 * the first missing view. id always holds the id last looked up, so the thrown
 * NullPointerException names that view. The root is cast to LinearLayout without a check.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrelor.miaokaigong.R;
import com.jalrelor.miaokaigong.home.view.PullDownBox;

/**
 * Binds fragment_find_worker: the pin tip, the city / work-type filter bar, the name-card list in
 * its pull-to-refresh layout and the bottom panel with the user's own job.
 */
public final class FindWorkerBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final HomeJobPinBinding pinTip;

    public final PullDownBox filterBar;

    public final SwipeRefreshLayout refreshLayout;

    public final RecyclerView jobList;

    public final JobPinCardBinding jobPanel;

    public FindWorkerBinding(LinearLayout rootView, HomeJobPinBinding pinTip, PullDownBox filterBar,
            SwipeRefreshLayout refreshLayout, RecyclerView jobList, JobPinCardBinding jobPanel) {
        this.rootView = rootView;
        this.pinTip = pinTip;
        this.filterBar = filterBar;
        this.refreshLayout = refreshLayout;
        this.jobList = jobList;
        this.jobPanel = jobPanel;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FindWorkerBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not applied here; the fragment's
        // container sets its layout.
        View root = inflater.inflate(R.layout.fragment_find_worker, null, false);
        int id = R.id.pinTip;
        View pinTip = ViewBindings.findChildViewById(root, id);
        if (pinTip != null) {
            HomeJobPinBinding pinTipBinding = HomeJobPinBinding.bind(pinTip);
            id = R.id.filterBar;
            PullDownBox filterBar = ViewBindings.findChildViewById(root, id);
            if (filterBar != null) {
                id = R.id.refreshLayout;
                SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(root, id);
                if (refreshLayout != null) {
                    id = R.id.jobList;
                    RecyclerView jobList = ViewBindings.findChildViewById(root, id);
                    if (jobList != null) {
                        id = R.id.jobPanel;
                        View jobPanel = ViewBindings.findChildViewById(root, id);
                        if (jobPanel != null) {
                            // Only once every view is found is the binding built.
                            return new FindWorkerBinding((LinearLayout) root, pinTipBinding, filterBar, refreshLayout,
                                    jobList, JobPinCardBinding.bind(jobPanel));
                        }
                    }
                }
            }
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
