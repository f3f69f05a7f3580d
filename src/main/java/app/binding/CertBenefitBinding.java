/*
 * Inflates or wraps a benefit row from item_cert_benefit and keeps a typed reference to its text.
 * inflate builds the row with no parent and hands it to bind. bind checks that each required child
 * exists and, if one is absent, throws with that view's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrelor.miaokaigong.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CertBenefitBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView tvBenefit;

  /** The same view as tvBenefit, under the name the certificates screen reads. */
  public final TextView benefitText;

  /**
   * Stores the one tvBenefit argument in both fields, so a change made through either field
   * reaches the same view.
   */
  public CertBenefitBinding(LinearLayout rootView, TextView tvBenefit) {
    this.rootView = rootView;
    this.tvBenefit = tvBenefit;
    this.benefitText = tvBenefit;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static CertBenefitBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.item_cert_benefit, null, false));
  }

  /**
   * Checks ivOk before tvBenefit. ivOk must exist even though no field keeps it. The root must be
   * a LinearLayout, or the cast on return throws after both lookups pass.
   */
  public static CertBenefitBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ivOk;
      ImageView ivOk = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivOk == null) {
        break missingId;
      }

      id = R.id.tvBenefit;
      TextView tvBenefit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBenefit == null) {
        break missingId;
      }

      return new CertBenefitBinding((LinearLayout) rootView, tvBenefit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
