/*
 * Binds a media preview layout in one step: inflate builds the tree with no parent, then finds the
 * image, the mask view and the video view by id in that order. The binding is returned only when
 * all three exist; otherwise the first absent id is named in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.jalrelor.miaokaigong.R;
import com.kk.taurus.playerbase.widget.BaseVideoView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MediaPreviewActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final View mask;

  @NonNull
  public final BaseVideoView videoView;

  public MediaPreviewActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView previewImage, @NonNull View mask, @NonNull BaseVideoView videoView) {
    this.rootView = rootView;
    this.previewImage = previewImage;
    this.mask = mask;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaPreviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No bind method is offered, so only a tree inflated here can be wrapped; with a null parent
    // the root gets no LayoutParams from its XML.
    View rootView = inflater.inflate(R.layout.activity_media_preview, null, false);
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.ivPreview;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.mask;
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.videoView;
      BaseVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root element; any other root type throws
      // ClassCastException.
      return new MediaPreviewActivityBinding((RelativeLayout) rootView, previewImage, mask,
          videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
