/*
 * Holds typed references to a recycler row layout made of a ConstraintLayout root and one
 * ImageView. Callers use inflate, optionally passing the RecyclerView so the root gets layout
 * params sized for it, then read ivCert or getRoot. Construction fails fast with the missing
 * view's resource name rather than returning a binding with a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrelor.miaokaigong.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CertItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivCert;

  public CertItemBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivCert) {
    this.root = root;
    this.ivCert = ivCert;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static CertItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  public static CertItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable RecyclerView parent) {
    // The parent only supplies layout params, and attachToRoot is false, so the RecyclerView adds
    // the row itself; with a null parent the root's layout_* attributes get no params.
    View rootView = inflater.inflate(R.layout.recycler_item_cert, parent, false);
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.ivCert;
      ImageView ivCert = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCert == null) {
        break missingId;
      }

      // The cast requires the layout's outermost element to be a ConstraintLayout; any other type
      // throws ClassCastException here.
      return new CertItemBinding((ConstraintLayout) rootView, ivCert);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
