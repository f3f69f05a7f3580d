/*
 * Wraps an already-inflated home tab item view, which must be a ConstraintLayout, and keeps direct
 * references to its icon and label so callers avoid repeated lookups. inflate builds the
 * item_home_tab layout with no parent and passes it to bind, which checks both required children
 * and throws if either is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalrelor.miaokaigong.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class HomeTabBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout tabRoot;

  @NonNull
  public final ImageView tabIcon;

  @NonNull
  public final TextView tabText;

  public HomeTabBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout tabRoot,
      @NonNull ImageView tabIcon, @NonNull TextView tabText) {
    this.root = root;
    this.tabRoot = tabRoot;
    this.tabIcon = tabIcon;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static HomeTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tabRoot is rootView itself, so root and tabRoot refer to one object. A root that is not a
      // ConstraintLayout fails here with ClassCastException, before any ID is checked.
      ConstraintLayout tabRoot = (ConstraintLayout) rootView;

      id = R.id.tabIcon;
      ImageView tabIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tabIcon == null) {
        break missingId;
      }

      id = R.id.tabText;
      TextView tabText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tabText == null) {
        break missingId;
      }

      return new HomeTabBinding((ConstraintLayout) rootView, tabRoot, tabIcon, tabText);
    }
    // id still holds the ID whose lookup failed, so the message names the first missing view; for
    // example, it names tabText when tabIcon was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static HomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.item_home_tab, null, false);
    return bind(root);
  }
}
