package app.video;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.m_2;

import com.jalrelor.miaokaigong.R;

import app.media.model.MediaItem;
import app.preview.VideoHostFragment;

public final class VideoClickListener implements View.OnClickListener {
    /**
     * Both fields are typed Object, but onClick casts them back to MediaItem and
     * VideoHostFragment. A fragment argument of any other type fails that cast at click time.
     */
    public final Object item;
    public final Object fragment;

    public VideoClickListener(MediaItem item, Object fragment) {
        this.item = item;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MediaItem item = (MediaItem) this.item;
        m_2 fragment = (VideoHostFragment) this.fragment;
        {
            int index = VideoHostFragment.index;
            Intent i = new Intent(Intent.ACTION_VIEW);
            // setDataAndType sets both values at once. Calling setData and setType separately
            // would clear whichever was set first, so the MIME type would be lost.
            i.setDataAndType(item.uri, "video/*");
            try {
                fragment.e0(i, null);
            } catch (ActivityNotFoundException e) {
                // The duration 0 equals Toast.LENGTH_SHORT.
                Toast.makeText(fragment.i(), R.string.error_no_video_activity, 0).show();
            }
        }
    }
}
