/*
 * Binds a fragment layout with a text field, an image RecyclerView, a sync switch and a publish
 * button. inflate uses no parent, checks five ids in a fixed order and builds the binding from
 * four of them plus the root. The first id that cannot be found is resolved to its resource name
 * and thrown as a NullPointerException, so the caller never receives a binding with null fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrelor.miaokaigong.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class PublishDynamicFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView btnPublish;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final RecyclerView imagesView;

  @NonNull
  public final SwitchCompat switchSync;

  public PublishDynamicFragmentBinding(@NonNull ConstraintLayout root, @NonNull TextView btnPublish,
      @NonNull EditText editContent, @NonNull RecyclerView imagesView,
      @NonNull SwitchCompat switchSync) {
    this.root = root;
    this.btnPublish = btnPublish;
    this.editContent = editContent;
    this.imagesView = imagesView;
    this.switchSync = switchSync;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static PublishDynamicFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.fragment_publish_dynamic, null, false);
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btnPublish;
      TextView btnPublish = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.editContent;
      EditText editContent = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      // icLoc must be present in the layout for inflation to succeed, yet it is not passed to the
      // constructor, so callers cannot reach it through this binding.
      id = R.id.icLoc;
      ImageView icLoc = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icLoc == null) {
        break missingId;
      }

      id = R.id.imagesView;
      RecyclerView imagesView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (imagesView == null) {
        break missingId;
      }

      id = R.id.switchSync;
      SwitchCompat switchSync = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchSync == null) {
        break missingId;
      }

      // The argument order matches the constructor, not the lookup order; icLoc is left out
      // between editContent and imagesView.
      return new PublishDynamicFragmentBinding((ConstraintLayout) rootView, btnPublish, editContent,
          imagesView, switchSync);
    }
    // getResourceName turns the int id into the package:type/entry form, so the message carries
    // the id's name rather than a raw number; this is why id is declared outside the labeled
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
