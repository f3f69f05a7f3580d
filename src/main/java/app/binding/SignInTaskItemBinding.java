/*
 * Inflates a sign-in task row and binds its icon, title, summary, progress text and go button for
 * use in a RecyclerView. The parameterless inflate passes a null parent to the full form. That
 * form inflates recycler_item_sign_in_task, looks up the five child views in alphabetical ID
 * order, and either returns a complete binding or throws NullPointerException with the missing
 * ID's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrelor.miaokaigong.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class SignInTaskItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * btnGo is typed as a TextView, so a Button or any other TextView subclass declared under that
   * ID is accepted.
   */
  @NonNull
  public final TextView btnGo;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvTitle;

  public SignInTaskItemBinding(@NonNull ConstraintLayout root, @NonNull TextView btnGo,
      @NonNull ImageView ivIcon, @NonNull TextView tvProgress, @NonNull TextView tvSummary,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.btnGo = btnGo;
    this.ivIcon = ivIcon;
    this.tvProgress = tvProgress;
    this.tvSummary = tvSummary;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static SignInTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  public static SignInTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable RecyclerView parent) {
    // A non-null parent supplies layout params from the row's layout attributes, and attachToRoot
    // false keeps the row detached for the RecyclerView to add.
    View root = inflater.inflate(R.layout.recycler_item_sign_in_task, parent, false);
    int id;
    missingId: {
      id = R.id.btnGo;
      TextView btnGo = (TextView) ViewBindings.findChildViewById(root, id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(root, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvSummary;
      TextView tvSummary = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Each of the five looked-up views is passed on. The root cast here throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new SignInTaskItemBinding((ConstraintLayout) root, btnGo, ivIcon, tvProgress,
          tvSummary, tvTitle);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
