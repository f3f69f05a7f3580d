/*
 * Reads and writes the application context that is kept in DeviceUtils; the object's get, the
 * top-level property and the top-level function all return the same DeviceUtils.getAppContext
 * result.
 */
package app.device

import android.content.Context

/**
 * The application context that App stores in DeviceUtils at start.
 */
object AppContext {
    @JvmStatic
    fun get(): Context = DeviceUtils.getAppContext()

    var context: Context?
        get() = DeviceUtils.appContext
        set(value) {
            DeviceUtils.appContext = value
        }
}

val appContext: Context
    get() = DeviceUtils.getAppContext()

fun appContext(): Context = DeviceUtils.getAppContext()
