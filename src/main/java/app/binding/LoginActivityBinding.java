/*
 * Wraps a layout whose root is itself a FragmentContainerView and which exposes no child views, so
 * the binding holds just that root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;

import com.jalrelor.miaokaigong.R;
import androidx.viewbinding.ViewBinding;

public final class LoginActivityBinding implements ViewBinding {
  @NonNull
  public final FragmentContainerView rootView;

  public LoginActivityBinding(@NonNull FragmentContainerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.activity_login, null, false);
    // Checks the inflate result before the cast so that a null root fails with a plain message
    // naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LoginActivityBinding((FragmentContainerView) rootView);
  }
}
