// Stand-in for PlayerBase's IRender (com.kk.taurus.playerbase, not served): only what the app calls.
package com.kk.taurus.playerbase.render

import android.view.View

/**
 * The view the video frames are drawn into.
 */
interface IRender {
    val renderView: View

    fun release()
}
