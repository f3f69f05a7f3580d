/*
 * Binds one pull-down selector made of an arrow ImageView and a TextView inside a LinearLayout.
 * bind works on an existing view, which is how PullDownBoxBinding reaches its location and
 * workType selectors. inflate creates a standalone selector without a parent and routes it through
 * bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jalrelor.miaokaigong.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class PullDownBoxItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView pullDownArrow;

  @NonNull
  public final TextView pullDownText;

  public PullDownBoxItemBinding(@NonNull LinearLayout root, @NonNull ImageView pullDownArrow,
      @NonNull TextView pullDownText) {
    this.root = root;
    this.pullDownArrow = pullDownArrow;
    this.pullDownText = pullDownText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static PullDownBoxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.view_pull_down_box_item, null, false));
  }

  @NonNull
  public static PullDownBoxItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.pullDownArrow;
      ImageView pullDownArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pullDownArrow == null) {
        break missingId;
      }

      id = R.id.pullDownText;
      TextView pullDownText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pullDownText == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after both lookups succeed, so a wrong root type shows
      // up as ClassCastException, not as a missing-id error.
      return new PullDownBoxItemBinding((LinearLayout) rootView, pullDownArrow, pullDownText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
