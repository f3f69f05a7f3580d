/*
 * Wraps a layout whose root is a FragmentContainerView and exposes nothing but that root, so
 * inflate performs no child lookups.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;

import com.jalrelor.miaokaigong.R;

import androidx.viewbinding.ViewBinding;

public final class SignInActivityBinding implements ViewBinding {
  @NonNull
  public final FragmentContainerView rootView;

  public SignInActivityBinding(@NonNull FragmentContainerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SignInActivityBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.activity_sign_in, null, false);
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's outermost element to be a FragmentContainerView; any other
    // type throws ClassCastException.
    return new SignInActivityBinding((FragmentContainerView) rootView);
  }
}
