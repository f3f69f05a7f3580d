/*
 * Uploads a list of picked media items one at a time and reports each outcome and the final result
 * to optional listeners. For each item, getRequest turns the item into a multipart request body:
 * an image is first resolved to a compressed local file, while a video is streamed straight from
 * its content URI. uploadMedias wraps that body with a business-type form field, sends it through
 * an image or video upload call on uploader.queue, and maps the response to an Image or Video.
 * Listener callbacks run on the main dispatcher, while the rest of the work stays on the caller's
 * context.
 */
package com.jalrelor.miaokaigong.comm.uploader

import android.graphics.Bitmap
import android.webkit.MimeTypeMap
import app.device.DeviceUtils.getAppContext
import app.media.model.MediaItem
import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.comm.data.UploadImageCoroutine
import com.jalrelor.miaokaigong.comm.data.UploadVideoCoroutine
import com.jalrelor.miaokaigong.core.model.Image
import com.jalrelor.miaokaigong.core.model.Video
import com.jalrelor.miaokaigong.core.network.ApiException
import com.jalrelor.miaokaigong.core.network.Result
import com.jalrelor.miaokaigong.core.network.safeNullableApiCall
import com.jalrelor.miaokaigong.core.util.LogErrorFunction
import app.log.AppLog
import app.biz.BizType
import mediafile.MediaFileResolver
import mediasteps.ImageCompressStep
import mediasteps.ImageMinSizeStep
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import com.jalrelor.miaokaigong.core.model.MediaItem as ApiMediaItem
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okio.BufferedSink
import okio.source
import java.io.File

/**
 * itemListener gets the source item, a success flag, an error message (empty on success) and the
 * server item or ApiMediaItem.EMPTY; finishListener gets the original list, an overall flag and
 * the collected server items.
 */
class UploadMediasCoroutine(
    private val mediaItems: List<MediaItem>,
    private val bizType: BizType,
    private val uploader: Uploader,
    private val itemListener: ((MediaItem, Boolean, String, ApiMediaItem) -> Unit)?,
    private val finishListener: ((List<MediaItem>, Boolean, List<ApiMediaItem>) -> Unit)?
) {

    /**
     * 构建 RequestBody。
     *
     * 说明：
     * 1. 图片默认执行压缩 + 最小尺寸修正。
     * 2. 视频直接按原文件流上传，不在这里转码。
     * 3. 返回请求体、本地临时文件和文件扩展名；视频无法打开输入流时返回 null。
     */
    private fun MediaItem.getRequest(): Triple<RequestBody, File?, String>? {
        // The result holds the body, the temporary file to delete afterwards (images only) and the
        // extension used for the upload file name.
        return if (this.isImage) {
            // 图片走统一文件解析链：URI -> 本地文件 -> 压缩 -> RequestBody。
            val file = MediaFileResolver.resolve(getAppContext(), this.uri) {
                // Images larger than 1280x720 are scaled down and re-encoded as JPEG at quality
                // 80, so the resolved file's extension decides the MIME type below.
                steps += ImageCompressStep(
                    maxWidth = 1280,
                    maxHeight = 720,
                    format = Bitmap.CompressFormat.JPEG,
                    quality = 80
                )
                steps += ImageMinSizeStep(minWidth = 10, minHeight = 10)
            }
            // A name without a dot gives "", which yields a null media type and later falls back
            // to "jpg" in the file name.
            val extension = file.name.substringAfterLast('.', "")
            Triple(file.asRequestBody(MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)?.toMediaTypeOrNull()), file, extension)
        } else {
            val contentResolver = getAppContext().contentResolver
            val type = contentResolver.getType(this.uri)
            var extension = ""
            // When the resolver reports no MIME type, both the content type and the extension stay
            // empty.
            val mediaType = if (type != null) {
                extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(type) ?: ""
                type.toMediaTypeOrNull()
            } else {
                null
            }
            // A null stream makes the whole result null, which the caller reports as an invalid
            // media item.
            contentResolver.openInputStream(this.uri)?.let { stream ->
                Triple(object : RequestBody() {
                    override fun contentType() = mediaType

                    override fun contentLength() = stream.available().toLong()

                    override fun writeTo(sink: BufferedSink) {
                        // use closes the source, and with it the input stream, once the bytes have
                        // been copied, so this body can be written only once.
                        stream.source().use { source ->
                            sink.writeAll(source)
                        }
                    }
                }, null, extension)
            }
        }
    }

    /**
     * This is a member extension, so callers need the class instance in scope; isActive reads the
     * receiver scope, and a cancellation stops the loop before the next item.
     */
    suspend fun CoroutineScope.uploadMedias() {
        var isMediasUploadSuccess = true
        val mediaItems = mutableListOf<ApiMediaItem>()
        for (media in this@UploadMediasCoroutine.mediaItems) {
            if (!isActive) break

            // Exceptions from resolving, compressing or opening the URI are logged and turned into
            // a null request, so one bad item does not abort the rest.
            val request = runCatching {
                media.getRequest()
            }.onFailure { e ->
                AppLog.formatLog("MiaoKaiGong", LogErrorFunction, "failed to open media uri: ${media.uri}, media: $media, e: $e")
            }.getOrNull()
            if (request == null) {
                // A failed item adds an EMPTY placeholder, so its position is kept in the result
                // list.
                mediaItems.add(ApiMediaItem.EMPTY)
                isMediasUploadSuccess = false
                withContext(Dispatchers.Main) {
                    val message = getAppContext().getString(R.string.upload_failed_media_invalid)
                    itemListener?.invoke(media, false, message, ApiMediaItem.EMPTY)
                }
                continue
            }
            val (requestBody, localFile, extension) = request

            val bizTypePart = MultipartBody.Part.createFormData(if (media.isImage) "imageBizType" else "videoBizType", bizType.typeName)
            // For example, an empty extension produces "<current millis>.jpg", and "mp4" produces
            // "<current millis>.mp4".
            val filePart = MultipartBody.Part.createFormData("file", "${System.currentTimeMillis()}.${extension.ifEmpty { "jpg" }}", requestBody)
            val uploadCoroutine = if (media.isImage) {
                UploadImageCoroutine(
                    repository = uploader.queue,
                    imageBizType = bizTypePart,
                    file = filePart
                )
            } else {
                UploadVideoCoroutine(
                    repository = uploader.queue,
                    videoBizType = bizTypePart,
                    file = filePart
                )
            }
            var result = safeNullableApiCall(uploadCoroutine)
            // Any exception thrown while handling a success, including one from the listener,
            // turns the result into an error, so the item falls into the failure branch below.
            try {
                if (result is Result.Success) {
                    // 上传成功后删除本地临时文件。
                    localFile?.delete()
                    val data = result.data
                    val newMediaItem: ApiMediaItem = if (media.isImage) {
                        Image(
                            imgId = data.fileIdentity,
                            imgUrl = data.accessUrl
                        )
                    } else {
                        Video(
                            videoId = data.fileIdentity,
                            videoUrl = data.accessUrl
                        )
                    }
                    mediaItems.add(newMediaItem)
                    withContext(Dispatchers.Main) {
                        itemListener?.invoke(media, true, "", newMediaItem)
                    }
                }
            } catch (e: Exception) {
                // 成功处理中的异常转换为失败结果，ClassCastException 使用单独的错误码。
                result = Result.Error(ApiException(if (e is ClassCastException) -0x10001 else -1, "onSuccess", e))
            }
            if (result is Result.Error) {
                val e = result.exception
                // 上传失败时同样删除本地临时文件。
                localFile?.delete()
                isMediasUploadSuccess = false
                mediaItems.add(ApiMediaItem.EMPTY)
                withContext(Dispatchers.Main) {
                    // Server errors show the ApiException message, and any other exception shows
                    // the generic network-error string.
                    val message = if (e is ApiException) e.message.orEmpty() else getAppContext().getString(R.string.upload_failed_network_error)
                    itemListener?.invoke(media, false, message, ApiMediaItem.EMPTY)
                }
            }
        }

        // This runs even after a cancellation break, passing only the items handled so far; the
        // overall flag is false if any item failed.
        withContext(Dispatchers.Main) {
            finishListener?.invoke(this@UploadMediasCoroutine.mediaItems, isMediasUploadSuccess, mediaItems)
        }
    }
}
