/*
 * Uploads a list of local media for a BizType on the IO dispatcher through UploadMediasCoroutine,
 * and turns its callbacks into three event streams. The per-item callback reports one success or
 * failure, and the completion callback reports the overall result. The flows have no replay, so an
 * event sent while nothing is collecting is lost.
 */
package com.jalrelor.miaokaigong.comm.viewmodel

import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.biz.BizType
import app.media.model.MediaItem as LocalMediaItem
import com.jalrelor.miaokaigong.core.model.MediaItem
import com.jalrelor.miaokaigong.comm.uploader.UploadMediasCoroutine
import com.jalrelor.miaokaigong.comm.uploader.Uploader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class UploadMediasViewModel : BaseViewModel() {

    /**
     * Built on the first uploadMedias call; with LazyThreadSafetyMode.NONE that first access must
     * not race across threads.
     */
    private val uploader: Uploader by lazy(LazyThreadSafetyMode.NONE) { Uploader(viewModelScope) }

    private val _successFlow = MutableSharedFlow<Pair<BizType, MediaItem>>()
    val successEvents = _successFlow.asSharedFlow()

    private val _failureFlow = MutableSharedFlow<Triple<BizType, String, LocalMediaItem>>()
    val failureEvents = _failureFlow.asSharedFlow()

    private val _completeFlow = MutableSharedFlow<Triple<BizType, Boolean, List<MediaItem>>>()
    val completeEvents = _completeFlow.asSharedFlow()

    /**
     * Each call adds to this list, and this class never clears it, so it holds successes from
     * every earlier upload.
     */
    val successItems = mutableListOf<MediaItem>()

    fun uploadMedias(bizType: BizType, localItems: List<LocalMediaItem>) {

        // Ignores the local items and forwards only the overall flag and the returned items.
        val onPerComplete: (List<LocalMediaItem>, Boolean, List<MediaItem>) -> Unit = { _, allSuccess, apiItems ->
            viewModelScope.launch {
                _completeFlow.emit(Triple(bizType, allSuccess, apiItems))
            }
        }

        // Called once per uploaded item, with the outcome of that item
        val onPerResult: (LocalMediaItem, Boolean, String, MediaItem) -> Unit = { localItem, success, msg, mediaItem ->
            viewModelScope.launch {
                // The upload calls back from the IO dispatcher, while viewModelScope runs on the
                // main dispatcher, so successItems changes only on the main thread.
                if (success) {
                    successItems.add(mediaItem)
                    _successFlow.emit(Pair(bizType, mediaItem))
                } else {
                    _failureFlow.emit(Triple(bizType, msg, localItem))
                }
            }
        }

        uploader.scope.launch(Dispatchers.IO) {
            UploadMediasCoroutine(localItems, bizType, uploader, onPerResult, onPerComplete).run { uploadMedias() }
        }
    }
}
