/*
 * Inflates the project list fragment layout and exposes its divider, RecyclerView,
 * SwipeRefreshLayout and AppToolbar as final fields. inflate checks IDs in order, starting with
 * btnAdd, and throws a NullPointerException naming the first ID whose view is absent. btnAdd is
 * required but not kept, so this binding gives no reference to it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalrelor.miaokaigong.R;
import com.jalrelor.miaokaigong.core.widget.AppToolbar;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ProjectListBinding implements ViewBinding {
    /**
     * Held as a plain View, and no cast is applied at lookup. Any view type with the divider ID
     * passes the check.
     */
    public final View divider;
    public final RecyclerView listView;
    public final SwipeRefreshLayout swipeRefresher;
    public final AppToolbar toolbar;
    public final ConstraintLayout rootView;

    public static ProjectListBinding inflate(LayoutInflater inflater) {
        // Passing a null parent means the root's layout_ attributes are not applied when the view
        // is inflated.
        View rootView2 = inflater.inflate(R.layout.fragment_project_list, null, false);
        int i = R.id.btnAdd;
        // btnAdd must exist and be a TextView. It is the first check, so a layout without it fails
        // before any kept view is looked up.
        if (((TextView) ViewBindings.findChildViewById(rootView2, R.id.btnAdd)) != null) {
            i = R.id.divider;
            View divider2 = ViewBindings.findChildViewById(rootView2, R.id.divider);
            if (divider2 != null) {
                i = R.id.listView;
                RecyclerView listView2 = (RecyclerView) ViewBindings.findChildViewById(rootView2, R.id.listView);
                if (listView2 != null) {
                    i = R.id.swipeRefresher;
                    // The cast requires the swipeRefresher element to be a SwipeRefreshLayout. A
                    // wrong type throws ClassCastException instead of the missing-view exception.
                    SwipeRefreshLayout swipeRefresher2 = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView2, R.id.swipeRefresher);
                    if (swipeRefresher2 != null) {
                        i = R.id.toolbar;
                        AppToolbar toolbar2 = (AppToolbar) ViewBindings.findChildViewById(rootView2, R.id.toolbar);
                        if (toolbar2 != null) {
                            // Reached only after all five lookups succeed. The root is cast to
                            // ConstraintLayout here, so a different root type fails at this step.
                            return new ProjectListBinding((ConstraintLayout) rootView2, divider2, listView2, swipeRefresher2, toolbar2);
                        }
                    }
                }
            }
        }
        // i holds the ID last assigned before a failed lookup. Example: if listView is missing,
        // the message names listView and not divider or btnAdd.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(i)));
    }

    public ProjectListBinding(ConstraintLayout rootView2, View divider2, RecyclerView listView2, SwipeRefreshLayout swipeRefresher2, AppToolbar toolbar2) {
        this.rootView = rootView2;
        this.divider = divider2;
        this.listView = listView2;
        this.swipeRefresher = swipeRefresher2;
        this.toolbar = toolbar2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
