/*
 * Keeps a Coil image loader bound to the application context, created lazily on first use.
 */
package app.device

object ImageLoaderHolder {
    const val DEFAULT_INDEX = 0

    private val imageLoaderDefault by lazy {
        coil.Coil.imageLoader(DeviceUtils.getAppContext()!!)
    }
}
