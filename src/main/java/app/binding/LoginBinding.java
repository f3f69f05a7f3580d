/*
 * Inflates the login fragment layout and binds its input fields, buttons, policy controls,
 * dividers and a visibility Group for direct use by the caller. inflate walks the expected IDs in
 * alphabetical order, and each lookup sets id before searching, so the labelled block can exit
 * with the name of whichever view was absent. The root is cast and the binding built only after
 * every lookup succeeds, so callers get either a complete object or an exception.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.jalrelor.miaokaigong.R;
import com.jalrelor.miaokaigong.core.widget.CountDownButton;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final CountDownButton btnSendCode;

  @NonNull
  public final ImageView btnWechatLogin;

  @NonNull
  public final CheckBox cbPolicy;

  @NonNull
  public final View dividerLeft;

  @NonNull
  public final View dividerRight;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etSmsCode;

  @NonNull
  public final LinearLayout llPolicy;

  /**
   * A ConstraintLayout Group switches the visibility of the views it references together; it is
   * not their parent.
   */
  @NonNull
  public final Group otherWayGroup;

  @NonNull
  public final TextView tvPolicy;

  public LoginBinding(@NonNull ConstraintLayout root, @NonNull TextView btnLogin,
      @NonNull CountDownButton btnSendCode, @NonNull ImageView btnWechatLogin,
      @NonNull CheckBox cbPolicy, @NonNull View dividerLeft, @NonNull View dividerRight,
      @NonNull EditText etPhone, @NonNull EditText etSmsCode, @NonNull LinearLayout llPolicy,
      @NonNull Group otherWayGroup, @NonNull TextView tvPolicy) {
    this.root = root;
    this.btnLogin = btnLogin;
    this.btnSendCode = btnSendCode;
    this.btnWechatLogin = btnWechatLogin;
    this.cbPolicy = cbPolicy;
    this.dividerLeft = dividerLeft;
    this.dividerRight = dividerRight;
    this.etPhone = etPhone;
    this.etSmsCode = etSmsCode;
    this.llPolicy = llPolicy;
    this.otherWayGroup = otherWayGroup;
    this.tvPolicy = tvPolicy;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToRoot false returns the layout's own root view,
    // unattached, for the caller to place. Its layout_ attributes are not turned into layout
    // params here.
    View root = inflater.inflate(R.layout.fragment_login, null, false);
    int id;
    missingId: {
      id = R.id.btnLogin;
      TextView btnLogin = (TextView) ViewBindings.findChildViewById(root, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnSendCode;
      CountDownButton btnSendCode = (CountDownButton) ViewBindings.findChildViewById(root, id);
      if (btnSendCode == null) {
        break missingId;
      }

      id = R.id.btnWechatLogin;
      ImageView btnWechatLogin = (ImageView) ViewBindings.findChildViewById(root, id);
      if (btnWechatLogin == null) {
        break missingId;
      }

      id = R.id.cbPolicy;
      CheckBox cbPolicy = (CheckBox) ViewBindings.findChildViewById(root, id);
      if (cbPolicy == null) {
        break missingId;
      }

      id = R.id.dividerLeft;
      // dividerLeft and dividerRight are plain Views, so any view type under these IDs is accepted
      // without a cast.
      View dividerLeft = ViewBindings.findChildViewById(root, id);
      if (dividerLeft == null) {
        break missingId;
      }

      id = R.id.dividerRight;
      View dividerRight = ViewBindings.findChildViewById(root, id);
      if (dividerRight == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = (EditText) ViewBindings.findChildViewById(root, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etSmsCode;
      EditText etSmsCode = (EditText) ViewBindings.findChildViewById(root, id);
      if (etSmsCode == null) {
        break missingId;
      }

      // ivLogo, tvOtherWay and tvSlogan are required like the others, so a layout lacking any of
      // them fails inflate, even though the constructor takes no argument for them.
      id = R.id.ivLogo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(root, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.llPolicy;
      LinearLayout llPolicy = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (llPolicy == null) {
        break missingId;
      }

      id = R.id.otherWayGroup;
      Group otherWayGroup = (Group) ViewBindings.findChildViewById(root, id);
      if (otherWayGroup == null) {
        break missingId;
      }

      id = R.id.tvOtherWay;
      TextView tvOtherWay = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvOtherWay == null) {
        break missingId;
      }

      id = R.id.tvPolicy;
      TextView tvPolicy = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tvSlogan;
      TextView tvSlogan = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvSlogan == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes last, so a layout whose root has another type passes
      // every ID check and then fails here with ClassCastException.
      return new LoginBinding((ConstraintLayout) root, btnLogin, btnSendCode, btnWechatLogin,
          cbPolicy, dividerLeft, dividerRight, etPhone, etSmsCode, llPolicy, otherWayGroup,
          tvPolicy);
    }
    // If etSmsCode and tvPolicy are both absent, the block exits at etSmsCode and the message
    // names only that view. Fixing it can then reveal the next missing one.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
