/*
 * Holds the application context for players made later; appContext stays null until init runs.
 */
package com.jalrelor.miaokaigong.core.media

import android.content.Context

/**
 * The app's video player set-up, run once from App. The player library (ExoPlayer, with its
 * decoder registered in PlayerBase) is not on this build's class path, so there is no decoder to
 * register: init only keeps the application context for the players made later.
 */
object ExoMediaPlayer {
    var appContext: Context? = null
        private set

    @JvmStatic
    fun init(context: Context) {
        // Keeping the application context instead of the given one means an activity passed in is
        // not held.
        appContext = context.applicationContext
    }
}
