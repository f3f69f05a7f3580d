/*
 * Inflates the material fragment layout and keeps its ConstraintLayout root and the linearRoot
 * LinearLayout. The background image and the scroll view must also be present beneath the root.
 * Otherwise inflate throws NullPointerException naming the first missing ID, checked in the order
 * bgMaterial, linearRoot, scrollView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalrelor.miaokaigong.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class MaterialBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout linearRoot;

  public MaterialBinding(@NonNull ConstraintLayout root, @NonNull LinearLayout linearRoot) {
    this.root = root;
    this.linearRoot = linearRoot;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static MaterialBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.fragment_material, null, false);
    int id;
    missingId: {
      // bgMaterial is checked before linearRoot, so a layout that lacks both reports bgMaterial.
      id = R.id.bgMaterial;
      ImageView bgMaterial = (ImageView) ViewBindings.findChildViewById(root, id);
      if (bgMaterial == null) {
        break missingId;
      }

      id = R.id.linearRoot;
      LinearLayout linearRoot = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (linearRoot == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(root, id);
      if (scrollView == null) {
        break missingId;
      }

      // Only root and linearRoot reach the constructor; the other two views are validated, but the
      // binding has no field for them.
      return new MaterialBinding((ConstraintLayout) root, linearRoot);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
