/*
 * Inflates recycler_item_pin_add_button, whose root is itself the TextView, so no child lookups
 * are needed and the binding holds only that view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrelor.miaokaigong.R;

import androidx.viewbinding.ViewBinding;

public final class PinAddButtonBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public PinAddButtonBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PinAddButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root's XML layout parameters are dropped.
    return inflate(inflater, null);
  }

  @NonNull
  public static PinAddButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable RecyclerView parent) {
    // The RecyclerView parent only supplies layout parameters; attachToRoot is false, so the view
    // is not added to parent here and RecyclerView adds it itself.
    View rootView = inflater.inflate(R.layout.recycler_item_pin_add_button, parent, false);
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PinAddButtonBinding((TextView) rootView);
  }
}
