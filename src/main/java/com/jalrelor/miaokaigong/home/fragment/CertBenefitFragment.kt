/*
 * Shows the user's certificate images in a three-span grid, loads them, and lets the user add,
 * preview and long-press them. Fetched certificates reach userCertsLiveData and are mapped into
 * Image items. Those items are copied into both the adapter and commViewModel.successItems, so the
 * two lists stay in step. Finished uploads from commViewModel are passed to
 * homeViewModel.addAllCoroutine. The add result triggers a full reload, and delete results from
 * the comments flow remove the item from both lists. resultChanged gathers whether anything
 * changed and is handed back to the host activity when leaving.
 */
package com.jalrelor.miaokaigong.home.fragment

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.base.BaseFragment
import app.binding.CertFragmentBinding
import adapter.MediaAdapter
import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.comm.viewmodel.UploadMediasViewModel
import com.jalrelor.miaokaigong.core.model.Image
import com.jalrelor.miaokaigong.home.viewmodel.addAllCoroutine
import com.jalrelor.miaokaigong.home.viewmodel.CertViewModel
import com.jalrelor.miaokaigong.home.viewmodel.GetAllCertsCoroutine
import com.jalrelor.miaokaigong.job.MediaPreviewActivity
import com.jalrelor.miaokaigong.job.MediaPreviewArgs
import kotlinx.coroutines.launch
import util.show

/**
 * 证书福利界面
 *
 */
class CertBenefitFragment : BaseFragment<CertFragmentBinding>() {
    /** 结果是否有变化 */
    private var resultChanged = false

    /** RecyclerView的适配器 */
    private val adapter: MediaAdapter = MediaAdapter()

    /** 通用ViewModel */
    val commViewModel by viewModels<UploadMediasViewModel>()

    /** 首页ViewModel */
    val homeViewModel by viewModels<CertViewModel>()

    /** 最多可选图片数 */
    val columnCount: Int = 9

    /** 预览器启动回调 */
    val previewLauncher =
        { previewArgs: MediaPreviewArgs, transitionView: ImageView ->
            // 创建Intent并传递初始参数
            val intent = MediaPreviewActivity.Starter.createIntent(
                requireActivity(),
                previewArgs
            )
            // 创建共享元素动画配置
            val options = ActivityOptions.makeSceneTransitionAnimation(
                requireActivity(),
                transitionView,
                transitionView.transitionName
            ).toBundle()
            startActivity(intent, options)
        }

    /**
     * 返回上个界面并携带结果
     */
    override fun onBackPressedFallback() {
        // The caller learns of changes only through the "result_changed" boolean extra.
        val resultIntent = Intent().apply {
            putExtra("result_changed", resultChanged)
        }
        // The result code is RESULT_CANCELED on this path, so a caller has to read the extra
        // rather than the code to detect changes.
        requireActivity().setResult(Activity.RESULT_CANCELED, resultIntent)
        requireActivity().finish()
    }

    /**
     * 初始化视图
     */
    override fun initViews() {
        backPressedCallback.isEnabled = true
        // 初始化 TextView
        binding.includeBenefit1.benefitText.text = context?.getString(R.string.home_cert_benefit_1)?:""
        // Each text falls back to an empty string when the fragment has no context.
        binding.includeBenefit2.benefitText.text = context?.getString(R.string.home_cert_benefit_2)?:""
        binding.includeBenefit3.benefitText.text = context?.getString(R.string.home_cert_benefit_3)?:""
        // 创建专用的GridLayoutManager
        val layoutManager = GridLayoutManager(requireActivity(), 3)
        // The grid uses 3 spans, while columnCount (9) is used only as the adapter's selection
        // cap.
        binding.viewCertList.layoutManager = layoutManager
        // 优化动画效果
        val animator = binding.viewCertList.itemAnimator as SimpleItemAnimator
        // The cast fails at runtime unless the RecyclerView's animator is a SimpleItemAnimator;
        // turning off change animations stops changed items from cross-fading on each refresh.
        animator.supportsChangeAnimations = false // 禁用change动画
        // 设置适配器
        binding.viewCertList.adapter = adapter
        // The cap is set before refresh so the first render already honours it.
        adapter.maxSelectable = columnCount
        adapter.refresh()

        // 设置点击事件
        adapter.onMediaClick = { position, transitionView ->
            MediaSelectLambda(this)(position, transitionView)
        }
        // Each click builds a new requester bound to this fragment, so nothing is held between
        // clicks.
        adapter.onAddClick = {
            MediaPermissionRequester(this)()
        }
        adapter.onMediaLongClick = { position, view ->
            ImageItemClickHandler(this)(position, view)
        }


        // 返回按钮
        val btnBack = requireActivity().requireViewById<View>(R.id.btnLeft)
        // The toolbar back button uses the same exit path as the back fallback, so the result
        // extra is set either way.
        btnBack.setOnClickListener {
            onBackPressedFallback()

        }
    }

    /**
     * 请求数据
     */
    override fun observeData() {
        // 证书列表
        observe(homeViewModel.userCertsLiveData) { userCerts ->
            val images = userCerts.map { Image(it.id,it.certId,"",it.certUrl) }
            // The lists are cleared and then refilled, so each fetch replaces the old items and
            // none pile up. Both lists get the same Image instances, which lets remove(item) match
            // in each.
            adapter.images.clear()
            adapter.images.addAll(images)
            commViewModel.successItems.clear()
            commViewModel.successItems.addAll(images)
            adapter.refresh()
            return@observe
        }
        // 图片添加回调
        viewLifecycleOwner.lifecycleScope.launch {
            // With CREATED, collection keeps running while the view is stopped and ends only when
            // the view is destroyed.
            homeViewModel.pendingImages.flowWithLifecycle(
                viewLifecycleOwner.lifecycle,
                Lifecycle.State.CREATED
            ).collect { (_, message, items) ->
                // 关闭Loading框
                loadingDialog?.dismiss()
                // Toast提示
                message.show()
                // 重新请求所有证书
                homeViewModel.viewModelScope.launch { GetAllCertsCoroutine(homeViewModel, 1)() }
                // 标记结果已变化
                if (items.isNotEmpty()) resultChanged = true

                // The reload above runs whether or not the add succeeded, but resultChanged is set
                // only when at least one item was returned.
                return@collect
            }
        }
        // 图片删除回调
        viewLifecycleOwner.lifecycleScope.launch {
            homeViewModel.comments.flowWithLifecycle(
                viewLifecycleOwner.lifecycle,
                Lifecycle.State.CREATED
            ).collect { (success, message, item) ->
                message.show()
                // A failed delete only shows the message, and both lists keep the item.
                if (success) {
                    commViewModel.successItems.remove(item)
                    adapter.removeMedia(item)
                    resultChanged = true
                }
            }
        }
        // 图片上传提示
        viewLifecycleOwner.lifecycleScope.launch {
            commViewModel.failureEvents.flowWithLifecycle(
                viewLifecycleOwner.lifecycle,
                Lifecycle.State.CREATED
            ).collect { (_, message, _) ->
                // Toast提醒
                message.show()
            }
        }
        // 图片上传最终回调
        viewLifecycleOwner.lifecycleScope.launch {
            // Empty upload slots are filtered out before the remaining items are sent to the add
            // call.
            commViewModel.completeEvents.flowWithLifecycle(
                viewLifecycleOwner.lifecycle,
                Lifecycle.State.CREATED
            ).collect { (_, _, items) ->
                val uploadMedias = items.filter { item -> !item.isEmpty() }

                // 添加证书图片
                homeViewModel.viewModelScope.launch { homeViewModel.addAllCoroutine(uploadMedias) }
            }
        }

        // 请求数据
        homeViewModel.viewModelScope.launch { GetAllCertsCoroutine(homeViewModel, 1)() }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
