/*
 * Binds an already-inflated VIP banner ConstraintLayout and exposes its background, buy-action
 * text, due-time text and two ConstraintLayout Groups, each also under a second field name.
 * inflate builds item_home_mine_vip_banner with no parent and delegates to bind, which checks ten
 * child IDs in alphabetical order and throws NullPointerException naming the first absent one.
 * Because a Group switches the visibility of its referenced views together, callers can show one
 * set of views by toggling a single Group.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.jalrelor.miaokaigong.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class VipBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View bgVipBanner;

  @NonNull
  public final TextView btnBuyVip;

  @NonNull
  public final Group notVipGroup;

  @NonNull
  public final TextView tvDueTime;

  @NonNull
  public final Group vipGroup;

  /** The same views as btnBuyVip, notVipGroup, vipGroup and tvDueTime, under the names the mine tab reads. */
  @NonNull
  public final TextView actionText;

  @NonNull
  public final Group buyGroup;

  @NonNull
  public final Group dueGroup;

  @NonNull
  public final TextView dueText;

  public VipBannerBinding(@NonNull ConstraintLayout root, @NonNull View bgVipBanner,
      @NonNull TextView btnBuyVip, @NonNull Group notVipGroup, @NonNull TextView tvDueTime,
      @NonNull Group vipGroup) {
    this.root = root;
    this.bgVipBanner = bgVipBanner;
    this.btnBuyVip = btnBuyVip;
    this.notVipGroup = notVipGroup;
    this.tvDueTime = tvDueTime;
    this.vipGroup = vipGroup;
    // These four assignments reuse the constructor parameters, so each alias always agrees with
    // its original; hiding buyGroup hides notVipGroup's views too.
    this.actionText = btnBuyVip;
    this.buyGroup = notVipGroup;
    this.dueGroup = vipGroup;
    this.dueText = tvDueTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static VipBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bgVipBanner;
      View bgVipBanner = ViewBindings.findChildViewById(rootView, id);
      if (bgVipBanner == null) {
        break missingId;
      }

      id = R.id.btnBuyVip;
      TextView btnBuyVip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnBuyVip == null) {
        break missingId;
      }

      // ivVip, ivVipArrow, ivVipArtText, tvBuyVipDesc and tvVipDesc must exist for bind to
      // succeed, but they are not passed to the constructor.
      id = R.id.ivVip;
      ImageView ivVip = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ivVipArrow;
      ImageView ivVipArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVipArrow == null) {
        break missingId;
      }

      id = R.id.ivVipArtText;
      ImageView ivVipArtText = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVipArtText == null) {
        break missingId;
      }

      id = R.id.notVipGroup;
      Group notVipGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (notVipGroup == null) {
        break missingId;
      }

      id = R.id.tvBuyVipDesc;
      TextView tvBuyVipDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBuyVipDesc == null) {
        break missingId;
      }

      id = R.id.tvDueTime;
      TextView tvDueTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDueTime == null) {
        break missingId;
      }

      id = R.id.tvVipDesc;
      TextView tvVipDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVipDesc == null) {
        break missingId;
      }

      id = R.id.vipGroup;
      Group vipGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (vipGroup == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups, so a root that is not a ConstraintLayout
      // passes the ID checks and then throws ClassCastException.
      return new VipBannerBinding((ConstraintLayout) rootView, bgVipBanner, btnBuyVip, notVipGroup,
          tvDueTime, vipGroup);
    }
    // If both ivVipArrow and tvDueTime are absent, the block exits at ivVipArrow and only that
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static VipBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater creates no layout params from the banner's layout_
    // attributes, so the adding container's defaults apply unless the caller sets params.
    View root = inflater.inflate(R.layout.item_home_mine_vip_banner, null, false);
    return bind(root);
  }
}
