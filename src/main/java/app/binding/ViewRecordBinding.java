/*
 * Inflates activity_view_record and binds its tab layout, toolbar and ViewPager2, the only
 * children it looks up. Each lookup sets id before searching, so a null result breaks out to a
 * NullPointerException that names that id. All three views are kept, and the constructor takes
 * them in tab, toolbar, pager order.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.jalrelor.miaokaigong.R;
import com.jalrelor.miaokaigong.core.widget.AppToolbar;
import com.google.android.material.tabs.AdvTabLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ViewRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AdvTabLayout tabLayout;

  @NonNull
  public final AppToolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  public ViewRecordBinding(@NonNull ConstraintLayout rootView, @NonNull AdvTabLayout tabLayout,
      @NonNull AppToolbar toolbar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout attributes are not used until the caller attaches
    // the returned view.
    View rootView = inflater.inflate(R.layout.activity_view_record, null, false);
    int id;
    missingId: {
      id = R.id.tabLayout;
      AdvTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root element must be a ConstraintLayout; otherwise this cast throws
      // ClassCastException.
      return new ViewRecordBinding((ConstraintLayout) rootView, tabLayout, toolbar, viewPager);
    }
    // Example: a layout missing viewPager leaves id at R.id.viewPager, and its resource name ends
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
