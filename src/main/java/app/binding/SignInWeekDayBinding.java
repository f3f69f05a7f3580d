/*
 * Binds the sign-in week-day layout, which holds an awards text and a status text under a
 * ConstraintLayout root. inflate creates the view and delegates to bind, which can also wrap an
 * existing view and throws naming the first required child it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalrelor.miaokaigong.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class SignInWeekDayBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView tvAwards;

  public final TextView tvStatus;

  public SignInWeekDayBinding(ConstraintLayout rootView, TextView tvAwards,
      TextView tvStatus) {
    this.rootView = rootView;
    this.tvAwards = tvAwards;
    this.tvStatus = tvStatus;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static SignInWeekDayBinding inflate(LayoutInflater inflater) {
    // Inflated detached with no parent, then checked and wrapped by bind.
    return bind(inflater.inflate(R.layout.item_sign_in_week_day, null, false));
  }

  /**
   * Looks up tvAwards and then tvStatus. If both are missing, the exception names tvAwards,
   * because the first failure ends the lookups.
   */
  public static SignInWeekDayBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tvAwards;
      TextView tvAwards = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAwards == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new SignInWeekDayBinding((ConstraintLayout) rootView, tvAwards, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
