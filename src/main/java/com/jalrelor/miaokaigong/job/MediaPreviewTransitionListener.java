/*
 * Starts the preview content once the shared-element enter transition ends. For an image it builds
 * a Coil request configured by MediaPreviewLoadBlock and enqueues it. For any other type it gives
 * the media path to the video view as a data source and starts playback. The other transition
 * callbacks do nothing.
 */
package com.jalrelor.miaokaigong.job;

import android.transition.Transition;

import coil.ImageLoader;
import coil.request.ImageRequest;
import com.jalrelor.miaokaigong.job.data.MediaType;
import com.kk.taurus.playerbase.entity.DataSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MediaPreviewTransitionListener implements Transition.TransitionListener {

  public final MediaPreviewActivity activity;

  public MediaPreviewTransitionListener(MediaPreviewActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onTransitionStart(Transition transition) {
  }

  @Override
  public final void onTransitionEnd(Transition transition) {
    MediaPreviewActivity activity = this.activity;
    // Reads the activity's media field, which initViews sets, so initViews must have run before
    // the transition ends.
    boolean isImage = (activity.media == null ? null : activity.media).type == MediaType.Image;

    if (isImage) {
      Function1<ImageRequest.Builder, Unit> loadBlock = new MediaPreviewLoadBlock(activity);
      ImageLoader imageLoader = coil.Coil.imageLoader(activity);
      ImageRequest.Builder builder = new ImageRequest.Builder(activity);
      loadBlock.invoke(builder);
      imageLoader.enqueue(builder.build());
    }

    if (!(isImage)) {
      activity.getBinding().videoView.setDataSource(
          new DataSource((activity.media == null ? null : activity.media).path));
      activity.getBinding().videoView.start();
    }
  }

  @Override
  public final void onTransitionCancel(Transition transition) {
  }

  @Override
  public final void onTransitionPause(Transition transition) {
  }

  @Override
  public final void onTransitionResume(Transition transition) {
  }
}
