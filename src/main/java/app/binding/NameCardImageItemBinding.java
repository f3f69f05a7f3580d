/*
 * Holds typed references to a recycler row layout whose ConstraintLayout root contains one cover
 * ImageView. The one-argument inflate passes a null parent; the two-argument form lets the
 * RecyclerView supply layout params. The row is returned only once ivCover is found, and otherwise
 * a NullPointerException names the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrelor.miaokaigong.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class NameCardImageItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivCover;

  public NameCardImageItemBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivCover) {
    this.root = root;
    this.ivCover = ivCover;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static NameCardImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  public static NameCardImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable RecyclerView parent) {
    // attachToRoot is false, so the parent only shapes the layout params and the RecyclerView
    // remains responsible for adding the row.
    View rootView = inflater.inflate(R.layout.recycler_item_name_card_image, parent, false);
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.ivCover;
      ImageView ivCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // The cast needs the layout's outermost element to be a ConstraintLayout, or a
      // ClassCastException is thrown.
      return new NameCardImageItemBinding((ConstraintLayout) rootView, ivCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
