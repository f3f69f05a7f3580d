/*
 * Inflates the personal-details fragment layout and checks that every view it relies on is present
 * before exposing the interactive ones as typed public fields. The static inflate method looks up
 * each child by ID in a fixed order. The first lookup that returns null ends the sequence and
 * throws an exception naming that ID. The constructor runs only after all lookups succeed, so an
 * instance built by inflate never holds a null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalrelor.miaokaigong.R;
import com.jalrelor.miaokaigong.core.widget.AppToolbar;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class PersonalBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout because inflate casts the inflated root to it. A layout whose root is
   * another type fails with ClassCastException at the return, after every child lookup has passed.
   */
  public final ConstraintLayout rootView;

  public final EditText etName;

  public final ImageView ivAvatar;

  public final RelativeLayout llAvatar;

  public final RelativeLayout llBirthday;

  public final RelativeLayout llGender;

  public final RelativeLayout llNation;

  public final AppToolbar toolbar;

  public final TextView tvBirthday;

  public final TextView tvGender;

  public final TextView tvNation;

  public final TextView tvPhone;

  /**
   * Only stores references and performs no null checks, so code that calls it directly instead of
   * through inflate must supply valid views itself.
   */
  public PersonalBinding(ConstraintLayout rootView, EditText etName,
      ImageView ivAvatar, RelativeLayout llAvatar,
      RelativeLayout llBirthday, RelativeLayout llGender,
      RelativeLayout llNation, AppToolbar toolbar, TextView tvBirthday,
      TextView tvGender, TextView tvNation, TextView tvPhone) {
    this.rootView = rootView;
    this.etName = etName;
    this.ivAvatar = ivAvatar;
    this.llAvatar = llAvatar;
    this.llBirthday = llBirthday;
    this.llGender = llGender;
    this.llNation = llNation;
    this.toolbar = toolbar;
    this.tvBirthday = tvBirthday;
    this.tvGender = tvGender;
    this.tvNation = tvNation;
    this.tvPhone = tvPhone;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static PersonalBinding inflate(LayoutInflater inflater) {
    // Inflated without a parent and not attached. Any layout parameters on the root must come from
    // whoever later adds it to a hierarchy.
    View rootView = inflater.inflate(R.layout.fragment_personal, null, false);
    // Holds the ID of the lookup in progress. It is declared outside the labeled block so the
    // error path below can still report which view was not found.
    int id;
    // Each break leaves this block and skips the return, landing on the exception below. A
    // successful pass returns from inside the block, so the error lines run only after a failed
    // lookup.
    missingId: {
      id = R.id.etName;
      EditText etName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      // This view is not passed to the constructor, but the lookup still makes it mandatory, so
      // removing it from the layout makes inflate throw. The same holds for the other lookups
      // whose results are not stored.
      id = R.id.icArrow;
      ImageView icArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icArrow == null) {
        break missingId;
      }

      id = R.id.icBirthdayArrow;
      ImageView icBirthdayArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icBirthdayArrow == null) {
        break missingId;
      }

      id = R.id.icNationArrow;
      ImageView icNationArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icNationArrow == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.llAvatar;
      RelativeLayout llAvatar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAvatar == null) {
        break missingId;
      }

      id = R.id.llBirthday;
      RelativeLayout llBirthday = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBirthday == null) {
        break missingId;
      }

      id = R.id.llGender;
      RelativeLayout llGender = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (llGender == null) {
        break missingId;
      }

      id = R.id.llName;
      RelativeLayout llName = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.llNation;
      RelativeLayout llNation = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNation == null) {
        break missingId;
      }

      id = R.id.llPhone;
      RelativeLayout llPhone = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.scroller;
      ScrollView scroller = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scroller == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolbar toolbar = (AppToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBirthday;
      TextView tvBirthday = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tvBirthdayName;
      TextView tvBirthdayName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBirthdayName == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView tvGender = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvGenderName;
      TextView tvGenderName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGenderName == null) {
        break missingId;
      }

      id = R.id.tvNameTitle;
      TextView tvNameTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tvNation;
      TextView tvNation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNation == null) {
        break missingId;
      }

      id = R.id.tvNationName;
      TextView tvNationName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNationName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPhoneName;
      TextView tvPhoneName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneName == null) {
        break missingId;
      }

      // Of the twenty-two views looked up, eleven are passed on here along with the root. The
      // other eleven were only checked for presence.
      return new PersonalBinding((ConstraintLayout) rootView, etName, ivAvatar, llAvatar,
          llBirthday, llGender, llNation, toolbar, tvBirthday, tvGender, tvNation, tvPhone);
    }
    // Turns the failing numeric ID into its resource name so the message names the view rather
    // than an integer. For example, if llGender is the first absent view, id still holds
    // R.id.llGender here.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a layout that no longer matches this class fails at
    // inflation rather than later at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
