/*
 * Gives app-wide helpers for device facts and actions: app version, screen size, shared
 * preferences, dialing, a short vibration and finding the Activity behind a Context. Most members
 * reach the system through the stored application context. appContext must be assigned before any
 * lazy property or getAppContext is first used, or those calls throw a NullPointerException.
 */
package app.device

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Point
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Vibrator
import android.view.WindowManager
import android.content.pm.PackageManager
import android.os.VibrationEffect
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.media.MediaSize

object DeviceUtils {
    /**
     * Set once at startup. Left null, it makes every lazy property below fail on first access.
     */
    @JvmField
    var appContext: Context? = null

    val mainHandler by lazy {
        Handler(Looper.getMainLooper())
    }

    /**
     * Read once and cached. API 33 and later need the PackageInfoFlags overload, older levels the
     * int-flag form.
     */
    val versionName by lazy {
        getAppContext()!!.let {
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.packageManager.getPackageInfo(it.packageName, PackageManager.PackageInfoFlags.of(0))
            } else {
                it.packageManager.getPackageInfo(it.packageName, 0)
            }).versionName
        }
    }

    /**
     * longVersionCode exists from API 28. Before that, the int versionCode is widened to Long,
     * with 0 as the fallback.
     */
    val versionCode by lazy {
        getAppContext()!!.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.packageManager.getPackageInfo(it.packageName, PackageManager.PackageInfoFlags.of(0)).longVersionCode
                } else {
                    it.packageManager.getPackageInfo(it.packageName, 0)?.longVersionCode ?: 0L
                }
            } else {
                it.packageManager.getPackageInfo(it.packageName, 0)?.versionCode?.toLong() ?: 0L
            }
        }
    }

    /**
     * The real size includes system bars, unlike getScreenSize. If the context has no display on
     * API 30+, the point stays 0,0 and the size becomes MediaSize(0, 0).
     */
    private val realScreenSize by lazy {
        val size = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val point = Point()
            getAppContext()!!.display?.getRealSize(point)
            MediaSize(point.x, point.y)
        } else {
            val context = getAppContext()
            val manager = ContextCompat.getSystemService(context, WindowManager::class.java)
            if (manager != null) {
                val point = Point()
                @Suppress("DEPRECATION")
                manager.defaultDisplay.getRealSize(
                    point,
                )
                MediaSize(point.x, point.y)
            } else {
                MediaSize.ZERO
            }
        }
        size
    }

    /**
     * Mode 0 is MODE_PRIVATE, so only this app can read the "mkg_prefs" file.
     */
    val prefs: SharedPreferences by lazy {
        getAppContext()!!.getSharedPreferences("mkg_prefs", 0)
    }

    fun dial(fragment: FragmentActivity, number: String) {
        // Any failure, such as no app handling ACTION_DIAL, is caught, so a call never crashes the
        // caller.
        runCatching {
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:$number")
            fragment.startActivity(intent)
            true
        }.getOrDefault(false)
    }

    /**
     * Returns the app-usable display size, without system decorations, for the given context. If
     * neither path yields a display or window manager, the size is zero.
     */
    fun getScreenSize(context: Context): MediaSize {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val point = Point()
            context.display?.getSize(point)
            MediaSize(point.x, point.y)
        } else {
            val manager = ContextCompat.getSystemService(context, WindowManager::class.java)
            if (manager != null) {
                val point = Point()
                @Suppress("DEPRECATION")
                manager.defaultDisplay.getSize(point)
                MediaSize(point.x, point.y)
            } else {
                MediaSize.ZERO
            }
        }
    }

    /**
     * A 10 ms one-shot buzz. It does nothing when no Vibrator service exists, and API 26+ uses
     * VibrationEffect in place of the plain duration call.
     */
    fun vibrate() {
        val context = getAppContext()
        ContextCompat.getSystemService(context, Vibrator::class.java)?.apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrate(VibrationEffect.createOneShot(10, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                vibrate(10)
            }
        }
    }

    /**
     * Unwraps nested ContextWrappers through baseContext until an Activity is found. It throws if
     * the chain ends at a non-wrapper Context, such as the application's base context.
     */
    fun Context.findActivity(): Activity {
        var context = this
        while (context is ContextWrapper) {
            if (context is Activity) {
                return context
            }
            context = context.baseContext
        }
        throw IllegalStateException("Not found activity")
    }

    /**
     * Fails fast with a NullPointerException when appContext has not been set yet.
     */
    @JvmStatic
    fun getAppContext(): Context = appContext!!
}
