/*
 * Groups the views of one media grid cell: a check view, a thumbnail, a GIF badge and a video
 * duration label. There is no inflate method, so the caller supplies every view, and getRoot
 * returns the given root as a plain View.
 */
package app.matisse.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zhihu.matisse.internal.ui.widget.CheckView;

import androidx.viewbinding.ViewBinding;

public final class MediaGridItemBinding implements ViewBinding {
  public final View rootView;

  public final CheckView checkView;

  public final ImageView thumbnail;

  public final ImageView thumbnailGifBadge;

  public final TextView videoDuration;

  public MediaGridItemBinding(View rootView, CheckView checkView, ImageView thumbnail,
      ImageView thumbnailGifBadge, TextView videoDuration) {
    this.rootView = rootView;
    this.checkView = checkView;
    this.thumbnail = thumbnail;
    this.thumbnailGifBadge = thumbnailGifBadge;
    this.videoDuration = videoDuration;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
