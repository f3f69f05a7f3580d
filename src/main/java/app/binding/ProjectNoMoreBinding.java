/*
 * Inflates recycler_item_project_list_no_more as a list row and exposes only its root. It still
 * requires ivRedDot and tvNoMore to exist, checks them in that order, and throws naming the first
 * one absent.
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

public final class ProjectNoMoreBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Keeps just the root. The row's children are checked at inflate time but cannot be reached
   * through this binding.
   */
  public ProjectNoMoreBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ProjectNoMoreBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  /**
   * With null as parent, as the one-argument overload passes, root layout attributes are ignored.
   * With a RecyclerView, they become the row's layout parameters, and attachToRoot false leaves
   * attaching to the list.
   */
  public static ProjectNoMoreBinding inflate(LayoutInflater inflater, RecyclerView parent) {
    View rootView = inflater.inflate(R.layout.recycler_item_project_list_no_more, parent, false);
    int id;
    missingId: {
      id = R.id.ivRedDot;
      ImageView ivRedDot = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRedDot == null) {
        break missingId;
      }

      id = R.id.tvNoMore;
      TextView tvNoMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoMore == null) {
        break missingId;
      }

      return new ProjectNoMoreBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
