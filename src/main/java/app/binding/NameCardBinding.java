/*
 * Inflates the name-card activity layout and wraps its root, which must be a
 * FragmentContainerView, so callers get a typed root through the ViewBinding contract.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import com.jalrelor.miaokaigong.R;

import androidx.viewbinding.ViewBinding;

public final class NameCardBinding implements ViewBinding {
  public final FragmentContainerView rootView;

  public NameCardBinding(FragmentContainerView rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static NameCardBinding inflate(LayoutInflater inflater) {
    // Inflated with no parent and not attached, so the caller decides where the root goes. A
    // layout root of another type fails at the cast below.
    View root = inflater.inflate(R.layout.activity_name_card, null, false);
    if (root == null) {
      throw new NullPointerException("rootView");
    }

    return new NameCardBinding((FragmentContainerView) root);
  }
}
