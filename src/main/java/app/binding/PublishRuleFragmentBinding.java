/*
 * Binds a rules screen whose FrameLayout root holds a rule text, a scroller and an agree button.
 * inflate uses no parent and checks btnAgree, scroller, tvRule and tvTitle in that order. It
 * returns a binding built from the first three and the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jalrelor.miaokaigong.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class PublishRuleFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView btnAgree;

  @NonNull
  public final ScrollView scroller;

  @NonNull
  public final TextView tvRule;

  public PublishRuleFragmentBinding(@NonNull FrameLayout root, @NonNull TextView btnAgree,
      @NonNull ScrollView scroller, @NonNull TextView tvRule) {
    this.root = root;
    this.btnAgree = btnAgree;
    this.scroller = scroller;
    this.tvRule = tvRule;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static PublishRuleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.fragment_publish_rule, null, false);
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btnAgree;
      TextView btnAgree = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.scroller;
      ScrollView scroller = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scroller == null) {
        break missingId;
      }

      id = R.id.tvRule;
      TextView tvRule = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      // tvTitle must exist for inflation to succeed, but the binding has no field for it, so
      // callers cannot read it through this object.
      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, unlike the ConstraintLayout roots of the other screens;
      // the layout's outermost element must match, or a ClassCastException is thrown.
      return new PublishRuleFragmentBinding((FrameLayout) rootView, btnAgree, scroller, tvRule);
    }
    // Reached only through a break, so id still holds the id whose lookup returned null, for
    // example R.id.tvRule when btnAgree and scroller were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
