/*
 * Wraps the recycler_item_name_card_project layout and exposes its four project text views.
 * inflate builds the view tree without a parent and hands it to bind, which also accepts an
 * already inflated view, so both paths share one set of checks. bind looks up the children in a
 * fixed order and throws a NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalrelor.miaokaigong.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ProjectCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvProjectDesc;

  @NonNull
  public final TextView tvProjectEndTime;

  @NonNull
  public final TextView tvProjectLoc;

  @NonNull
  public final TextView tvProjectName;

  public ProjectCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvProjectDesc,
      @NonNull TextView tvProjectEndTime, @NonNull TextView tvProjectLoc,
      @NonNull TextView tvProjectName) {
    this.rootView = rootView;
    this.tvProjectDesc = tvProjectDesc;
    this.tvProjectEndTime = tvProjectEndTime;
    this.tvProjectLoc = tvProjectLoc;
    this.tvProjectName = tvProjectName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as parent means the root's layout_width and layout_height from XML are not
    // honored until the view is attached.
    return bind(inflater.inflate(R.layout.recycler_item_name_card_project, null, false));
  }

  @NonNull
  public static ProjectCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvProjectDesc;
      TextView tvProjectDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectDesc == null) {
        break missingId;
      }

      id = R.id.tvProjectEndTime;
      TextView tvProjectEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectEndTime == null) {
        break missingId;
      }

      id = R.id.tvProjectLoc;
      TextView tvProjectLoc = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectLoc == null) {
        break missingId;
      }

      id = R.id.tvProjectName;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      return new ProjectCardBinding((ConstraintLayout) rootView, tvProjectDesc, tvProjectEndTime,
          tvProjectLoc, tvProjectName);
    }
    // The name comes from the id assigned just before the break, e.g. tvProjectLoc when the
    // description and end time exist but the location does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
