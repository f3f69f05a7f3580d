// Stand-in for PlayerBase's OnPlayerEventListener (com.kk.taurus.playerbase, not served): only what the app calls.
package com.kk.taurus.playerbase.event

import android.os.Bundle

fun interface OnPlayerEventListener {
    fun onPlayerEvent(eventCode: Int, bundle: Bundle?)

    companion object {
        const val PLAYER_EVENT_ON_PREPARED = -99018
        const val PLAYER_EVENT_ON_VIDEO_RENDER_START = -99015
        const val PLAYER_EVENT_ON_PLAY_COMPLETE = -99016
    }
}
