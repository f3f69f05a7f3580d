/*
 * Binds one info row: a title, a content text, an editable field and a trailing icon under a
 * ConstraintLayout root. inflate creates a standalone row and passes it to bind. bind also serves
 * views that already sit in another tree, as PublishJobActivityBinding does for its three rows.
 * Lookups are scoped to the given root, so several rows with the same child ids each bind to their
 * own views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalrelor.miaokaigong.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class PublishJobItemInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  public PublishJobItemInfoBinding(@NonNull ConstraintLayout root, @NonNull EditText editContent,
      @NonNull ImageView ivRight, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.root = root;
    this.editContent = editContent;
    this.ivRight = ivRight;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static PublishJobItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the row's root gets no layout params from a container; a caller that adds
    // it to one must supply them.
    return bind(inflater.inflate(R.layout.publish_job_item_info, null, false));
  }

  @NonNull
  public static PublishJobItemInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.editContent;
      EditText editContent = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PublishJobItemInfoBinding((ConstraintLayout) rootView, editContent, ivRight,
          tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
