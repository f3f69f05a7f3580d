/*
 * Binds a screen layout holding a toolbar, a tab strip and a ViewPager, giving callers direct
 * typed access to all three plus the root. inflate always inflates without a parent, so the host
 * that attaches the root supplies its layout params. Each child is looked up and cast to its
 * declared type before the binding is built.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.jalrelor.miaokaigong.R;
import com.jalrelor.miaokaigong.core.widget.AppToolbar;
import com.google.android.material.tabs.AdvTabLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class PublishActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AdvTabLayout tabLayout;

  @NonNull
  public final AppToolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  public PublishActivityBinding(@NonNull ConstraintLayout root, @NonNull AdvTabLayout tabLayout,
      @NonNull AppToolbar toolbar, @NonNull ViewPager viewPager) {
    this.root = root;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static PublishActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent overload, so the caller attaches the returned root to its window or
    // container itself.
    View rootView = inflater.inflate(R.layout.activity_publish, null, false);
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.tabLayout;
      // The casts depend on the declared view types; if the layout declares a different class
      // under tabLayout, toolbar or viewPager, a ClassCastException is thrown instead of the
      // missing-view exception.
      AdvTabLayout tabLayout = (AdvTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolbar toolbar = (AppToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new PublishActivityBinding((ConstraintLayout) rootView, tabLayout, toolbar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
