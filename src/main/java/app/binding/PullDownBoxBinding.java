/*
 * Binds a LinearLayout holding two pull-down selectors, location and workType, each wrapped in a
 * PullDownBoxItemBinding. The three-argument inflate can attach the new root to a parent; the
 * one-argument form passes null and false. Each selector view is found by id and handed to
 * PullDownBoxItemBinding.bind, which resolves its arrow and text.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrelor.miaokaigong.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class PullDownBoxBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final PullDownBoxItemBinding location;

  @NonNull
  public final PullDownBoxItemBinding workType;

  public PullDownBoxBinding(@NonNull LinearLayout root,
      @NonNull PullDownBoxItemBinding location, @NonNull PullDownBoxItemBinding workType) {
    this.root = root;
    this.location = location;
    this.workType = workType;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static PullDownBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PullDownBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and attaching is done by hand below, because inflating with
    // attachToRoot true would return the parent instead of rootView.
    View rootView = inflater.inflate(R.layout.view_pull_down_box, parent, false);
    // attachToParent true needs a non-null parent. The view is added before any lookup, so a
    // missing id still leaves it attached when the exception is thrown.
    if (attachToParent) {
      parent.addView(rootView);
    }
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.location;
      View location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }
      PullDownBoxItemBinding binding_location = PullDownBoxItemBinding.bind(location);

      id = R.id.workType;
      View workType = ViewBindings.findChildViewById(rootView, id);
      if (workType == null) {
        break missingId;
      }
      PullDownBoxItemBinding binding_workType = PullDownBoxItemBinding.bind(workType);

      return new PullDownBoxBinding((LinearLayout) rootView, binding_location, binding_workType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
