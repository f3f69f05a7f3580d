/*
 * Inflates fragment_user_cert, confirms that eighteen child views exist, and keeps six of them:
 * the commit button, the divider, the front and back images, the auditing text and the fourth hint
 * text. Lookups run inside a labeled block. The first id that resolves to null is turned into its
 * resource name and thrown in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalrelor.miaokaigong.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class UserCertFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCommit;

  /**
   * divider is typed as a plain View, so any view class under that id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivBehind;

  @NonNull
  public final ImageView ivFront;

  @NonNull
  public final TextView tvAuditing;

  @NonNull
  public final TextView tvHint4;

  public UserCertFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCommit,
      @NonNull View divider, @NonNull ImageView ivBehind, @NonNull ImageView ivFront,
      @NonNull TextView tvAuditing, @NonNull TextView tvHint4) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.divider = divider;
    this.ivBehind = ivBehind;
    this.ivFront = ivFront;
    this.tvAuditing = tvAuditing;
    this.tvHint4 = tvHint4;
  }

  /**
   * getRoot narrows the declared return type to ConstraintLayout, so callers can use
   * layout-specific methods on the root without a cast.
   */
  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCertFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.fragment_user_cert, null, false);
    int id;
    missingId: {
      id = R.id.btnCommit;
      TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // flowImages, the four ivHint and four ivTextHint images, and tvHint1 to tvHint3 are
      // required but discarded; deleting any of them from the layout makes inflate throw.
      id = R.id.flowImages;
      Flow flowImages = ViewBindings.findChildViewById(rootView, id);
      if (flowImages == null) {
        break missingId;
      }

      id = R.id.ivBehind;
      ImageView ivBehind = ViewBindings.findChildViewById(rootView, id);
      if (ivBehind == null) {
        break missingId;
      }

      id = R.id.ivFront;
      ImageView ivFront = ViewBindings.findChildViewById(rootView, id);
      if (ivFront == null) {
        break missingId;
      }

      id = R.id.ivHint1;
      ImageView ivHint1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHint1 == null) {
        break missingId;
      }

      id = R.id.ivHint2;
      ImageView ivHint2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHint2 == null) {
        break missingId;
      }

      id = R.id.ivHint3;
      ImageView ivHint3 = ViewBindings.findChildViewById(rootView, id);
      if (ivHint3 == null) {
        break missingId;
      }

      id = R.id.ivHint4;
      ImageView ivHint4 = ViewBindings.findChildViewById(rootView, id);
      if (ivHint4 == null) {
        break missingId;
      }

      id = R.id.ivTextHint1;
      ImageView ivTextHint1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTextHint1 == null) {
        break missingId;
      }

      id = R.id.ivTextHint2;
      ImageView ivTextHint2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTextHint2 == null) {
        break missingId;
      }

      id = R.id.ivTextHint3;
      ImageView ivTextHint3 = ViewBindings.findChildViewById(rootView, id);
      if (ivTextHint3 == null) {
        break missingId;
      }

      id = R.id.ivTextHint4;
      ImageView ivTextHint4 = ViewBindings.findChildViewById(rootView, id);
      if (ivTextHint4 == null) {
        break missingId;
      }

      id = R.id.tvAuditing;
      TextView tvAuditing = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditing == null) {
        break missingId;
      }

      id = R.id.tvHint1;
      TextView tvHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint1 == null) {
        break missingId;
      }

      id = R.id.tvHint2;
      TextView tvHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint2 == null) {
        break missingId;
      }

      id = R.id.tvHint3;
      TextView tvHint3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint3 == null) {
        break missingId;
      }

      // tvHint4 is the only hint text kept, even though tvHint1 to tvHint3 pass the same check.
      id = R.id.tvHint4;
      TextView tvHint4 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint4 == null) {
        break missingId;
      }

      // Arguments must follow the constructor order with ivBehind before ivFront; swapping the two
      // ImageViews compiles but exchanges which image each field points at.
      return new UserCertFragmentBinding((ConstraintLayout) rootView, btnCommit, divider, ivBehind,
          ivFront, tvAuditing, tvHint4);
    }
    // Example: if every view exists except ivTextHint2, id is R.id.ivTextHint2 at the break and
    // the message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
