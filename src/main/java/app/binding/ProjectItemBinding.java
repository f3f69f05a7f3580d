/*
 * Inflates one project list row from recycler_item_project_list. It keeps the delete and edit
 * views and the date, description, location and name text. Both inflate overloads lead to one
 * lookup that checks seven children in a fixed order. It stops at the first absent one and throws
 * with its resource name. ivRedDot must exist but no field keeps it, so it cannot be reached
 * through this binding.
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

public final class ProjectItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * btnDelete and btnEdit are TextViews; the binding attaches no listeners to either, leaving that
   * to its caller.
   */
  public final TextView btnDelete;

  public final TextView btnEdit;

  public final TextView tvDate;

  public final TextView tvDesc;

  public final TextView tvLoc;

  public final TextView tvName;

  public ProjectItemBinding(ConstraintLayout rootView, TextView btnDelete,
      TextView btnEdit, TextView tvDate, TextView tvDesc,
      TextView tvLoc, TextView tvName) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvLoc = tvLoc;
    this.tvName = tvName;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ProjectItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  /**
   * A RecyclerView parent lends layout parameters to the root. With null, as the one-argument
   * overload passes, root layout attributes are ignored.
   */
  public static ProjectItemBinding inflate(LayoutInflater inflater, RecyclerView parent) {
    View rootView = inflater.inflate(R.layout.recycler_item_project_list, parent, false);
    int id;
    // id is reassigned before every lookup. A break then leaves it naming the missing child for
    // the message below.
    missingId: {
      id = R.id.btnDelete;
      TextView btnDelete = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      TextView btnEdit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.ivRedDot;
      ImageView ivRedDot = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRedDot == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvLoc;
      TextView tvLoc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLoc == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order, since six of them are TextViews and a swap
      // would still compile.
      return new ProjectItemBinding((ConstraintLayout) rootView, btnDelete, btnEdit, tvDate, tvDesc, tvLoc,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
