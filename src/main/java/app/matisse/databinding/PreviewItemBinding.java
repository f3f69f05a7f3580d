/*
 * Binds one preview page from fragment_preview_item: a zoomable ImageViewTouch and a video play
 * button inside a FrameLayout root. inflate() inflates the layout with no parent and looks up the
 * image view, then the play button. It fails on the first one missing with a NullPointerException
 * naming its resource.
 */
package app.matisse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.jalrelor.miaokaigong.R;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PreviewItemBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final ImageViewTouch imageView;

  public final ImageView videoPlayButton;

  public PreviewItemBinding(FrameLayout rootView, ImageViewTouch imageView,
      ImageView videoPlayButton) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.videoPlayButton = videoPlayButton;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static PreviewItemBinding inflate(LayoutInflater inflater) {
    // With a null parent the root's own layout parameters are not applied against any container,
    // and attaching the view is left to the caller.
    View root = inflater.inflate(R.layout.fragment_preview_item, null, false);
    int id;
    missingId: {
      id = R.id.image_view;
      ImageViewTouch imageView = (ImageViewTouch) ViewBindings.findChildViewById(root, id);
      if (imageView == null) {
        break missingId;
      }

      // If both views are absent only the image view is reported, since the lookups stop at the
      // first miss.
      id = R.id.video_play_button;
      ImageView videoPlayButton = (ImageView) ViewBindings.findChildViewById(root, id);
      if (videoPlayButton == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after both lookups pass.
      return new PreviewItemBinding((FrameLayout) root, imageView, videoPlayButton);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
