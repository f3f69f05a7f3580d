/*
 * Binds one starred-material row for a RecyclerView: inflate creates the row and searches for
 * eight children by id in a fixed order, from the star button to the price text. The one-argument
 * inflate delegates with a null parent, while the two-argument form lets the list supply
 * LayoutParams. A binding is returned only when all eight exist; otherwise the first absent id is
 * named in the exception.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrelor.miaokaigong.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StarMaterialItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnStar;

  @NonNull
  public final View invalidDivider;

  /**
   * A ConstraintLayout Group; its visibility is applied to every view it references in the layout
   * XML, letting one call switch those views together.
   */
  @NonNull
  public final Group invalidGroup;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvInvalidReason;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * Four parameters are TextViews, so a swapped pair still compiles but binds the wrong view; the
   * call in inflate must keep this order.
   */
  public StarMaterialItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnStar,
      @NonNull View invalidDivider, @NonNull Group invalidGroup, @NonNull ImageView ivCover,
      @NonNull TextView tvDesc, @NonNull TextView tvInvalidReason, @NonNull TextView tvName,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.btnStar = btnStar;
    this.invalidDivider = invalidDivider;
    this.invalidGroup = invalidGroup;
    this.ivCover = ivCover;
    this.tvDesc = tvDesc;
    this.tvInvalidReason = tvInvalidReason;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StarMaterialItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams from its XML, and a RecyclerView's layout
    // manager supplies defaults when it adds the row.
    return inflate(inflater, null);
  }

  @NonNull
  public static StarMaterialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable RecyclerView parent) {
    // attachToRoot must stay false because RecyclerView attaches item views itself; parent is used
    // only to create LayoutParams that fit the list.
    View rootView = inflater.inflate(R.layout.recycler_item_star_material, parent, false);
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btnStar;
      ImageView btnStar = ViewBindings.findChildViewById(rootView, id);
      if (btnStar == null) {
        break missingId;
      }

      id = R.id.invalidDivider;
      View invalidDivider = ViewBindings.findChildViewById(rootView, id);
      if (invalidDivider == null) {
        break missingId;
      }

      id = R.id.invalidGroup;
      Group invalidGroup = ViewBindings.findChildViewById(rootView, id);
      if (invalidGroup == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvInvalidReason;
      TextView tvInvalidReason = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidReason == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root element; any other root type throws
      // ClassCastException.
      return new StarMaterialItemBinding((ConstraintLayout) rootView, btnStar, invalidDivider,
          invalidGroup, ivCover, tvDesc, tvInvalidReason, tvName, tvPrice);
    }
    // id holds the failed lookup; for example, a layout missing ivCover whose first three ids
    // exist yields a message ending in id/ivCover.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
