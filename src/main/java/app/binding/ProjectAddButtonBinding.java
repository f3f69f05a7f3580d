/*
 * Inflates an add-button row for the project list from recycler_item_project_list_add_button and
 * keeps its button text view. Both inflate overloads end in the same lookup. A missing btnAdd
 * throws with its resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrelor.miaokaigong.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProjectAddButtonBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView btnAdd;

  public ProjectAddButtonBinding(ConstraintLayout rootView, TextView btnAdd) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ProjectAddButtonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  /**
   * A RecyclerView parent only supplies layout parameters; attachToRoot false leaves adding the
   * row to it. Null also works, but root layout attributes are then ignored.
   */
  public static ProjectAddButtonBinding inflate(LayoutInflater inflater, RecyclerView parent) {
    View rootView = inflater.inflate(R.layout.recycler_item_project_list_add_button, parent, false);
    int id;
    missingId: {
      id = R.id.btnAdd;
      TextView btnAdd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws even though btnAdd was found.
      return new ProjectAddButtonBinding((ConstraintLayout) rootView, btnAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
