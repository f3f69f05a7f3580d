/*
 * Inflates one name card row of the home list and binds its icon, pin label and text fields, so
 * the row can be filled per item without repeated lookups. The one-argument inflate forwards a
 * null parent to the two-argument form, which does all the work. That form inflates
 * item_home_namecard_list, checks every required child ID in turn, and either returns a filled
 * binding or throws NullPointerException naming the first missing ID.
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

public final class NameCardItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView nameCardIcon;

  @NonNull
  public final ImageView pinLabel;

  @NonNull
  public final TextView tvCertOk;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvMainWorkType;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvSecWorkType;

  @NonNull
  public final TextView tvSum;

  @NonNull
  public final TextView tvWantLoc;

  @NonNull
  public final TextView tvWorkAge;

  @NonNull
  public final TextView tvWorkStatus;

  public NameCardItemBinding(@NonNull ConstraintLayout root, @NonNull ImageView nameCardIcon,
      @NonNull ImageView pinLabel, @NonNull TextView tvCertOk, @NonNull TextView tvIntro,
      @NonNull TextView tvMainWorkType, @NonNull TextView tvPerson,
      @NonNull TextView tvSecWorkType, @NonNull TextView tvSum, @NonNull TextView tvWantLoc,
      @NonNull TextView tvWorkAge, @NonNull TextView tvWorkStatus) {
    this.root = root;
    this.nameCardIcon = nameCardIcon;
    this.pinLabel = pinLabel;
    this.tvCertOk = tvCertOk;
    this.tvIntro = tvIntro;
    this.tvMainWorkType = tvMainWorkType;
    this.tvPerson = tvPerson;
    this.tvSecWorkType = tvSecWorkType;
    this.tvSum = tvSum;
    this.tvWantLoc = tvWantLoc;
    this.tvWorkAge = tvWorkAge;
    this.tvWorkStatus = tvWorkStatus;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static NameCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row's layout_ attributes are ignored at inflation, so this form suits
    // callers that set layout params themselves.
    return inflate(inflater, null);
  }

  @NonNull
  public static NameCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable RecyclerView parent) {
    // A RecyclerView parent lets the inflater build layout params from the row's layout_width and
    // layout_height. attachToRoot false leaves adding the view to the RecyclerView, which attaches
    // item views itself.
    View root = inflater.inflate(R.layout.item_home_namecard_list, parent, false);
    int id;
    missingId: {
      // btnContact is required for inflate to succeed, yet no field holds it. It is checked first,
      // so a row missing both it and tvSum reports btnContact.
      id = R.id.btnContact;
      TextView btnContact = (TextView) ViewBindings.findChildViewById(root, id);
      if (btnContact == null) {
        break missingId;
      }

      id = R.id.nameCardIcon;
      ImageView nameCardIcon = (ImageView) ViewBindings.findChildViewById(root, id);
      if (nameCardIcon == null) {
        break missingId;
      }

      id = R.id.pinLabel;
      // If the layout declares a type other than ImageView under this ID, the cast throws
      // ClassCastException instead of the missing-view error.
      ImageView pinLabel = (ImageView) ViewBindings.findChildViewById(root, id);
      if (pinLabel == null) {
        break missingId;
      }

      id = R.id.tvCertOk;
      TextView tvCertOk = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvCertOk == null) {
        break missingId;
      }

      id = R.id.tvIntro;
      TextView tvIntro = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tvMainWorkType;
      TextView tvMainWorkType = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvMainWorkType == null) {
        break missingId;
      }

      id = R.id.tvPerson;
      TextView tvPerson = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tvSecWorkType;
      TextView tvSecWorkType = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvSecWorkType == null) {
        break missingId;
      }

      id = R.id.tvSum;
      TextView tvSum = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvSum == null) {
        break missingId;
      }

      id = R.id.tvWantLoc;
      TextView tvWantLoc = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvWantLoc == null) {
        break missingId;
      }

      id = R.id.tvWorkAge;
      TextView tvWorkAge = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvWorkAge == null) {
        break missingId;
      }

      id = R.id.tvWorkStatus;
      TextView tvWorkStatus = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvWorkStatus == null) {
        break missingId;
      }

      // The twelve constructor arguments follow field order, so a new required view needs matching
      // changes to the field list, the constructor and this call.
      return new NameCardItemBinding((ConstraintLayout) root, nameCardIcon, pinLabel, tvCertOk,
          tvIntro, tvMainWorkType, tvPerson, tvSecWorkType, tvSum, tvWantLoc, tvWorkAge,
          tvWorkStatus);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
