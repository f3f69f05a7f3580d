/*
 * Lets the user compose a post with text and up to nine images, upload the images, and publish the
 * post. Tapping the add tile goes through a permission request, then the picker (limited to the
 * free slots), then a handler that shows a loading dialog and starts the upload. The upload view
 * model's success, failure and complete events add tiles, show toasts and close the dialog. The
 * publish button reads the text and the uploaded images into a request for the activity-shared
 * view model, whose result event shows a message and, on success, closes the host activity.
 * initViews wires the callbacks, and onLazyInit subscribes to the event flows.
 */
package com.jalrelor.miaokaigong.home.fragment

import android.app.ActivityOptions
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import adapter.MediaAdapter
import app.base.BaseFragment
import app.base.activitySharedViewModels
import app.binding.PublishDynamicFragmentBinding
import com.jalrelor.miaokaigong.core.model.MediaItem
import app.toast.ToastUtil
import com.jalrelor.miaokaigong.comm.viewmodel.UploadMediasViewModel
import com.jalrelor.miaokaigong.home.viewmodel.CircleViewModel
import com.jalrelor.miaokaigong.job.MediaPreviewActivity
import com.jalrelor.miaokaigong.job.MediaPreviewArgs
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.Manifest.permission.READ_MEDIA_VIDEO
import android.os.Build
import android.view.View
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import app.base.ActivityLauncher
import app.biz.BizType as MediaBizType
import app.dialog.loadingDialog
import app.media.model.SelectResult
import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.core.model.Image
import com.jalrelor.miaokaigong.home.model.RequestPublishDynamic
import com.jalrelor.miaokaigong.home.viewmodel.publishDynamic

class PublishDynamicFragment : BaseFragment<PublishDynamicFragmentBinding>() {

    /**
     * Shared with the hosting activity, so its publish-result events reach this fragment.
     */
    val homeViewModel by activitySharedViewModels { CircleViewModel() }

    val mediaAdapter = MediaAdapter()

    /**
     * Scoped to this fragment; its successItems holds the uploaded media used both for publishing
     * and for counting free slots.
     */
    val commViewModel: UploadMediasViewModel by viewModels()

    /**
     * 最多可选择的媒体数量
     */
    val maxSelectable = 9

    /**
     * 启动媒体预览界面的回调，使用 sharedElement 过渡动画
     */
    val mediaPreviewLauncher =
        { args: MediaPreviewArgs, view: ImageView ->
            startActivity(
                MediaPreviewActivity.Starter.createIntent(requireActivity(), args),
                ActivityOptions.makeSceneTransitionAnimation(
                    requireActivity(), view, view.transitionName
                ).toBundle()
            )
        }

    override fun initViews() {
        binding.imagesView.apply {
            // Three columns; the grid never scrolls vertically itself.
            layoutManager = object : GridLayoutManager(requireActivity(), 3) {
                override fun canScrollVertically(): Boolean = false
            }
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            adapter = mediaAdapter
            mediaAdapter.maxSelectable = maxSelectable
            mediaAdapter.refresh()
            mediaAdapter.onMediaClick = MediaPickCallback(this@PublishDynamicFragment)
            mediaAdapter.onAddClick = object : Function0<Unit> {
                override fun invoke() {
                    // A new request object is built and invoked on each tap of the add tile.
                    MediaPermissionRequest(this@PublishDynamicFragment)()
                }
            }
            mediaAdapter.onMediaLongClick = MediaItemRemover(this@PublishDynamicFragment)
        }


        binding.btnPublish.setOnClickListener(PublishClickListener(this))
    }


    override fun onLazyInit() {


        // Collection runs while the view lifecycle is at least CREATED; each uploaded item (the
        // pair's second element) is appended to the grid.
        commViewModel.successEvents.flowWithLifecycle(
            viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED
        ).onEach { pair ->
            mediaAdapter.addMedia(pair.second)
        }.launchIn(viewLifecycleOwner.lifecycleScope)


        commViewModel.failureEvents.flowWithLifecycle(
            viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED
        ).onEach { action ->
            ToastUtil.show(action.second)
        }.launchIn(viewLifecycleOwner.lifecycleScope)


        // Dismisses the dialog stored by MediaSelectedHandler; nothing happens if none was set.
        commViewModel.completeEvents.flowWithLifecycle(
            viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED
        ).onEach {
            loadingDialog?.dismiss()
        }.launchIn(viewLifecycleOwner.lifecycleScope)



        homeViewModel.events.flowWithLifecycle(
            viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED
        ).onEach { (success, message) ->
            if (success) {
                ToastUtil.show(message)
                // Launched in the fragment's own scope, not the view's, and finishes the host
                // activity 500 ms after the toast.
                lifecycleScope.launch {
                    delay(500L)
                    requireActivity().finish() // 关闭Activity
                }
            } else {
                ToastUtil.show(message)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

    }

    class PublishClickListener(private val fragment: PublishDynamicFragment) : View.OnClickListener {
        override fun onClick(view: View?) {
            // The listener assumes it is attached to a TextView; any other view fails this cast.
            val textView = view as TextView
            // Whitespace-only input trims to empty and is rejected.
            val text = fragment.binding.editContent.text.toString().trim()
            if (text.isEmpty()) {
                ToastUtil.show("内容不能为空哦")
            } else {
                // 3秒内的重复点击不处理
                val now = System.currentTimeMillis()
                // The last accepted click time lives in a view tag. Example: accepted at 10000 ms,
                // a click at 12000 ms is blocked (2000 < 3000) and leaves the tag alone, and a
                // click at 13500 ms passes and stores 13500, so the window counts from the last
                // accepted click.
                val tag = textView.getTag(R.id.last_click_time)
                val last = tag as Long?
                val blocked = last?.let {
                    val tooSoon = now - it < 3000
                    if (!tooSoon) {
                        textView.setTag(R.id.last_click_time, now)
                    }
                    tooSoon
                } ?: run {
                    textView.setTag(R.id.last_click_time, now)
                    false
                }
                if (blocked) {
                    // ignore
                } else {
                    val items = fragment.commViewModel.successItems
                    // Only Image entries are sent; other media types in successItems are dropped.
                    val imgs = items.mapNotNull { it as? Image }
                    val dto = RequestPublishDynamic(
                        text,
                        imgs,
                        null,
                        null,
                        fragment.binding.switchSync.isChecked
                    )
                    // Runs in the shared view model's scope, so it is tied to that view model and
                    // not to this view.
                    fragment.homeViewModel.viewModelScope.launch { fragment.homeViewModel.publishDynamic(dto) }
                }
            }
        }
    }

    internal class MediaPermissionRequest(private val fragment: PublishDynamicFragment) : () -> Unit {

        override fun invoke() {
            val pickMedia = fun() { MediaPickerLauncher(fragment)() }
            // From Android 13 the image and video permissions are requested; older versions ask
            // for storage access. The picker opens only when access is granted, and a denial does
            // nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ActivityLauncher.ActivityLauncherHolder.requestPermissions(
                    fragment,
                    arrayOf(
                        READ_MEDIA_IMAGES,
                        READ_MEDIA_VIDEO,
                    ),
                ) { granted, _, _, _ -> if (granted) pickMedia() }
            } else {
                ActivityLauncher.ActivityLauncherHolder.requestStoragePermission(fragment) { granted, _ -> if (granted) pickMedia() }
            }
        }
    }

    internal class MediaPickerLauncher(private val fragment: PublishDynamicFragment) : () -> Unit {

        override fun invoke() {
            val createResult = fun(the: SelectResult) {
                MediaSelectedHandler(fragment).invoke(the)
            }
            val creator = com.zhihu.matisse.Matisse.from(fragment)
                .choose(com.zhihu.matisse.MimeType.ofImage(false))
            // Selected items are shown with order numbers.
            creator.spec.countable = true
            // Only allow picking as many as the remaining free slots
            creator.maxSelectable(fragment.maxSelectable - fragment.commViewModel.successItems.size)
            creator.start(
                createResult,
            )
        }
    }

    internal class MediaSelectedHandler(private val fragment: PublishDynamicFragment) : (SelectResult) -> Unit {

        override fun invoke(result: SelectResult) {
            // The dialog is stored before the upload starts so the complete event can dismiss it;
            // the message is empty if the fragment has no context.
            fragment.setLoadingDialog(loadingDialog(fragment) {
                message = fragment.context?.getString(R.string.medias_uploading) ?: ""
            })
            // Uploads all picked media under the CIRCLE_DYN business type; results come back
            // through the event flows subscribed in onLazyInit.
            fragment.commViewModel.uploadMedias(
                MediaBizType.CIRCLE_DYN,
                result.medias,
            )
        }
    }
}
