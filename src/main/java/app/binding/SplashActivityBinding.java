/*
 * Wraps a layout whose only required view is its ConstraintLayout root; inflate creates it without
 * a parent and returns a binding that exposes just that root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalrelor.miaokaigong.R;

import androidx.viewbinding.ViewBinding;

public final class SplashActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public SplashActivityBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.activity_splash, null, false);
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A layout whose outermost element is not a ConstraintLayout fails here with
    // ClassCastException.
    return new SplashActivityBinding((ConstraintLayout) rootView);
  }
}
