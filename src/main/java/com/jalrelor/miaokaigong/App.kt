/*
 * Sets up process-wide state when the application starts: context holders, Kotpref, toast helpers,
 * the image loader and the media player. On Android P and later, it gives each process whose name
 * is not the package name its own WebView data directory. It reads the process name from /proc
 * cmdline first, then from the activity manager's process list, then through reflection, trying
 * each later source only while the name is still empty. WebView preloading then starts on a
 * main-scope coroutine. Data and account setup run only if privacy consent was saved earlier, and
 * PrivacyAgreedAction runs the same pair of calls once the user agrees.
 */
package com.jalrelor.miaokaigong

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import android.text.TextUtils
import android.webkit.WebView
import com.jalrelor.miaokaigong.comm.provider.CommonDataProvider
import com.jalrelor.miaokaigong.core.account.AccountManager
import com.jalrelor.miaokaigong.core.media.ExoMediaPlayer
import com.jalrelor.miaokaigong.core.util.AppImageLoaderFactory
import com.jalrelor.miaokaigong.core.util.preloadWebViewCoroutine
import androidx.core.content.ContextCompat
import app.device.DeviceUtils
import com.chibatching.kotpref.Kotpref
import app.device.AppContext as ContextHolder
import app.log.AppLog
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.lang.reflect.Field
import java.util.Arrays
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.lsposed.hiddenapibypass.HiddenApiBypass
import style.CommonTextStyle
import app.toast.ActivityTracker
import app.toast.ToastHelper
import app.toast.ToastUtil
import app.toast.DefaultToastDelegate

class App : Application() {

    override fun onCreate() {
        super.onCreate()

        DeviceUtils.appContext = this
        // AdminPrefs (the server address) and the other Kotpref models read their file through this.
        Kotpref.init(this)
        AppLog.enabled = false

        ToastUtil.app = this
        ToastUtil.helper = ToastHelper()
        ToastUtil.helper?.app = ToastUtil.app
        ToastUtil.app?.registerActivityLifecycleCallbacks(ActivityTracker.getInstance())
        // A delegate that was already set is kept; the default is installed only when none exists.
        ToastUtil.delegate = ToastUtil.delegate ?: DefaultToastDelegate()
        // Registers the image loader factory and drops any loader built before
        val imageLoaderFactory = AppImageLoaderFactory(this)
        coil.Coil.setImageLoader(imageLoaderFactory)
        ContextHolder.context = applicationContext.applicationContext
        CommonTextStyle.timeout = 50
        ExoMediaPlayer.init(this)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val context: Context = applicationContext
            var processName = ""
            var inputStream: BufferedReader? = null
            try {
                inputStream = BufferedReader(
                    FileReader(
                        File("/proc/" + Process.myPid() + "/cmdline")
                    )
                )
                processName = inputStream.readLine().trim { it <= ' ' }
                inputStream.close()
            } catch (e: Exception) {
                // Any failure leaves the name empty, so the fallbacks below run.
                processName = ""
            }
            if (TextUtils.isEmpty(processName)) {
                // 尝试使用其他方法获取进程名
                try {
                    val activityManager = ContextCompat.getSystemService(context, ActivityManager::class.java)
                    val runningAppProcesses = activityManager?.runningAppProcesses
                    if (runningAppProcesses != null && runningAppProcesses.size != 0) {
                        val myPid = Process.myPid()
                        for (info in runningAppProcesses) {
                            // Only the entry for this process's own pid is used; an entry with a
                            // null name does not end the search.
                            if (info.pid == myPid) {
                                val name: String? = info.processName
                                if (name != null) {
                                    processName = name
                                    break
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    // ignore
                }
                // Reflection is tried only when both earlier lookups left the name empty. Its
                // failures are ignored, so the name can still end up empty.
                if (TextUtils.isEmpty(processName)) {
                    // 使用反射兜底
                    try {
                        val application = applicationContext as Application
                        // Walks from the application's mLoadedApk field to its mActivityThread,
                        // then calls getProcessName on that object.
                        val loadedApk: Field = application.javaClass.getField("mLoadedApk")
                        loadedApk.setAccessible(true)
                        val apk: Any = loadedApk.get(application)
                        val activityThreadField: Field = apk.javaClass.getDeclaredField("mActivityThread")
                        activityThreadField.setAccessible(true)
                        val activityThread: Any = activityThreadField.get(apk)
                        processName = activityThread.javaClass.getDeclaredMethod("getProcessName")
                            .invoke(activityThread) as String
                    } catch (e: Exception) {
                        // ignore
                    }
                }
            }
            // For package "com.example.app" and process "com.example.app:push", the suffix is
            // "com.example.app:push", so WebView data from separate processes does not share one
            // directory.
            if (packageName != processName) {
                WebView.setDataDirectorySuffix(processName)
            }
        }
        // This comes after the suffix is set because WebView rejects a data directory suffix once
        // it is in use in the process.
        MainScope().launch {
            preloadWebViewCoroutine()
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // The empty prefix matches every signature
            val signaturePrefixes = arrayOf("")
            HiddenApiBypass.addHiddenApiExemptions(*signaturePrefixes)
        }

        // Consent is stored under "privacy_agreed" by PrivacyAgreedAction; without it, these two
        // calls wait until the user agrees.
        if (DeviceUtils.prefs.getBoolean("privacy_agreed", false)) {
            CommonDataProvider.init()
            AccountManager.instance.init()
        }
    }
}
