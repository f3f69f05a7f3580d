/*
 * Inflates the fragment_find_job layout, whose root is a CoordinatorLayout, and resolves its app
 * bar, two RecyclerViews, pull-down box and swipe-refresh layout. The jobPin child is not stored
 * as a plain view but wrapped with HomeJobPinBinding.bind, so callers reach its inner views
 * through a nested binding. homeJobBanner and toolbar are checked for presence only. Any missing
 * id stops the lookups and throws a NullPointerException naming it.
 */
package app.binding;

import android.view.View;

import com.jalrelor.miaokaigong.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings("ALL")
public final class FindJobBinding implements ViewBinding {

    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;

    public final com.google.android.material.appbar.AppBarLayout appBar;

    public final androidx.recyclerview.widget.RecyclerView jobList;

    /**
     * A nested binding for the jobPin child rather than the view itself; its root is the view
     * found under R.id.jobPin.
     */
    public final HomeJobPinBinding jobPin;

    public final androidx.recyclerview.widget.RecyclerView jobTypes;

    public final com.jalrelor.miaokaigong.home.view.PullDownBox pullDownBox;

    /**
     * The SwipeRefreshLayout found by id; inflate requires it but does no further setup on it.
     */
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

    public FindJobBinding(
            androidx.coordinatorlayout.widget.CoordinatorLayout rootView,
            com.google.android.material.appbar.AppBarLayout appBar,
            androidx.recyclerview.widget.RecyclerView jobList,
            HomeJobPinBinding jobPin,
            androidx.recyclerview.widget.RecyclerView jobTypes,
            com.jalrelor.miaokaigong.home.view.PullDownBox pullDownBox,
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
    ) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.jobList = jobList;
        this.jobPin = jobPin;
        this.jobTypes = jobTypes;
        this.pullDownBox = pullDownBox;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the caller must attach the returned
     * root.
     */
    public static FindJobBinding inflate(android.view.LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.fragment_find_job, null, false);
        int id = R.id.appBar;
        com.google.android.material.appbar.AppBarLayout appBar = (com.google.android.material.appbar.AppBarLayout) ViewBindings.findChildViewById(root, R.id.appBar);
        if (appBar != null) {
            id = R.id.homeJobBanner;
            // homeJobBanner must be present but is not kept as a field.
            android.widget.ImageView homeJobBanner = (android.widget.ImageView) ViewBindings.findChildViewById(root, R.id.homeJobBanner);
            if (homeJobBanner != null) {
                id = R.id.jobList;
                androidx.recyclerview.widget.RecyclerView jobList = (androidx.recyclerview.widget.RecyclerView) ViewBindings.findChildViewById(root, R.id.jobList);
                if (jobList != null) {
                    id = R.id.jobPin;
                    // jobPin is found as a plain View and passed to HomeJobPinBinding.bind right
                    // away, so that bind runs before the later lookups and even if one of them
                    // then fails.
                    View jobPin = ViewBindings.findChildViewById(root, R.id.jobPin);
                    if (jobPin != null) {
                        HomeJobPinBinding binding = HomeJobPinBinding.bind(jobPin);
                        id = R.id.jobTypes;
                        androidx.recyclerview.widget.RecyclerView jobTypes = (androidx.recyclerview.widget.RecyclerView) ViewBindings.findChildViewById(root, R.id.jobTypes);
                        if (jobTypes != null) {
                            id = R.id.pullDownBox;
                            com.jalrelor.miaokaigong.home.view.PullDownBox pullDownBox = (com.jalrelor.miaokaigong.home.view.PullDownBox) ViewBindings.findChildViewById(root, R.id.pullDownBox);
                            if (pullDownBox != null) {
                                id = R.id.swipeRefresh;
                                androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) ViewBindings.findChildViewById(root, R.id.swipeRefresh);
                                if (swipeRefresh != null) {
                                    id = R.id.toolbar;
                                    // This toolbar is a CollapsingToolbarLayout, checked for
                                    // presence only and not stored.
                                    com.google.android.material.appbar.CollapsingToolbarLayout toolbar = (com.google.android.material.appbar.CollapsingToolbarLayout) ViewBindings.findChildViewById(root, R.id.toolbar);
                                    if (toolbar != null) {
                                        // The root is cast to CoordinatorLayout; the nested
                                        // binding is passed in the jobPin slot.
                                        return new FindJobBinding((androidx.coordinatorlayout.widget.CoordinatorLayout) root, appBar, jobList, binding, jobTypes, pullDownBox, swipeRefresh);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        
        // id holds the last id tried, which is the one that was not found.
        String missingId =
                root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
