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
import adapter.MediaItemViewHolder
import app.base.BaseFragment
import base.activitySharedViewModels
import app.binding.PublishDynamicFragmentBinding
import model.MediaItem
import util.ToastUtil
import com.jalrelor.miaokaigong.comm.viewmodel.UploadMediasViewModel
import com.jalrelor.miaokaigong.home.viewmodel.CircleViewModel
import com.jalrelor.miaokaigong.job.MediaPreviewActivity
import com.jalrelor.miaokaigong.job.MediaPreviewArgs
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class PublishDynamicFragment : BaseFragment<PublishDynamicFragmentBinding>() {

    private val homeViewModel by activitySharedViewModels { CircleViewModel() }

    private val mediaAdapter = MediaAdapter()

    private val commViewModel: UploadMediasViewModel by viewModels()

    /**
     * 最多可选择的媒体数量
     */
    private val maxSelectable = 9

    /**
     * 启动媒体预览界面的回调，使用 sharedElement 过渡动画
     */
    private val mediaPreviewLauncher =
        { args: MediaPreviewArgs, view: ImageView ->
            startActivity(
                MediaPreviewActivity.Starter.createIntent(requireActivity(), args),
                ActivityOptions.makeSceneTransitionAnimation(
                    requireActivity(), view, view.transitionName
                ).toBundle()
            )
        }

    override fun onInit() {
        binding.imagesView.apply {
            layoutManager = object : GridLayoutManager(requireActivity(), 3) {
                // The grid never scrolls itself; at 3 columns the 9 items fill 3 rows.
                override fun canScrollVertically(): Boolean = false
            }
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            adapter = mediaAdapter
            mediaAdapter.maxSelectable = maxSelectable
            mediaAdapter.refresh()
            mediaAdapter.onMediaClick = object : Function1<MediaItem, Unit> {
                override fun invoke(p1: MediaItem) {
                    val imageView =
                        (findViewHolderForAdapterPosition(mediaAdapter.items.indexOf(p1)) as? MediaItemViewHolder)?.binding?.imageView
                            ?: return
                    mediaPreviewLauncher(
                        MediaPreviewArgs(
                            selectedItem = p1,
                            items = mediaAdapter.items,
                            enableDelete = false
                        ),
                        imageView
                    )
                }

            }
            mediaAdapter.onAddClick = object : Function0<Unit> {
                override fun invoke() {
                    // Requests only the remaining slots, e.g. 9 - 4 selected = 5, so the total
                    // never exceeds maxSelectable.
                    commViewModel.pickAndUpload(
                        requireActivity(),
                        maxSelectable - mediaAdapter.items.size
                    )
                }
            }
            mediaAdapter.onMediaLongClick = object : Function1<MediaItem, Boolean> {
                override fun invoke(p1: MediaItem): Boolean {
                    mediaAdapter.removeMedia(p1)
                    // Returning true consumes the long press so no click follows it.
                    return true
                }
            }
        }


        binding.btnPublish.setOnClickListener {
            homeViewModel.createCircle(
                description = binding.editPublishText.text?.toString().orEmpty(),
                tags = binding.editPublishTagText.text?.toString()?.split(" ").orEmpty(),
                imageUrls = mediaAdapter.items.map {
                    it.url
                }
            )
        }
    }


    override fun onLazyInit() {


        // CREATED keeps the collector active while the view exists, even when stopped, so results
        // arriving in the background are not dropped.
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
                // Uses the fragment's scope, not the view's, so the 500 ms delayed finish still
                // runs if the view is destroyed first.
                lifecycleScope.launch {
                    delay(500L)
                    requireActivity().finish() // 关闭Activity
                }
            } else {
                ToastUtil.show(message)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

    }

}
