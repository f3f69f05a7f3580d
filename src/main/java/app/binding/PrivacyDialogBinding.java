/*
 * Inflates the privacy dialog from dialog_splash_privacy. It is a card holding a title, icon,
 * content text and agree and exit buttons arranged by a Flow helper. inflate delegates to create,
 * which checks seven children in a fixed order and keeps only the two buttons and the content
 * text. The first absent child ends the lookup with a NullPointerException naming its resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalrelor.miaokaigong.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PrivacyDialogBinding implements ViewBinding {
  public final CardView rootView;

  public final TextView btnAgree;

  public final TextView btnExit;

  public final TextView tvContent;

  public PrivacyDialogBinding(CardView rootView, TextView btnAgree,
      TextView btnExit, TextView tvContent) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnExit = btnExit;
    this.tvContent = tvContent;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static PrivacyDialogBinding inflate(LayoutInflater inflater) {
    return create(inflater);
  }

  /**
   * Inflates with no parent, so layout attributes declared on the card root are not applied at
   * this point.
   */
  public static PrivacyDialogBinding create(LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.dialog_splash_privacy, null, false);
    int id;
    missingId: {
      id = R.id.btnAgree;
      TextView btnAgree = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btnExit;
      TextView btnExit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      // buttonsFlow, contentLayout, icPrivacy and tvTitle must all exist, but no field keeps any
      // of them.
      id = R.id.buttonsFlow;
      Flow buttonsFlow = (Flow) ViewBindings.findChildViewById(rootView, id);
      if (buttonsFlow == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.icPrivacy;
      ImageView icPrivacy = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icPrivacy == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws after every lookup has passed.
      return new PrivacyDialogBinding((CardView) rootView, btnAgree, btnExit, tvContent);
    }
    // Reached only through a break, when id still holds the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
