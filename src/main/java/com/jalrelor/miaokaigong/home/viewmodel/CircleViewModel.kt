/*
 * Holds the circle page's state: the selected circle's dynamics list and the all-circles feed,
 * each with its own page counter, loading flag and LoadState, plus the open dynamic's detail and
 * the comment draft. UI actions arrive through uiEvent, which runs upvote and comment requests on
 * Dispatchers.Default. On success it patches the matching Dynamic in both lists and in
 * dynamicDetail, so an item shown in several places carries the same counts. Failures are reported
 * as toasts. Page loading is handed to getDynamics through loadDynamics, and resetState and reset
 * put the lists back to page 1.
 */
package com.jalrelor.miaokaigong.home.viewmodel

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.lifecycle.ViewModel
import app.device.DeviceUtils
import app.state.LoadState
import app.toast.ToastUtil
import app.util.formatCircleName
import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.core.account.AccountManager
import com.jalrelor.miaokaigong.core.network.ApiException
import com.jalrelor.miaokaigong.core.network.Result
import com.jalrelor.miaokaigong.core.network.safeNoDataApiCall
import com.jalrelor.miaokaigong.home.data.CircleRepository
import com.jalrelor.miaokaigong.home.data.commentForDyn
import com.jalrelor.miaokaigong.home.data.dynamicPagingSourceFactory
import com.jalrelor.miaokaigong.home.data.runUpvote
import com.jalrelor.miaokaigong.home.model.Circle
import com.jalrelor.miaokaigong.home.model.Dynamic
import com.jalrelor.miaokaigong.home.model.DynamicDetail
import com.jalrelor.miaokaigong.home.model.RequestCommentForDyn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * 圈子页ViewModel
 * 负责处理圈子、动态相关的业务逻辑和状态管理
 */
class CircleViewModel : ViewModel() {

    val repository = CircleRepository()

    private val _circles = MutableLiveData<List<Circle>>()
    val circles = MutableStateFlow<List<Circle>>(emptyList())

    init {
        Pager(
            config = PagingConfig(
                pageSize = 3,
                enablePlaceholders = false,
                initialLoadSize = 3
            ),
            pagingSourceFactory = dynamicPagingSourceFactory("")
        ).flow.cachedIn(viewModelScope)
    }

    // 默认选中当前用户所在的圈子，没有则选中全部圈子
    var selectedCircle: Circle = run {
        // Reads the account's current value once, when the ViewModel is built, so later account
        // changes do not move the selection unless the var is reassigned.
        val userData = AccountManager.instance.user.value
        if (userData != null) {
            val circleId = userData.userInfo.circleId
            val circleName = userData.userInfo.circleName

            // Only a non-empty circleId selects the user's own circle, with its name passed
            // through formatCircleName. Otherwise, and when the user data is null, the fallback
            // circle labelled 全部圈子 is used.
            if (circleId.isNotEmpty()) {
                Circle(circleId, formatCircleName(circleName))
            } else {
                Circle("", "全部圈子")
            }
        } else Circle("", "全部圈子")
    }

    /**
     * Draft text for the comment input; a successful ResultEvent clears it.
     */
    val commentText = mutableStateOf("")

    // ===== 动态列表分页相关状态 =====
    private val _eventFlow = MutableSharedFlow<Pair<Boolean, String>>()
    /**
     * Read-only view for collectors. eventFlow below exposes the same flow as mutable, so its
     * holders can also emit.
     */
    val events = _eventFlow.asSharedFlow()

    /**
     * The opened dynamic. uiEvent rewrites its upvote fields and comment list so the detail view
     * matches the lists.
     */
    val dynamicDetail = mutableStateOf<DynamicDetail?>(null)

    private val _dynamics = mutableStateListOf<Dynamic>()
    /**
     * Holds the same list instance as _dynamics. In-place edits to the list set no new value on
     * the flow, so changes show through Compose snapshot state rather than through flow emissions.
     */
    private val dynamicsFlow = MutableStateFlow(_dynamics)

    /**
     * Page counter for the selected circle's list, starting at 1 and set back to 1 by resetState.
     */
    private val _page = mutableStateOf(1L)
    val loading = mutableStateOf(false)
    val loadState = mutableStateOf(LoadState.IDLE)

    private val _feedDynamics = mutableStateListOf<Dynamic>()
    /**
     * Feed counterpart of dynamicsFlow, wrapping the _feedDynamics instance in the same way.
     */
    private val feedDynamicsFlow = MutableStateFlow(_feedDynamics)

    private val _feedPage = mutableStateOf(1L)
    val feedLoading = mutableStateOf(false)
    val feedLoadState = mutableStateOf(LoadState.IDLE)

    // The selected circle's list (page, dynamics) and the all-circles feed (feedPage, feedDynamics),
    // as read by getDynamics and the circle page.
    val page get() = _page
    val dynamics get() = _dynamics
    val dynamicsState get() = dynamicsFlow
    val feedPage get() = _feedPage
    val feedDynamics get() = _feedDynamics
    val feedDynamicsState get() = feedDynamicsFlow
    val eventFlow get() = _eventFlow

    /** Loads the next page of [circle]'s list, or of the feed when [circle] is null. */
    fun loadDynamics(circle: Circle?) {
        // Launched on viewModelScope, so the call returns at once and the load is cancelled along
        // with the ViewModel.
        viewModelScope.launch { getDynamics(circle) }
    }

    /**
     * resetState covers the selected circle's list; the lines after it reset the feed's fields in
     * the same way.
     */
    fun reset() {
        resetState()
        _feedDynamics.clear()
        _feedPage.value = 1L
        feedLoading.value = false
        feedLoadState.value = LoadState.IDLE
    }

    /**
     * 处理UI事件（Intent转化）
     * 接收所有UI事件并根据类型执行相应的ViewModel方法
     */
    fun uiEvent(event: UiEvent) {
        // Runs on Dispatchers.Default, so the snapshot lists and mutableStateOf values below are
        // written from a background thread.
        viewModelScope.launch(Dispatchers.Default) {
            when (event) {
                is ItemEvent -> {
                    val item = event.item
                    // A null upvoted counts as not upvoted. That current state is passed to
                    // runUpvote, and a success then adds one vote.
                    val upvoted = item.upvoted ?: false
                    val targetId = item.id

                    // Declared as var so that an exception thrown while applying a Success can
                    // swap it for an Error, which then takes the same toast path.
                    var result = safeNoDataApiCall { repository.runUpvote(targetId, null, upvoted) }
                    try {
                        if (result is Result.Success) {
                            // 先在第二个列表中查找，再在动态列表中查找
                            val targetDynamic = _feedDynamics.firstOrNull { it.id == targetId }
                                ?: _dynamics.firstOrNull { it.id == targetId }
                            if (targetDynamic != null) {
                                val newVoteState = !upvoted
                                // Counts come from the event's item, not from the stored copy. For
                                // example, item.upvoted true with upvoteCount 5 gives 4 and false;
                                // false or null with 5 gives 6 and true.
                                val updatedDynamic = targetDynamic.copy(
                                    upvoteCount = if (upvoted) item.upvoteCount - 1 else item.upvoteCount + 1,
                                    upvoted = newVoteState
                                )

                                // indexOf matches by equals, so the updated copy replaces the
                                // entry in each list that holds an equal item, and a list without
                                // one is left alone.
                                val indexInFeed = _feedDynamics.indexOf(targetDynamic)
                                val indexInNormal = _dynamics.indexOf(targetDynamic)

                                if (indexInFeed != -1) _feedDynamics[indexInFeed] = updatedDynamic
                                if (indexInNormal != -1) _dynamics[indexInNormal] = updatedDynamic

                                // The open detail is patched only when it shows the same id, using
                                // the same count arithmetic.
                                if (targetId == dynamicDetail.value?.id) {
                                    dynamicDetail.value?.let { detail ->
                                        dynamicDetail.value = detail.copy(
                                            upvoteCount = if (upvoted) item.upvoteCount - 1 else item.upvoteCount + 1,
                                            upvoted = newVoteState
                                        )
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // Any exception raised while applying the success is wrapped in an
                        // ApiException that keeps the cause; the code differs for
                        // ClassCastException.
                        result = Result.Error(ApiException(if (e is ClassCastException) -65537 else -1, "onSuccess", e))
                    }
                    if (result is Result.Error) {
                        val error = result.exception
                        // A failed un-upvote shows nothing. Only a failed new upvote shows a
                        // toast, using the ApiException message if there is one and the
                        // upvote-failed string otherwise.
                        if (!upvoted) {
                            ToastUtil.show(
                                if (error is ApiException) error.message
                                else DeviceUtils.getAppContext().getString(R.string.home_circle_upvote_failed)
                            )
                        }
                    }
                }

                is CommentEvent -> {
                    val comment = event.comment
                    // Unlike ItemEvent, the comment's upvoted is used as it stands, with no null
                    // fallback.
                    val upvoted = comment.upvoted
                    val targetId = comment.id

                    var result = safeNoDataApiCall { repository.runUpvote(null, targetId, upvoted) }
                    try {
                        if (result is Result.Success) {
                            val currentDetail = dynamicDetail.value
                            val currentComments = currentDetail?.comments ?: emptyList()
                            // Edits a copy of the comment list. If no equal comment is found, the
                            // unchanged copy is still written back, and a null detail stays null.
                            val mutableComments = ArrayList(currentComments)
                            // 查找并更新评论
                            val index = mutableComments.indexOf(comment)
                            if (index != -1) {
                                val newVoteState = !upvoted
                                val updatedComment = comment.copy(
                                    upvoteCount = if (upvoted) comment.upvoteCount - 1 else comment.upvoteCount + 1,
                                    upvoted = newVoteState
                                )
                                mutableComments[index] = updatedComment
                            }
                            dynamicDetail.value = dynamicDetail.value?.copy(comments = mutableComments)
                        }
                    } catch (e: Exception) {
                        result = Result.Error(ApiException(if (e is ClassCastException) -65537 else -1, "onSuccess", e))
                    }
                    if (result is Result.Error) {
                        val error = result.exception
                        // Same rule as for dynamics: only failures of a new upvote are shown.
                        if (!upvoted) {
                            ToastUtil.show(
                                if (error is ApiException) error.message
                                else DeviceUtils.getAppContext().getString(R.string.home_circle_upvote_failed)
                            )
                        }
                    }
                }

                is ResultEvent -> {
                    // ResultEvent carries the dynamic id in code and the comment text in message.
                    val dynamicId = event.code
                    val commentText = event.message

                    var result = safeNoDataApiCall { repository.commentForDyn(RequestCommentForDyn(dynamicId, commentText)) }
                    try {
                        if (result is Result.Success) {
                            val targetDynamic = _feedDynamics.firstOrNull { it.id == dynamicId }
                                ?: _dynamics.firstOrNull { it.id == dynamicId }
                            if (targetDynamic != null) {
                                // Only the count is bumped locally; for example, 3 comments become
                                // 4 in every list that holds the dynamic.
                                val updatedDynamic = targetDynamic.copy(commentCount = targetDynamic.commentCount + 1)

                                val indexInFeed = _feedDynamics.indexOf(targetDynamic)
                                val indexInNormal = _dynamics.indexOf(targetDynamic)

                                if (indexInFeed != -1) _feedDynamics[indexInFeed] = updatedDynamic
                                if (indexInNormal != -1) _dynamics[indexInNormal] = updatedDynamic

                                // The detail refresh runs in its own coroutine so this branch does
                                // not wait on it. The refresh, the success toast and the clearing
                                // of the draft happen only when the dynamic was found in a list.
                                viewModelScope.launch { getDynamicDetail(dynamicId) }
                                ToastUtil.show(DeviceUtils.getAppContext().getString(R.string.home_circle_comment_publish_success))
                                this@CircleViewModel.commentText.value = ""
                            }
                        }
                    } catch (e: Exception) {
                        result = Result.Error(ApiException(if (e is ClassCastException) -65537 else -1, "onSuccess", e))
                    }
                    // Unlike upvotes, every comment failure is shown, falling back to the
                    // publish-failed string.
                    if (result is Result.Error) {
                        val error = result.exception
                        ToastUtil.show(
                            if (error is ApiException) error.message
                            else DeviceUtils.getAppContext().getString(R.string.home_circle_comment_publish_failed)
                        )
                    }
                }
            }
        }
    }

    /**
     * Resets only the selected circle's list and its flags; reset also clears the feed.
     */
    fun resetState() {
        _dynamics.clear()
        _page.value = 1L
        loading.value = false
        loadState.value = LoadState.IDLE
    }
}
