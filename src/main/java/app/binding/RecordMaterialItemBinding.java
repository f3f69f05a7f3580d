/*
 * Inflates a material-record list row and exposes its cover image, name, description, price, date
 * and invalid-state views as typed fields. The parameterless inflate delegates with a null parent.
 * The parent-aware form looks up all eight children in order and throws naming the first one
 * missing. Every child it checks is also stored, so an instance built by inflate carries all the
 * views it declares.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrelor.miaokaigong.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class RecordMaterialItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final View invalidDivider;

  public final Group invalidGroup;

  public final ImageView ivCover;

  public final TextView tvDesc;

  public final TextView tvInvalidReason;

  public final TextView tvName;

  public final TextView tvPrice;

  public final TextView viewDate;

  public RecordMaterialItemBinding(ConstraintLayout rootView,
      View invalidDivider, Group invalidGroup, ImageView ivCover,
      TextView tvDesc, TextView tvInvalidReason, TextView tvName,
      TextView tvPrice, TextView viewDate) {
    this.rootView = rootView;
    this.invalidDivider = invalidDivider;
    this.invalidGroup = invalidGroup;
    this.ivCover = ivCover;
    this.tvDesc = tvDesc;
    this.tvInvalidReason = tvInvalidReason;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.viewDate = viewDate;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static RecordMaterialItemBinding inflate(LayoutInflater inflater) {
    // Equivalent to passing no RecyclerView, so the row then has no parent-derived layout
    // parameters.
    return inflate(inflater, null);
  }

  public static RecordMaterialItemBinding inflate(LayoutInflater inflater, RecyclerView parent) {
    // The parent is used only to size the row's layout parameters here; adding the row is left to
    // the RecyclerView.
    View rootView = inflater.inflate(R.layout.recycler_item_view_record_material, parent, false);
    int id;
    missingId: {
      id = R.id.invalidDivider;
      // Held as a plain View with no cast, so any view type under this ID passes.
      View invalidDivider = ViewBindings.findChildViewById(rootView, id);
      if (invalidDivider == null) {
        break missingId;
      }

      id = R.id.invalidGroup;
      Group invalidGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (invalidGroup == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvInvalidReason;
      TextView tvInvalidReason = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidReason == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.viewDate;
      TextView viewDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewDate == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so a layout with another root type fails here with
      // ClassCastException rather than the missing-view exception.
      return new RecordMaterialItemBinding((ConstraintLayout) rootView, invalidDivider,
          invalidGroup, ivCover, tvDesc, tvInvalidReason, tvName, tvPrice, viewDate);
    }
    // Only a failed lookup reaches this line. id holds that lookup's ID, for example R.id.tvPrice
    // if the price text is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
