/*
 * Inflates one row of the home job list from item_home_job_list. It keeps the row's title, date,
 * location, person, work type, icon, pin label and certificate text views. Both inflate overloads
 * reach the same lookup sequence; the one without a parent passes null. Each required child is
 * looked up in turn, and the first absent one ends the search with a NullPointerException naming
 * its resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrelor.miaokaigong.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeJobItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView jobDate;

  public final ImageView jobIcon;

  public final TextView jobLocation;

  public final TextView jobPerson;

  public final TextView jobTitle;

  public final TextView jobWorkType;

  public final ImageView pinLabel;

  public final TextView tvCertOk;

  public HomeJobItemBinding(ConstraintLayout rootView, TextView jobDate,
      ImageView jobIcon, TextView jobLocation, TextView jobPerson,
      TextView jobTitle, TextView jobWorkType, ImageView pinLabel,
      TextView tvCertOk) {
    this.rootView = rootView;
    this.jobDate = jobDate;
    this.jobIcon = jobIcon;
    this.jobLocation = jobLocation;
    this.jobPerson = jobPerson;
    this.jobTitle = jobTitle;
    this.jobWorkType = jobWorkType;
    this.pinLabel = pinLabel;
    this.tvCertOk = tvCertOk;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Passes null as parent, so layout attributes on the row's root are ignored. Adapters that have
   * the RecyclerView should call the two-argument overload instead.
   */
  public static HomeJobItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  /**
   * Passing the RecyclerView lets layout parameters be built from the root's attributes.
   * attachToRoot false leaves adding the row to the RecyclerView itself.
   */
  public static HomeJobItemBinding inflate(LayoutInflater inflater, RecyclerView parent) {
    View rootView = inflater.inflate(R.layout.item_home_job_list, parent, false);
    int id;
    // The labeled block lets a failed lookup break out past the return. id then still holds the id
    // of the view that was not found.
    missingId: {
      // btnJobContact and jobLocIcon must exist, but no field keeps either one, so callers cannot
      // reach them through this binding.
      id = R.id.btnJobContact;
      TextView btnJobContact = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnJobContact == null) {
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

      id = R.id.pinLabel;
      ImageView pinLabel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pinLabel == null) {
        break missingId;
      }

      id = R.id.tvCertOk;
      TextView tvCertOk = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCertOk == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws after all ten lookups have
      // passed.
      return new HomeJobItemBinding((ConstraintLayout) rootView, jobDate, jobIcon, jobLocation, jobPerson,
          jobTitle, jobWorkType, pinLabel, tvCertOk);
    }
    // Turns the numeric id into its resource name, so the message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
