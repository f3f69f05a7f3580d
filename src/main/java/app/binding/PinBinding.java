/*
 * Inflates the pin fragment layout, whose root is a ScrollView, and exposes typed references to
 * its confirm button, banner, cost and rest texts, rule texts, dividers and two RecyclerViews.
 * inflate walks the child IDs in order and stops at the first one that is missing, throwing with
 * that ID's resource name. The constructor runs only when every lookup has succeeded, and the root
 * is reused as the scroller rather than looked up as a child.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrelor.miaokaigong.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class PinBinding implements ViewBinding {
  public final ScrollView rootView;

  public final TextView btnConfirm;

  public final View divider2;

  public final View divider3;

  public final ImageView ivBanner;

  public final TextView tvCost;

  public final TextView tvRest;

  public final TextView tvRule;

  public final TextView tvRuleTitle;

  public final TextView tvVipRule;

  public final TextView tvVipRuleTitle;

  public final RecyclerView viewDayItems;

  public final RecyclerView viewRangeItems;

  public PinBinding(ScrollView rootView, TextView btnConfirm,
      View divider2, View divider3, ImageView ivBanner,
      TextView tvCost, TextView tvRest, TextView tvRule,
      TextView tvRuleTitle, TextView tvVipRule, TextView tvVipRuleTitle,
      RecyclerView viewDayItems, RecyclerView viewRangeItems) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.ivBanner = ivBanner;
    this.tvCost = tvCost;
    this.tvRest = tvRest;
    this.tvRule = tvRule;
    this.tvRuleTitle = tvRuleTitle;
    this.tvVipRule = tvVipRule;
    this.tvVipRuleTitle = tvVipRuleTitle;
    this.viewDayItems = viewDayItems;
    this.viewRangeItems = viewRangeItems;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Has no parent parameter, so the root is inflated detached and the caller must attach it.
   */
  public static PinBinding inflate(LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.fragment_pin, null, false);
    int id;
    // Any break jumps past the return inside this block to the exception code after it. At that
    // point id still identifies the failed lookup.
    missingId: {
      id = R.id.btnConfirm;
      TextView btnConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.divider_2;
      // Held as a plain View with no cast, so any view type under this ID is accepted. The same
      // applies to divider_3 below.
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider_3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      ImageView ivBanner = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      // The root itself serves as the scroller and is cast rather than searched for. If the layout
      // root is not a ScrollView, this throws ClassCastException before the remaining lookups run,
      // instead of the missing-ID exception.
      ScrollView scroller = (ScrollView) rootView;

      id = R.id.tvCost;
      TextView tvCost = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      // tvCostTitle, tvDaysTitle, tvRangeTitle and tvRestTitle are required here but not stored.
      // Deleting any of them from the layout breaks inflation.
      id = R.id.tvCostTitle;
      TextView tvCostTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCostTitle == null) {
        break missingId;
      }

      id = R.id.tvDaysTitle;
      TextView tvDaysTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDaysTitle == null) {
        break missingId;
      }

      id = R.id.tvRangeTitle;
      TextView tvRangeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRangeTitle == null) {
        break missingId;
      }

      id = R.id.tvRest;
      TextView tvRest = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRest == null) {
        break missingId;
      }

      id = R.id.tvRestTitle;
      TextView tvRestTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRestTitle == null) {
        break missingId;
      }

      id = R.id.tvRule;
      TextView tvRule = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tvRuleTitle;
      TextView tvRuleTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRuleTitle == null) {
        break missingId;
      }

      id = R.id.tvVipRule;
      TextView tvVipRule = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVipRule == null) {
        break missingId;
      }

      id = R.id.tvVipRuleTitle;
      TextView tvVipRuleTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVipRuleTitle == null) {
        break missingId;
      }

      id = R.id.viewDayItems;
      RecyclerView viewDayItems = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (viewDayItems == null) {
        break missingId;
      }

      id = R.id.viewRangeItems;
      RecyclerView viewRangeItems = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (viewRangeItems == null) {
        break missingId;
      }

      // Receives the cast root and the twelve stored children, in the same order as the
      // constructor's parameters.
      return new PinBinding(scroller, btnConfirm, divider2, divider3, ivBanner,
          tvCost, tvRest, tvRule, tvRuleTitle, tvVipRule, tvVipRuleTitle, viewDayItems,
          viewRangeItems);
    }
    // Reached only through a break. For example, if divider_3 is absent, id was set to
    // R.id.divider_3 just before the failing check, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
