// Stand-in for Matisse (com.zhihu.matisse), which is not served: sets up a pick and starts it.
package com.zhihu.matisse

import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.IntentCompat
import app.media.model.SelectResult
import app.picker.MediaTypeFilter
import app.picker.PickerConfig
import com.zhihu.matisse.ui.MatisseActivity
import java.util.concurrent.atomic.AtomicInteger

/**
 * Each selection starts from a clean [PickerConfig] holding the requested types; callers then set
 * countable, the filters and the max count on [spec] before [start].
 */
class SelectionCreator internal constructor(private val matisse: Matisse, mimeTypes: Set<MimeType>) {
    val spec: PickerConfig = PickerConfig.instance.apply {
        selectedItems.clear()
        maxCount = 1
        mediaType = MediaTypeFilter.BOTH
        this.mimeTypes = mimeTypes
        countable = false
        gridColumns = 3
        showPreview = true
    }

    /**
     * How many items may be checked at most.
     */
    fun maxSelectable(maxSelectable: Int): SelectionCreator {
        // No range check here, unlike Matisse, which throws IllegalArgumentException below one.
        spec.maxCount = maxSelectable
        return this
    }

    /**
     * Opens the album grid; when the user presses Apply, [callback] gets the picked items.
     * Nothing is called when the pick is cancelled.
     */
    fun start(callback: (SelectResult) -> Unit) {
        // Always started from the activity, never the fragment, unlike Matisse's forResult;
        // nothing starts without a ComponentActivity.
        val activity = matisse.activity as? ComponentActivity ?: return
        var launcher: ActivityResultLauncher<Intent>? = null
        launcher = activity.activityResultRegistry.register(
            "matisse#" + nextKey.getAndIncrement(),
            ActivityResultContracts.StartActivityForResult()
        ) {
            launcher?.unregister()
            val data = it.data
            if (it.resultCode == Activity.RESULT_OK && data != null) {
                IntentCompat.getParcelableExtra(data, MatisseActivity.EXTRA_RESULT, SelectResult::class.java)
                    ?.let(callback)
            }
        }
        launcher.launch(Intent(activity, MatisseActivity::class.java))
    }

    private companion object {
        val nextKey = AtomicInteger()
    }
}
