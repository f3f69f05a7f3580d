/*
 * Binds the sign-in go-button layout, keeping inflation separate from lookup so bind can also wrap
 * an already inflated view whose root is a ConstraintLayout. Both paths end in bind, which
 * requires the image and text children and otherwise throws naming the missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalrelor.miaokaigong.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class SignInButtonGoBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView btnGo;

  public final TextView tvGo;

  public SignInButtonGoBinding(ConstraintLayout rootView, ImageView btnGo,
      TextView tvGo) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.tvGo = tvGo;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static SignInButtonGoBinding inflate(LayoutInflater inflater) {
    // Inflated detached with no parent, then validated and wrapped by bind.
    return bind(inflater.inflate(R.layout.item_sign_in_button_go, null, false));
  }

  /**
   * Requires btnGo and tvGo under rootView. A missing one throws with its ID name, and a root that
   * is not a ConstraintLayout throws ClassCastException at the return.
   */
  public static SignInButtonGoBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btnGo;
      ImageView btnGo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.tvGo;
      TextView tvGo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      return new SignInButtonGoBinding((ConstraintLayout) rootView, btnGo, tvGo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
