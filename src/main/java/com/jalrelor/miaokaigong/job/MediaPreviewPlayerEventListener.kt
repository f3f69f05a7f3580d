/*
 * It is set as the player's event listener and ignores every event code except render start.
 */
package com.jalrelor.miaokaigong.job

import android.os.Bundle
import com.kk.taurus.playerbase.event.OnPlayerEventListener

/**
 * Marks the preview active once the video shows its first frame, so closing can capture that
 * frame for the exit transition.
 */
class MediaPreviewPlayerEventListener(private val activity: MediaPreviewActivity) : OnPlayerEventListener {
    override fun onPlayerEvent(eventCode: Int, bundle: Bundle?) {
        if (eventCode == OnPlayerEventListener.PLAYER_EVENT_ON_VIDEO_RENDER_START) {
            // This only ever sets true, so later render starts leave it true.
            activity.active = true
        }
    }
}
