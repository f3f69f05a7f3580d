/*
 * Every method checks enabled when it is called, so switching it off silences all later calls at
 * once. formatLog and logError take the printer as a function with Log.e's shape and ignore its
 * result.
 */
package app.log

import android.util.Log

/**
 * The app's log: writes to logcat under one tag while enabled (App turns it off for release).
 */
object AppLog {
    private const val TAG = "MiaoKaiGong"

    @JvmField
    var enabled: Boolean = true

    @JvmStatic
    fun info(message: String) {
        if (enabled) Log.i(TAG, message)
    }

    @JvmStatic
    fun debug(message: String) {
        if (enabled) Log.d(TAG, message)
    }

    /**
     * Hands tag and message to the given printer (such as LogErrorFunction).
     */
    @JvmStatic
    fun formatLog(tag: String, printer: (String, String) -> Int, message: String) {
        if (enabled) printer(tag, message)
    }

    @JvmStatic
    fun logError(tag: String, printer: (String, String) -> Int, error: Throwable?) {
        // Log.getStackTraceString turns a null error into an empty string, so the printer is still
        // called.
        if (enabled) printer(tag, Log.getStackTraceString(error))
    }
}
