// Stand-in for Matisse (com.zhihu.matisse), which is not served: a rule a media item must pass to be checked.
package com.zhihu.matisse.filter

import android.content.Context
import app.media.model.MediaItem

/**
 * Filters are put into PickerConfig.selectedItems; every one is asked before an item is checked.
 */
abstract class Filter {
    /**
     * Returns why [item] cannot be picked (shown as a toast), or null when it may be.
     */
    abstract fun filter(context: Context, item: MediaItem): String?
}
