/*
 * Shows a centered dialog whose save button copies a bundled PNG raw resource into the device's
 * shared Pictures collection through MediaStore. onCreate inflates the binding, sizes the window
 * and wires the button. A click that passes a one-second debounce launches a coroutine, which runs
 * saveTemplate on the IO dispatcher and dismisses the dialog when the job completes. saveTemplate
 * builds the MediaStore metadata, inserts a row and streams the resource into the returned URI.
 */
package com.jalrelor.miaokaigong.home.dialog

import android.app.Dialog
import android.content.ContentValues
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.content.res.Resources
import android.util.TypedValue
import androidx.fragment.app.FragmentActivity
import app.binding.EntTemplateDialogBinding
import com.jalrelor.miaokaigong.R
import app.device.DeviceUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.toast.ToastUtil

class EntCertTemplateDialog(context: FragmentActivity) : Dialog(context, R.style.EntCertTemplateDialog) {

    companion object {

        /**
         * runCatching catches any exception from building metadata, inserting the row or copying,
         * so a failure produces no toast and nothing is rethrown; use closes the raw input stream
         * either way.
         */
        private fun saveTemplate(dialog: EntCertTemplateDialog) {
            dialog.context.resources.openRawResource(R.raw.ent_cert_proxy_book_template).use { pngInputStream ->
                runCatching {
                    // 1 创建存储路径
                    val directory = Environment.DIRECTORY_PICTURES + File.separator + "miaokaigong"

                    // 2 添加 元数据
                    val contentValues = ContentValues().apply {
                        put(MediaStore.Images.Media.DISPLAY_NAME, "委托书")
                        put(MediaStore.Images.Media.MIME_TYPE, "image/png")
                        // 单位秒
                        val currentTimeMillis = System.currentTimeMillis()
                        // These two columns are in seconds, so 1,234,567 ms is stored as 1234;
                        // DATE_TAKEN below keeps milliseconds.
                        put(MediaStore.Images.ImageColumns.DATE_ADDED, currentTimeMillis / 1000)
                        put(MediaStore.Images.ImageColumns.DATE_MODIFIED, currentTimeMillis / 1000)
                        // From Android Q on, RELATIVE_PATH places the row under
                        // Pictures/miaokaigong. Earlier versions instead need an absolute DATA
                        // path, so the folder is created first and the file is named to match
                        // DISPLAY_NAME.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            put(
                                MediaStore.Images.Media.DATE_TAKEN,
                                currentTimeMillis,
                            )
                            put(MediaStore.Images.Media.RELATIVE_PATH, directory)
                        } else {
                            // 旧版本直接写入公共图片目录下的文件路径
                            val dir = File(
                                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                                "miaokaigong",
                            )
                            dir.mkdirs()
                            put(MediaStore.Images.Media.DATA, File(dir, "委托书.png").absolutePath)
                        }
                    }

                    // 3 插入媒体库
                    val contentResolver = dialog.context.contentResolver
                    // insert may return null, and the !! then throws inside runCatching, so the
                    // save quietly ends without the success toast.
                    val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                    contentResolver.openOutputStream(uri!!)?.use { os ->
                        pngInputStream.copyTo(os)
                    }
                }.onSuccess {
                    ToastUtil.show(DeviceUtils.getAppContext().getString(R.string.toast_image_save_to_album_success))
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = EntTemplateDialogBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)

        // 设置尺寸
        val bounds = DeviceUtils.getScreenSize(context)
        // Width is the screen width less 32dp, and height wraps the content.
        val width = bounds.width - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32f, Resources.getSystem().displayMetrics).toInt()
        // For example, on a 1080 px wide screen at density 3, 32dp is 96 px, so the window is 984
        // px wide.
        window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.CENTER)

        window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        binding.btnSave.setOnClickListener { view ->
            // 防止重复点击：距上次点击超过 1 秒才响应
            val lastClickTime = view.getTag(R.id.last_click_time) as? Long
            val currentTimeMillis = System.currentTimeMillis()
            // The first click has no tag, so null lets it through. The comparison is strict, so a
            // click exactly 1000 ms after the last one is still ignored.
            if (lastClickTime == null || currentTimeMillis - lastClickTime > 1000L) {
                // The tag is stamped before the save starts, so a second tap within one second is
                // dropped even while the save is still running.
                view.setTag(R.id.last_click_time, currentTimeMillis)
                // MainScope runs on the main thread, and withContext moves the file work onto IO.
                // invokeOnCompletion dismisses the dialog whether the save succeeded or failed.
                MainScope().launch {
                    withContext(Dispatchers.IO) {
                        runCatching {
                            saveTemplate(this@EntCertTemplateDialog)
                        }
                    }
                }.invokeOnCompletion { dismiss() }
            }
        }
    }
}
