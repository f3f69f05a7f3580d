package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrelor.miaokaigong.R;

public final class CertBenefitBinding implements y2.a_2 {
  public final LinearLayout rootView;

  public final TextView tvBenefit;

  public CertBenefitBinding(LinearLayout rootView, TextView tvBenefit) {
    this.rootView = rootView;
    this.tvBenefit = tvBenefit;
  }

  @Override
  public final View a() {
    return rootView;
  }

  public static CertBenefitBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.item_cert_benefit, null, false));
  }

  /**
   * Kept apart from inflate so that an already inflated view, such as an included layout, can be
   * bound. The view must be a LinearLayout holding ivOk and tvBenefit.
   */
  public static CertBenefitBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ivOk;
      ImageView ivOk = (ImageView) kb.f_2.x(rootView, id);
      if (ivOk == null) {
        break missingId;
      }

      id = R.id.tvBenefit;
      TextView tvBenefit = (TextView) kb.f_2.x(rootView, id);
      if (tvBenefit == null) {
        break missingId;
      }

      return new CertBenefitBinding((LinearLayout) rootView, tvBenefit);
    }
    // id names whichever of the two lookups came back null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
