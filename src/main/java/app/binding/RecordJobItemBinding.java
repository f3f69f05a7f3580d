/*
 * Inflates a job-record list row and exposes typed references to its texts, icon, invalid-state
 * divider and Group. The one-argument inflate delegates to the two-argument form with a null
 * parent. The two-argument form inflates against the given RecyclerView without attaching, checks
 * each child ID in order and throws naming the first missing ID. It constructs the binding only
 * when all the lookups succeed.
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

public final class RecordJobItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final View invalidDivider;

  /**
   * A ConstraintLayout Group, so setting its visibility applies to each view it references in the
   * layout.
   */
  public final Group invalidGroup;

  public final TextView jobDate;

  public final ImageView jobIcon;

  public final TextView jobLocation;

  public final TextView jobPerson;

  public final TextView jobTitle;

  public final TextView jobWorkType;

  public final TextView tvCertOk;

  public final TextView tvInvalidReason;

  public final TextView tvLabel;

  public final TextView viewDate;

  public RecordJobItemBinding(ConstraintLayout rootView, View invalidDivider,
      Group invalidGroup, TextView jobDate, ImageView jobIcon,
      TextView jobLocation, TextView jobPerson, TextView jobTitle,
      TextView jobWorkType, TextView tvCertOk,
      TextView tvInvalidReason, TextView tvLabel, TextView viewDate) {
    this.rootView = rootView;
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
    this.viewDate = viewDate;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Passing null means the row root gets no layout parameters derived from a parent.
   */
  public static RecordJobItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  /**
   * The parent supplies layout parameters for the row root. attachToRoot false leaves adding the
   * row to the RecyclerView, which manages its own children.
   */
  public static RecordJobItemBinding inflate(LayoutInflater inflater, RecyclerView parent) {
    View rootView = inflater.inflate(R.layout.recycler_item_view_record_job, parent, false);
    int id;
    missingId: {
      id = R.id.invalidDivider;
      // Kept as a plain View with no cast, so the divider may be any view type.
      View invalidDivider = ViewBindings.findChildViewById(rootView, id);
      if (invalidDivider == null) {
        break missingId;
      }

      id = R.id.invalidGroup;
      Group invalidGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (invalidGroup == null) {
        break missingId;
      }

      id = R.id.jobDate;
      TextView jobDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (jobDate == null) {
        break missingId;
      }

      id = R.id.jobIcon;
      ImageView jobIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (jobIcon == null) {
        break missingId;
      }

      // jobLocIcon must exist in the layout but is not passed to the constructor; only its
      // presence is enforced.
      id = R.id.jobLocIcon;
      ImageView jobLocIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (jobLocIcon == null) {
        break missingId;
      }

      id = R.id.jobLocation;
      TextView jobLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (jobLocation == null) {
        break missingId;
      }

      id = R.id.jobPerson;
      TextView jobPerson = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (jobPerson == null) {
        break missingId;
      }

      id = R.id.jobTitle;
      TextView jobTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (jobTitle == null) {
        break missingId;
      }

      id = R.id.jobWorkType;
      TextView jobWorkType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (jobWorkType == null) {
        break missingId;
      }

      id = R.id.tvCertOk;
      TextView tvCertOk = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCertOk == null) {
        break missingId;
      }

      id = R.id.tvInvalidReason;
      TextView tvInvalidReason = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidReason == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.viewDate;
      TextView viewDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewDate == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout. A different root type surfaces as ClassCastException
      // here, after all child lookups have passed.
      return new RecordJobItemBinding((ConstraintLayout) rootView, invalidDivider, invalidGroup,
          jobDate, jobIcon, jobLocation, jobPerson, jobTitle, jobWorkType, tvCertOk, tvInvalidReason,
          tvLabel, viewDate);
    }
    // id still holds the ID whose lookup failed, for example R.id.tvLabel if that is the first
    // absent view. Its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
