/*
 * Shows one image or video, passed in as MediaPreviewArgs, in a full-screen preview. initViews
 * installs a shared-element enter transition whose listener starts the real image load or video
 * playback when the transition ends. It also postpones that transition and reads the args from the
 * intent. observeData then shows or hides the video view by media type, configures the player and
 * enqueues an image request built by MediaPreviewTransitionLoadBlock. The media field is shared
 * with the listeners, and the pause, resume and destroy callbacks keep the video view in step with
 * the activity lifecycle.
 */
package com.jalrelor.miaokaigong.job;

import android.content.Intent;
import android.os.Build;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import app.base.BaseBindingActivity;
import app.binding.MediaPreviewActivityBinding;
import coil.ImageLoader;
import coil.request.ImageRequest;
import com.jalrelor.miaokaigong.R;
import com.jalrelor.miaokaigong.job.data.MediaType;
import com.kk.taurus.playerbase.render.AspectRatio;
import com.kk.taurus.playerbase.widget.BaseVideoView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MediaPreviewActivity extends BaseBindingActivity<MediaPreviewActivityBinding> {

  public static final int STABLE;

  static {
    STABLE = 0;
  }

  public MediaPreviewArgs media;

  public boolean active = false;

  @Override
  public final void initViews() {
    Window window = getWindow();

    Transition transition = TransitionInflater.from(this)
        .inflateTransition(R.transition.comm_media_preview);
    transition.addListener(new MediaPreviewTransitionListener(this));
    window.setSharedElementEnterTransition(transition);

    // Holds the shared-element enter transition until startPostponedEnterTransition is called, so
    // the listener added above only gets its end callback after that.
    postponeEnterTransition();

    MediaPreviewArgs argsExtra;
    Intent intent = this.getIntent();
    if (Build.VERSION.SDK_INT >= 33) {
      argsExtra = intent.getParcelableExtra("extra_media", MediaPreviewArgs.class);
    } else {
      argsExtra = intent.getParcelableExtra("extra_media");
    }
    // Missing args fail hard with IllegalStateException instead of leaving media null, which
    // onPause, onResume and the transition listener all dereference.
    if (argsExtra == null) {
      throw new IllegalStateException("need extra_media".toString());
    }
    this.media = argsExtra;

    getBinding().mask.setOnClickListener(new MediaPreviewCloseListener(this));
  }

  @Override
  public final void onDestroy() {
    this.active = false;

    getBinding().videoView.stopPlayback();

    super.onDestroy();
  }

  public boolean finishing = false;

  @Override
  public final void finishAfterTransition() {
    // Set before the base call so the flag is already true while the exit transition runs;
    // observeData resets it to false.
    finishing = true;

    super.finishAfterTransition();
  }

  @Override
  public final void observeData() {
    this.finishing = false;

    // Every type other than Image takes the video path.
    boolean isVideo = media.type != MediaType.Image;

    if (isVideo) {
      final BaseVideoView players = getBinding().videoView;
      if (!(players.getVisibility() == View.VISIBLE)) {
        players.setVisibility(View.VISIBLE);
      }
      players.setRenderType(0);
      players.setAspectRatio(AspectRatio.AspectRatio_FIT_PARENT);
      // After a successful decoder switch the current render is released
      players.switchDecoder(200);
      players.setOnPlayerEventListener(new MediaPreviewPlayerEventListener(this));

      getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    if (!(isVideo)) {
      final BaseVideoView players = getBinding().videoView;
      if (!(players.getVisibility() == View.GONE)) {
        players.setVisibility(View.GONE);
      }
    }

    Function1<ImageRequest.Builder, Unit> loadBlock = new MediaPreviewTransitionLoadBlock(this);
    ImageLoader imageLoader = coil.Coil.imageLoader(this);
    ImageRequest.Builder builder = new ImageRequest.Builder(this);
    loadBlock.invoke(builder);
    imageLoader.enqueue(builder.build());
  }

  public static final class Starter {

    public static Intent createIntent(
        FragmentActivity context,
        MediaPreviewArgs args) {
      Intent intent = new Intent(context, MediaPreviewActivity.class);
      // This key must match the one initViews reads.
      intent.putExtra("extra_media", args);
      return intent;
    }
  }

  @Override
  public final void onPause() {
    super.onPause();
    if (this.media.type != MediaType.Image) {
      // Pause is skipped while the video view reports state 6, and onResume applies the same check
      // before resuming.
      if (!(getBinding().videoView.getState() == 6)) {
        getBinding().videoView.pause();
      }
    }
  }

  @Override
  public final void onResume() {
    super.onResume();
    if (this.media.type != MediaType.Image) {
      if (!(getBinding().videoView.getState() == 6)) {
        getBinding().videoView.resume();
      }
    }
  }
}
