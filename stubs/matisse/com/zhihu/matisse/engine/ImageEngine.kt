// Stand-in for Matisse (com.zhihu.matisse), which is not served: the pluggable image loader type.
package com.zhihu.matisse.engine

/**
 * The type of PickerConfig.imageEngine; nothing sets one, and the stand-in's screens load with Coil.
 */
interface ImageEngine
