/*
 * Inflates fragment_sign_in, verifies twenty-three child views, and keeps the toolbar, the charge
 * and exchange buttons, the coin, point, rate and tip texts, the task list, and nested bindings
 * for the go button and seven week-day views. Plain views are stored directly, while the go button
 * and each weekDay view go to their own binding class's bind method right after the null check,
 * and those results are stored instead of the raw views. Any lookup that returns null breaks out
 * of the labeled block, and the id it was seeking becomes the name in the thrown
 * NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrelor.miaokaigong.R;
import com.jalrelor.miaokaigong.core.widget.AppToolbar;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class SignInFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCharge;

  @NonNull
  public final TextView btnExchange;

  /**
   * Holds a binding built by SignInButtonGoBinding.bind from the view found under R.id.goButton,
   * not that view itself.
   */
  @NonNull
  public final SignInButtonGoBinding goButton;

  @NonNull
  public final AppToolbar toolbar;

  @NonNull
  public final TextView tvExchangeRate;

  @NonNull
  public final TextView tvRestCoin;

  @NonNull
  public final TextView tvRestPoint;

  @NonNull
  public final TextView tvTaskTips;

  @NonNull
  public final RecyclerView viewTaskList;

  /**
   * weekDay1 through weekDay7 are each built by SignInWeekDayBinding.bind from the view with the
   * matching id.
   */
  @NonNull
  public final SignInWeekDayBinding weekDay1;

  @NonNull
  public final SignInWeekDayBinding weekDay2;

  @NonNull
  public final SignInWeekDayBinding weekDay3;

  @NonNull
  public final SignInWeekDayBinding weekDay4;

  @NonNull
  public final SignInWeekDayBinding weekDay5;

  @NonNull
  public final SignInWeekDayBinding weekDay6;

  @NonNull
  public final SignInWeekDayBinding weekDay7;

  /**
   * Arguments follow the field order: root, the two buttons, the goButton binding, the toolbar,
   * the four texts, the list, then weekDay1 to weekDay7. Swapping same-typed TextView or
   * SignInWeekDayBinding arguments compiles but mislabels views.
   */
  public SignInFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCharge,
      @NonNull TextView btnExchange, @NonNull SignInButtonGoBinding goButton,
      @NonNull AppToolbar toolbar, @NonNull TextView tvExchangeRate, @NonNull TextView tvRestCoin,
      @NonNull TextView tvRestPoint, @NonNull TextView tvTaskTips,
      @NonNull RecyclerView viewTaskList, @NonNull SignInWeekDayBinding weekDay1,
      @NonNull SignInWeekDayBinding weekDay2, @NonNull SignInWeekDayBinding weekDay3,
      @NonNull SignInWeekDayBinding weekDay4, @NonNull SignInWeekDayBinding weekDay5,
      @NonNull SignInWeekDayBinding weekDay6, @NonNull SignInWeekDayBinding weekDay7) {
    this.rootView = rootView;
    this.btnCharge = btnCharge;
    this.btnExchange = btnExchange;
    this.goButton = goButton;
    this.toolbar = toolbar;
    this.tvExchangeRate = tvExchangeRate;
    this.tvRestCoin = tvRestCoin;
    this.tvRestPoint = tvRestPoint;
    this.tvTaskTips = tvTaskTips;
    this.viewTaskList = viewTaskList;
    this.weekDay1 = weekDay1;
    this.weekDay2 = weekDay2;
    this.weekDay3 = weekDay3;
    this.weekDay4 = weekDay4;
    this.weekDay5 = weekDay5;
    this.weekDay6 = weekDay6;
    this.weekDay7 = weekDay7;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SignInFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout attributes on the root in XML take effect only once the caller
    // attaches the returned view.
    View rootView = inflater.inflate(R.layout.fragment_sign_in, null, false);
    int id;
    missingId: {
      // bgTop, ivCoin, both Flow helpers, signInLayout, taskLayout and tvTips must exist but are
      // not stored on the binding.
      id = R.id.bgTop;
      ImageView bgTop = ViewBindings.findChildViewById(rootView, id);
      if (bgTop == null) {
        break missingId;
      }

      id = R.id.btnCharge;
      TextView btnCharge = ViewBindings.findChildViewById(rootView, id);
      if (btnCharge == null) {
        break missingId;
      }

      id = R.id.btnExchange;
      TextView btnExchange = ViewBindings.findChildViewById(rootView, id);
      if (btnExchange == null) {
        break missingId;
      }

      id = R.id.goButton;
      // The view is found as a plain View and handed to SignInButtonGoBinding.bind, which runs
      // before any later id is checked, so whatever it throws surfaces ahead of a missing ivCoin
      // or toolbar.
      View goButton = ViewBindings.findChildViewById(rootView, id);
      if (goButton == null) {
        break missingId;
      }
      SignInButtonGoBinding binding_goButton = SignInButtonGoBinding.bind(goButton);

      id = R.id.ivCoin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.signInFlow1;
      Flow signInFlow1 = ViewBindings.findChildViewById(rootView, id);
      if (signInFlow1 == null) {
        break missingId;
      }

      id = R.id.signInFlow2;
      Flow signInFlow2 = ViewBindings.findChildViewById(rootView, id);
      if (signInFlow2 == null) {
        break missingId;
      }

      id = R.id.signInLayout;
      ConstraintLayout signInLayout = ViewBindings.findChildViewById(rootView, id);
      if (signInLayout == null) {
        break missingId;
      }

      id = R.id.taskLayout;
      ConstraintLayout taskLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvExchangeRate;
      TextView tvExchangeRate = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeRate == null) {
        break missingId;
      }

      id = R.id.tvRestCoin;
      TextView tvRestCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvRestCoin == null) {
        break missingId;
      }

      id = R.id.tvRestPoint;
      TextView tvRestPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvRestPoint == null) {
        break missingId;
      }

      id = R.id.tvTaskTips;
      TextView tvTaskTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTips == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.viewTaskList;
      RecyclerView viewTaskList = ViewBindings.findChildViewById(rootView, id);
      if (viewTaskList == null) {
        break missingId;
      }

      // The seven week-day lookups repeat the same find, check and bind sequence; a missing
      // weekDay4, for example, leaves id at R.id.weekDay4 after weekDay1 to weekDay3 were already
      // bound, and those bindings are dropped.
      id = R.id.weekDay1;
      View weekDay1 = ViewBindings.findChildViewById(rootView, id);
      if (weekDay1 == null) {
        break missingId;
      }
      SignInWeekDayBinding binding_weekDay1 = SignInWeekDayBinding.bind(weekDay1);

      id = R.id.weekDay2;
      View weekDay2 = ViewBindings.findChildViewById(rootView, id);
      if (weekDay2 == null) {
        break missingId;
      }
      SignInWeekDayBinding binding_weekDay2 = SignInWeekDayBinding.bind(weekDay2);

      id = R.id.weekDay3;
      View weekDay3 = ViewBindings.findChildViewById(rootView, id);
      if (weekDay3 == null) {
        break missingId;
      }
      SignInWeekDayBinding binding_weekDay3 = SignInWeekDayBinding.bind(weekDay3);

      id = R.id.weekDay4;
      View weekDay4 = ViewBindings.findChildViewById(rootView, id);
      if (weekDay4 == null) {
        break missingId;
      }
      SignInWeekDayBinding binding_weekDay4 = SignInWeekDayBinding.bind(weekDay4);

      id = R.id.weekDay5;
      View weekDay5 = ViewBindings.findChildViewById(rootView, id);
      if (weekDay5 == null) {
        break missingId;
      }
      SignInWeekDayBinding binding_weekDay5 = SignInWeekDayBinding.bind(weekDay5);

      id = R.id.weekDay6;
      View weekDay6 = ViewBindings.findChildViewById(rootView, id);
      if (weekDay6 == null) {
        break missingId;
      }
      SignInWeekDayBinding binding_weekDay6 = SignInWeekDayBinding.bind(weekDay6);

      id = R.id.weekDay7;
      View weekDay7 = ViewBindings.findChildViewById(rootView, id);
      if (weekDay7 == null) {
        break missingId;
      }
      SignInWeekDayBinding binding_weekDay7 = SignInWeekDayBinding.bind(weekDay7);

      // The cast requires the layout root to be a ConstraintLayout; a different root element
      // throws ClassCastException only after all lookups have passed.
      return new SignInFragmentBinding((ConstraintLayout) rootView, btnCharge, btnExchange,
          binding_goButton, toolbar, tvExchangeRate, tvRestCoin, tvRestPoint, tvTaskTips,
          viewTaskList, binding_weekDay1, binding_weekDay2, binding_weekDay3, binding_weekDay4,
          binding_weekDay5, binding_weekDay6, binding_weekDay7);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
