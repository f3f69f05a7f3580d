package app.picker

import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.ImageEngine

/**
 * Holds picker settings in one shared instance, created on the first Holder.instance access. The
 * settings are plain mutable properties, using Matisse types for MIME types and the image engine.
 */
class PickerConfig{
    companion object Holder{
        /**
         * Kotlin's lazy is synchronized by default, so concurrent first access still creates only
         * one instance.
         */
        private val lazyInstance=lazy { PickerConfig() }
        val instance by lazyInstance
    }
    var selectedItems=ArrayList<Any>()
    var maxCount: Int=0
    var mediaType=MediaTypeFilter.BOTH
    var mimeTypes=setOf<MimeType>()
    var minSize:Int=0
    var maxSize:Int=0
    var enableCamera:Boolean=false
    var orientation:Int=0
    var countable=false
    var gridColumns=0
    var thumbnailScale=0f
    var imageEngine: ImageEngine? =null
    var showPreview=false
}
