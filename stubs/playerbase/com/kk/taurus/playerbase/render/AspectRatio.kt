// Stand-in for PlayerBase's AspectRatio (com.kk.taurus.playerbase, not served): only what the app calls.
package com.kk.taurus.playerbase.render

enum class AspectRatio {
    /** The whole video shows inside the view, keeping its proportions. */
    AspectRatio_FIT_PARENT
}
