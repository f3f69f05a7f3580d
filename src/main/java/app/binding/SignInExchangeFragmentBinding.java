/*
 * Binds an exchange screen with a toolbar, a points label and an item RecyclerView under a
 * ConstraintLayout root. inflate uses no parent and checks ivBgTop, toolbar, tvPoint and
 * viewItemList in that order. It builds the binding from the last three, and the first absent id
 * ends construction with its resource name in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrelor.miaokaigong.R;
import com.jalrelor.miaokaigong.core.widget.AppToolbar;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class SignInExchangeFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppToolbar toolbar;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final RecyclerView viewItemList;

  public SignInExchangeFragmentBinding(@NonNull ConstraintLayout root,
      @NonNull AppToolbar toolbar, @NonNull TextView tvPoint, @NonNull RecyclerView viewItemList) {
    this.root = root;
    this.toolbar = toolbar;
    this.tvPoint = tvPoint;
    this.viewItemList = viewItemList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static SignInExchangeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.fragment_sigin_in_exchange, null, false);
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // ivBgTop is only checked for presence. It is not stored, but removing it from the layout
      // makes every inflate call throw before toolbar is even looked up.
      id = R.id.ivBgTop;
      ImageView ivBgTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBgTop == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolbar toolbar = (AppToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      TextView tvPoint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.viewItemList;
      RecyclerView viewItemList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (viewItemList == null) {
        break missingId;
      }

      // Only references are stored; no adapter, layout manager or text is set on these views here,
      // so the caller configures them after inflate.
      return new SignInExchangeFragmentBinding((ConstraintLayout) rootView, toolbar, tvPoint,
          viewItemList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
