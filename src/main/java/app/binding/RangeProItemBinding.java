/*
 * Inflates a recycler_item_range_pro row and binds its tvPro text and its viewLine view. inflate
 * without a parent delegates to the RecyclerView form, which validates tvPro and then viewLine and
 * throws NullPointerException naming whichever is missing first.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrelor.miaokaigong.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class RangeProItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvPro;

  /**
   * viewLine is typed as a plain View, so any view type under that ID is accepted without a cast.
   */
  @NonNull
  public final View viewLine;

  public RangeProItemBinding(@NonNull ConstraintLayout root, @NonNull TextView tvPro,
      @NonNull View viewLine) {
    this.root = root;
    this.tvPro = tvPro;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static RangeProItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  public static RangeProItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable RecyclerView parent) {
    // attachToRoot is false, so the RecyclerView, not the inflater, adds the row; the parent, when
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.recycler_item_range_pro, parent, false);
    int id;
    missingId: {
      id = R.id.tvPro;
      TextView tvPro = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvPro == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(root, id);
      if (viewLine == null) {
        break missingId;
      }

      return new RangeProItemBinding((ConstraintLayout) root, tvPro, viewLine);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
