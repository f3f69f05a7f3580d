/*
 * Checks under Robolectric that the media preview hides the video view for an image, shows it for
 * a video, and finishes when its mask is tapped. Each test builds a throwaway host activity only
 * to create the launch intent, then builds the preview from that intent; the host itself is never
 * checked.
 */
package com.jalrelor.miaokaigong.job

import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.device.DeviceUtils
import app.media.MediaSize
import com.jalrelor.miaokaigong.job.data.MediaType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The media preview shows an image without the player, a video in the player, and closes on a tap.
 */
@RunWith(RobolectricTestRunner::class)
class MediaPreviewActivityTest {
    @Before
    fun setUp() {
        // Set before each test so that DeviceUtils holds the application context by the time the
        // preview activity is built.
        DeviceUtils.appContext = ApplicationProvider.getApplicationContext()
    }

    private fun open(type: MediaType): MediaPreviewActivity {
        val intent = MediaPreviewActivity.Starter.createIntent(
            Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get(),
            MediaPreviewArgs("http://127.0.0.1/none", type, MediaSize(100, 100))
        )
        // setup() takes the preview through create, start and resume, so its binding is ready for
        // the assertions.
        return Robolectric.buildActivity(MediaPreviewActivity::class.java, intent).setup().get()
    }

    @Test
    fun imageHidesThePlayerAndATapCloses() {
        val activity = open(MediaType.Image)
        assertEquals(View.GONE, activity.binding.videoView.visibility)
        activity.binding.mask.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun videoShowsThePlayer() {
        val activity = open(MediaType.Video)
        assertEquals(View.VISIBLE, activity.binding.videoView.visibility)
    }
}
