/*
 * Inflates the dialog_ent_template layout without a parent and wraps it so callers reach the card
 * root and the save button directly. create looks up each required child in a fixed order and
 * throws a NullPointerException naming the first id it cannot find; inflate only forwards to
 * create.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalrelor.miaokaigong.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class EntTemplateDialogBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView btnSave;

  public EntTemplateDialogBinding(@NonNull CardView rootView, @NonNull TextView btnSave) {
    this.rootView = rootView;
    this.btnSave = btnSave;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static EntTemplateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return create(inflater);
  }

  @NonNull
  public static EntTemplateDialogBinding create(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root comes back detached, and its XML layout
    // attributes are not applied until the caller adds it to a container.
    View rootView = inflater.inflate(R.layout.dialog_ent_template, null, false);
    int id;
    missingId: {
      id = R.id.btnSave;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // contentLayout and ivTemplate are only checked for presence and are not kept on the
      // binding, so removing either from the layout still makes create throw.
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ivTemplate;
      ImageView ivTemplate = ViewBindings.findChildViewById(rootView, id);
      if (ivTemplate == null) {
        break missingId;
      }

      return new EntTemplateDialogBinding((CardView) rootView, btnSave);
    }
    // id still holds the last id tried, so if only ivTemplate is absent the message ends with its
    // resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
