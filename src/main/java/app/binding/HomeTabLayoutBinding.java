/*
 * Wraps a layout of five tab slots so callers reach its root LinearLayout and one nested
 * HomeTabBinding per tab without repeated view searches. inflate builds the tree with no parent
 * and passes it to bind, which also accepts a tree inflated elsewhere. bind searches for the
 * circle, job, material, mine and publish tabs in that order and wraps each found child in its own
 * binding. It returns only when all five exist; otherwise the first absent one is reported by
 * resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.jalrelor.miaokaigong.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeTabLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final HomeTabBinding circleTab;

  @NonNull
  public final HomeTabBinding jobTab;

  @NonNull
  public final HomeTabBinding materialTab;

  @NonNull
  public final HomeTabBinding mineTab;

  @NonNull
  public final HomeTabBinding publishTab;

  /**
   * Stores its arguments without checks; bind calls it only after all five lookups have succeeded.
   */
  public HomeTabLayoutBinding(@NonNull LinearLayout rootView, @NonNull HomeTabBinding circleTab,
      @NonNull HomeTabBinding jobTab, @NonNull HomeTabBinding materialTab,
      @NonNull HomeTabBinding mineTab, @NonNull HomeTabBinding publishTab) {
    this.rootView = rootView;
    this.circleTab = circleTab;
    this.jobTab = jobTab;
    this.materialTab = materialTab;
    this.mineTab = mineTab;
    this.publishTab = publishTab;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes without LayoutParams until a container
    // adds the view.
    return bind(inflater.inflate(R.layout.item_home_tab_layout, null, false));
  }

  @NonNull
  public static HomeTabLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.circleTab;
      View circleTab = ViewBindings.findChildViewById(rootView, id);
      if (circleTab == null) {
        break missingId;
      }
      HomeTabBinding circleTab_ = HomeTabBinding.bind(circleTab);

      id = R.id.jobTab;
      View jobTab = ViewBindings.findChildViewById(rootView, id);
      if (jobTab == null) {
        break missingId;
      }
      HomeTabBinding jobTab_ = HomeTabBinding.bind(jobTab);

      id = R.id.materialTab;
      View materialTab = ViewBindings.findChildViewById(rootView, id);
      if (materialTab == null) {
        break missingId;
      }
      HomeTabBinding materialTab_ = HomeTabBinding.bind(materialTab);

      id = R.id.mineTab;
      View mineTab = ViewBindings.findChildViewById(rootView, id);
      if (mineTab == null) {
        break missingId;
      }
      HomeTabBinding mineTab_ = HomeTabBinding.bind(mineTab);

      id = R.id.publishTab;
      View publishTab = ViewBindings.findChildViewById(rootView, id);
      if (publishTab == null) {
        break missingId;
      }
      HomeTabBinding publishTab_ = HomeTabBinding.bind(publishTab);

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new HomeTabLayoutBinding((LinearLayout) rootView, circleTab_, jobTab_, materialTab_,
          mineTab_, publishTab_);
    }
    // id still holds the lookup that failed, so a layout lacking jobTab yields a message ending in
    // id/jobTab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
