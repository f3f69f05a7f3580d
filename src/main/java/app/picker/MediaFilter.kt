/*
 * Reads the shared picker config on every call, and returns an error text to reject an item or
 * null to keep it. With minSize 1024 and maxSize 0, a 500-byte item is rejected and any item of
 * 1024 bytes or more passes.
 */
package app.picker

import android.content.Context
import app.media.model.MediaItem
import com.jalrelor.miaokaigong.R
import com.zhihu.matisse.filter.Filter

/**
 * Keeps out media whose size lies outside the picker's [PickerConfig.minSize] .. [PickerConfig.maxSize]
 * bytes; a bound of 0 is no bound.
 */
class MediaFilter : Filter() {
    override fun filter(context: Context, item: MediaItem): String? {
        val config = PickerConfig.instance
        if ((config.minSize > 0 && item.size < config.minSize) || (config.maxSize > 0 && item.size > config.maxSize)) {
            return context.getString(R.string.picker_error_file_size)
        }
        return null
    }
}
