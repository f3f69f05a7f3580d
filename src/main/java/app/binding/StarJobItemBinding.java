/*
 * Binds one starred-job row for a RecyclerView: inflate creates the row view, searches for
 * thirteen children by id in a fixed order, and returns a binding of the root and the found views.
 * The one-argument inflate delegates with a null parent, while the two-argument form lets the list
 * supply LayoutParams for the row. Construction succeeds only when every lookup succeeds;
 * otherwise the first absent id is reported by resource name.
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

public final class StarJobItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnStar;

  @NonNull
  public final View invalidDivider;

  /**
   * A ConstraintLayout Group; setting its visibility applies to every view it references in the
   * layout XML, so one call can switch that set of row views together.
   */
  @NonNull
  public final Group invalidGroup;

  @NonNull
  public final TextView jobDate;

  @NonNull
  public final ImageView jobIcon;

  @NonNull
  public final TextView jobLocation;

  @NonNull
  public final TextView jobPerson;

  @NonNull
  public final TextView jobTitle;

  @NonNull
  public final TextView jobWorkType;

  @NonNull
  public final TextView tvCertOk;

  @NonNull
  public final TextView tvInvalidReason;

  @NonNull
  public final TextView tvLabel;

  /**
   * Eight of the thirteen view parameters are TextViews, so swapping two of them still compiles
   * but shows data in the wrong view. The call in inflate must keep this exact order.
   */
  public StarJobItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnStar,
      @NonNull View invalidDivider, @NonNull Group invalidGroup, @NonNull TextView jobDate,
      @NonNull ImageView jobIcon, @NonNull TextView jobLocation, @NonNull TextView jobPerson,
      @NonNull TextView jobTitle, @NonNull TextView jobWorkType, @NonNull TextView tvCertOk,
      @NonNull TextView tvInvalidReason, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.btnStar = btnStar;
    this.invalidDivider = invalidDivider;
    this.invalidGroup = invalidGroup;
    this.jobDate = jobDate;
    this.jobIcon = jobIcon;
    this.jobLocation = jobLocation;
    this.jobPerson = jobPerson;
    this.jobTitle = jobTitle;
    this.jobWorkType = jobWorkType;
    this.tvCertOk = tvCertOk;
    this.tvInvalidReason = tvInvalidReason;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StarJobItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_width and layout_height are not turned into
    // LayoutParams, so when a RecyclerView adds such a row its layout manager supplies default
    // ones.
    return inflate(inflater, null);
  }

  @NonNull
  public static StarJobItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable RecyclerView parent) {
    // parent serves only to build LayoutParams that match the list. attachToRoot is false because
    // RecyclerView adds and removes item views itself, and a view attached here would already have
    // a parent when the list tries to add it.
    View rootView = inflater.inflate(R.layout.recycler_item_star_job, parent, false);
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

      id = R.id.jobDate;
      TextView jobDate = ViewBindings.findChildViewById(rootView, id);
      if (jobDate == null) {
        break missingId;
      }

      id = R.id.jobIcon;
      ImageView jobIcon = ViewBindings.findChildViewById(rootView, id);
      if (jobIcon == null) {
        break missingId;
      }

      // jobLocIcon must be present too; a layout without it makes inflate throw here.
      id = R.id.jobLocIcon;
      ImageView jobLocIcon = ViewBindings.findChildViewById(rootView, id);
      if (jobLocIcon == null) {
        break missingId;
      }

      id = R.id.jobLocation;
      TextView jobLocation = ViewBindings.findChildViewById(rootView, id);
      if (jobLocation == null) {
        break missingId;
      }

      id = R.id.jobPerson;
      TextView jobPerson = ViewBindings.findChildViewById(rootView, id);
      if (jobPerson == null) {
        break missingId;
      }

      id = R.id.jobTitle;
      TextView jobTitle = ViewBindings.findChildViewById(rootView, id);
      if (jobTitle == null) {
        break missingId;
      }

      id = R.id.jobWorkType;
      TextView jobWorkType = ViewBindings.findChildViewById(rootView, id);
      if (jobWorkType == null) {
        break missingId;
      }

      id = R.id.tvCertOk;
      TextView tvCertOk = ViewBindings.findChildViewById(rootView, id);
      if (tvCertOk == null) {
        break missingId;
      }

      id = R.id.tvInvalidReason;
      TextView tvInvalidReason = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidReason == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root element; any other root type throws
      // ClassCastException.
      return new StarJobItemBinding((ConstraintLayout) rootView, btnStar, invalidDivider,
          invalidGroup, jobDate, jobIcon, jobLocation, jobPerson, jobTitle, jobWorkType, tvCertOk,
          tvInvalidReason, tvLabel);
    }
    // id holds the lookup that failed. Because tvLabel is checked last, a message ending in
    // id/tvLabel appears only when every earlier id was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
