// Stand-in for PlayerBase's BaseVideoView (com.kk.taurus.playerbase, not served): only the members the
// app calls, with playback handed to the platform's MediaPlayer drawing into a TextureView.
package com.kk.taurus.playerbase.widget

import android.content.Context
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.Gravity
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.widget.FrameLayout
import com.kk.taurus.playerbase.entity.DataSource
import com.kk.taurus.playerbase.event.OnPlayerEventListener
import com.kk.taurus.playerbase.render.AspectRatio
import com.kk.taurus.playerbase.render.IRender

class BaseVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var player: MediaPlayer? = null
    private var currentRender: IRender? = null

    val render: IRender?
        get() = currentRender
    private var surface: Surface? = null
    private var listener: OnPlayerEventListener? = null
    private var aspectRatio = AspectRatio.AspectRatio_FIT_PARENT
    private var prepared = false
    private var playWhenPrepared = false
    private var state = STATE_IDLE

    fun setRenderType(renderType: Int) {
        // Only the texture render (type 0) exists here; it is made when a source is set.
    }

    fun setAspectRatio(aspectRatio: AspectRatio) {
        this.aspectRatio = aspectRatio
    }

    /**
     * There is a single decoder, the platform's, so nothing is switched.
     */
    fun switchDecoder(decoderPlanId: Int): Boolean = false

    fun setOnPlayerEventListener(listener: OnPlayerEventListener?) {
        this.listener = listener
    }

    fun getState(): Int = state

    fun setDataSource(dataSource: DataSource) {
        stopPlayback()
        val mediaPlayer = MediaPlayer()
        player = mediaPlayer
        mediaPlayer.setOnPreparedListener {
            prepared = true
            state = STATE_PREPARED
            layoutRender(it.videoWidth, it.videoHeight)
            listener?.onPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_PREPARED, null)
            if (playWhenPrepared) start()
        }
        mediaPlayer.setOnInfoListener { _, what, _ ->
            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                listener?.onPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_VIDEO_RENDER_START, null)
            }
            false
        }
        mediaPlayer.setOnCompletionListener {
            state = STATE_PLAYBACK_COMPLETE
            listener?.onPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_PLAY_COMPLETE, null)
        }
        mediaPlayer.setOnErrorListener { _, _, _ ->
            state = STATE_ERROR
            true
        }
        try {
            mediaPlayer.setDataSource(dataSource.data ?: "")
            state = STATE_INITIALIZED
        } catch (e: Exception) {
            state = STATE_ERROR
            return
        }
        val textureRender = TextureRender(TextureView(context))
        currentRender = textureRender
        addView(textureRender.view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
    }

    fun start() {
        val mediaPlayer = player ?: return
        if (prepared) {
            mediaPlayer.start()
            state = STATE_STARTED
        } else {
            playWhenPrepared = true
        }
    }

    fun pause() {
        val mediaPlayer = player ?: return
        playWhenPrepared = false
        if (prepared && mediaPlayer.isPlaying) {
            mediaPlayer.pause()
            state = STATE_PAUSED
        }
    }

    fun resume() {
        if (state == STATE_PAUSED) start()
    }

    fun stop() {
        val mediaPlayer = player ?: return
        playWhenPrepared = false
        if (prepared) {
            runCatching { mediaPlayer.stop() }
            state = STATE_STOPPED
        }
    }

    /**
     * Stops and frees the player and the render.
     */
    fun stopPlayback() {
        player?.release()
        player = null
        prepared = false
        playWhenPrepared = false
        currentRender?.release()
        currentRender = null
        surface?.release()
        surface = null
        state = STATE_END
    }

    private fun layoutRender(videoWidth: Int, videoHeight: Int) {
        val view = currentRender?.renderView ?: return
        if (videoWidth <= 0 || videoHeight <= 0 || width <= 0 || height <= 0) return
        // AspectRatio_FIT_PARENT: the largest size of the video's proportions inside the view.
        val scale = minOf(width.toFloat() / videoWidth, height.toFloat() / videoHeight)
        view.layoutParams = LayoutParams((videoWidth * scale).toInt(), (videoHeight * scale).toInt(), Gravity.CENTER)
    }

    private inner class TextureRender(val view: TextureView) : IRender, TextureView.SurfaceTextureListener {
        init {
            view.surfaceTextureListener = this
        }

        override val renderView: View
            get() = view

        override fun release() {
            removeView(view)
        }

        override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {
            val mediaPlayer = player ?: return
            surface = Surface(texture).also { mediaPlayer.setSurface(it) }
            // Preparing waits for the texture's surface, so nothing is prepared or played until
            // this view is attached and drawn. PlayerBase's system player starts preparing as soon
            // as the source is set.
            runCatching { mediaPlayer.prepareAsync() }.onFailure { state = STATE_ERROR }
        }

        /**
         * The fit to the view is worked out only once, on prepare, so a later resize keeps the old
         * size. PlayerBase's render views re-measure to the aspect ratio on each layout.
         */
        override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) {}

        override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean = true

        override fun onSurfaceTextureUpdated(texture: SurfaceTexture) {}
    }

    companion object {
        const val STATE_END = -2
        const val STATE_ERROR = -1
        const val STATE_IDLE = 0
        const val STATE_INITIALIZED = 1
        const val STATE_PREPARED = 2
        const val STATE_STARTED = 3
        const val STATE_PAUSED = 4
        const val STATE_STOPPED = 5
        const val STATE_PLAYBACK_COMPLETE = 6
    }
}
