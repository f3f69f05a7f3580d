/*
 * Lets a business account upload a business licence and a letter of authorization and then submit
 * them for enterprise certification. Tapping an image slot asks for media permission and opens a
 * picker tagged with that slot's type. Upload results come back through the upload view model's
 * completeEvents and are stored in the certification view model. That view model's two image flows
 * redraw the slots, and its reports flow decides whether to refresh the account. The account's
 * user flow then chooses between the status view and the editable form.
 */
package com.jalrelor.miaokaigong.home.fragment

import android.app.ActivityOptions
import android.os.Build
import android.view.View
import android.widget.ImageView
import androidx.core.view.children
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.device.appContext
import android.content.res.Resources
import android.util.TypedValue
import app.base.ActivityLauncher
import app.base.BaseFragment
import com.jalrelor.miaokaigong.home.viewmodel.commitEntCertCoroutine
import com.jalrelor.miaokaigong.home.viewmodel.setBizLicence
import com.jalrelor.miaokaigong.home.viewmodel.setProxyBook
import coil.imageLoader
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.comm.viewmodel.UploadMediasViewModel
import com.jalrelor.miaokaigong.core.account.AccountManager
import enums.EntCertLevel as CertificationLevel
import com.jalrelor.miaokaigong.core.extension.RawImageViewTarget
import com.jalrelor.miaokaigong.home.viewmodel.CertViewModel
import com.jalrelor.miaokaigong.job.MediaPreviewActivity
import com.jalrelor.miaokaigong.job.MediaPreviewArgs as PreviewMedia
import app.binding.EntCertBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.biz.BizType as IdCardSide
import app.toast.ToastUtil

/**
 * 企业实名认证
 */
class CertificationFragment : BaseFragment<EntCertBinding>() {

    /**
     * Its completeEvents flow carries the upload results that are turned into the licence or
     * authorization image.
     */
    val commonViewModel: UploadMediasViewModel by viewModels()
    /**
     * Holds the two selected images and the submit results; the click handlers and the observers
     * in observeData both read it.
     */
    private val homeViewModel: CertViewModel by viewModels()

    init {
        // 预览大图（带共享元素转场）
        val previewMedia = { media: PreviewMedia, view: ImageView ->
            val intent = MediaPreviewActivity.Starter.createIntent(requireActivity(), media)
            val options = ActivityOptions.makeSceneTransitionAnimation(
                requireActivity(),
                view,
                view.transitionName
            ).toBundle()
            startActivity(intent, options)
        }
    }

    /**
     * --------------------选择照片逻辑 start--------------------------------
     */

    private companion object {

        /**
         * 请求 media相关权限
         */
        fun requestMediaPermission(fragment: CertificationFragment, type: IdCardSide) {
            // The same launcher, tagged with the slot type, is handed to whichever permission
            // request runs, so either branch leads back to the right slot.
            val callback = BizMediaPickerLauncher(fragment, type)
            // From API 33 (TIRAMISU) the granular image and video media permissions are requested;
            // older versions use the storage permission request.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val permissions = arrayOf(
                    "android.permission.READ_MEDIA_IMAGES",
                    "android.permission.READ_MEDIA_VIDEO"
                )
                ActivityLauncher.requestPermissions(fragment, permissions, PermissionGrantedCallback(callback))
            } else {
                ActivityLauncher.requestStoragePermission(fragment, DualPermissionCallback(callback))
            }
        }
    }

    override fun initViews() {
        binding.licenceImage.setOnClickListener {
            // 营业执照
            requestMediaPermission(this, IdCardSide.BIZ_LICENSE)
        }
        binding.proxyBookImage.setOnClickListener {
            // 授权委托书
            requestMediaPermission(this, IdCardSide.PROXY_BOOK)
        }
        binding.commitButton.setOnClickListener {
            // 提交
            val licenceOk = !homeViewModel.selectedImage.value.isEmpty()
            val proxyBookOk = !homeViewModel.coverImage.value.isEmpty()
            // The combined message is checked first, so one message appears per tap; for example,
            // a licence with no authorization shows only ent_cert_empty_proxy_book.
            if (!licenceOk && !proxyBookOk) {
                val tip = getString(R.string.ent_cert_empty)
                ToastUtil.show(tip)
                return@setOnClickListener
            }
            if (!licenceOk) {
                val tip = getString(R.string.ent_cert_empty_licence)
                ToastUtil.show(tip)
                return@setOnClickListener
            }
            if (!proxyBookOk) {
                val tip = getString(R.string.ent_cert_empty_proxy_book)
                ToastUtil.show(tip)
                return@setOnClickListener
            }
            // 提交
            val name = binding.editName.text.toString().trim()
            // Runs in the view model's scope, so the submit carries on if the view goes away; its
            // outcome arrives through the reports flow.
            homeViewModel.viewModelScope.launch {
                homeViewModel.commitEntCertCoroutine(name)
            }
        }
        binding.tvTemplate.setOnClickListener(EntCertTemplateClickListener(this))
    }

    override fun observeData() {
        // A null user means there is no account to certify, so the hosting activity is closed.
        observe(AccountManager.instance.user) {
            if (it == null) {
                requireActivity().finish()
                return@observe
            }
            // Only OK and AUDITING get a message; NOT and any other level give an empty string.
            val tipText = when (it.entCertLevel) {
                CertificationLevel.OK -> context?.getString(R.string.ent_cert_ok).orEmpty()
                CertificationLevel.AUDITING -> context?.getString(R.string.ent_cert_auditing).orEmpty()
                CertificationLevel.NOT -> ""
                else -> ""
            }
            // For OK or AUDITING, the status text is shown and every child of the root after the
            // first is hidden, so the form can't be edited.
            if (it.entCertLevel == CertificationLevel.OK || it.entCertLevel == CertificationLevel.AUDITING) {
                binding.auditingText.setText(tipText)
                val auditingText = binding.auditingText
                if (auditingText.visibility != View.VISIBLE) {
                    auditingText.visibility = View.VISIBLE
                }
                // 第一个子 View 以外全部隐藏
                binding.root.children.drop(1).forEach { child ->
                    if (child.visibility != View.GONE) {
                        child.visibility = View.GONE
                    }
                }
            } else if (it.entCertLevel == CertificationLevel.NOT) {
                val auditingText = binding.auditingText
                if (auditingText.visibility != View.GONE) {
                    auditingText.visibility = View.GONE
                }
                // Resets both slots to their placeholder images when the form is shown again.
                binding.licenceImage.setImageResource(R.drawable.ent_cert_mask_licence)
                binding.proxyBookImage.setImageResource(R.drawable.ent_cert_mask_proxy_book)
                // 第一个子 View 以外全部显示
                binding.root.children.drop(1).forEach { child ->
                    if (child.visibility != View.VISIBLE) {
                        child.visibility = View.VISIBLE
                    }
                }
            }
        }

        // 初始化观察者
        commonViewModel.completeEvents
            .flowWithLifecycle(
                viewLifecycleOwner.lifecycle,
                Lifecycle.State.CREATED
            )
            .onEach { (ind, success, medias) ->
                loadingDialog?.dismiss()
                if (!success) {
                    ToastUtil.show(appContext().getString(R.string.upload_failed))
                    return@onEach
                }
                // The slot type attached when the picker was opened decides which image is set;
                // other types are ignored.
                if (ind == IdCardSide.BIZ_LICENSE) {
                    // Only the first media is used, and first() throws if the list is empty, so a
                    // successful event must carry at least one item.
                    val media = medias.first()
                    homeViewModel.viewModelScope.launch {
                        homeViewModel.setBizLicence(media)
                    }
                } else if (ind == IdCardSide.PROXY_BOOK) {
                    val media = medias.first()
                    homeViewModel.viewModelScope.launch {
                        homeViewModel.setProxyBook(media)
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // 营业执照图片
        homeViewModel.selectedImage
            .flowWithLifecycle(
                viewLifecycleOwner.lifecycle,
                Lifecycle.State.CREATED
            )
            .onEach {
                // An empty image puts the placeholder back instead of loading a URL.
                if (it.isEmpty()) {
                    binding.licenceImage.setImageResource(R.drawable.ent_cert_mask_licence)
                    return@onEach
                }
                // 加载网络图片
                val url = it.fileUrl()
                // Coil loads the file URL into the slot through RawImageViewTarget.
                binding.licenceImage.context.imageLoader.enqueue(
                    ImageRequest.Builder(binding.licenceImage.context)
                        .data(url)
                        .target(RawImageViewTarget(binding.licenceImage))
                        .apply {
                            // The 8 dp corner radius is converted to pixels with the system
                            // display metrics; for example, density 3.0 gives 24 px.
                            transformations(RoundedCornersTransformation(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, Resources.getSystem().displayMetrics)))
                        }
                        .build()
                )
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // 授权委托书图片
        homeViewModel.coverImage
            .flowWithLifecycle(
                viewLifecycleOwner.lifecycle,
                Lifecycle.State.CREATED
            )
            .onEach {
                // Works the same way as the licence observer, with the authorization placeholder.
                if (it.isEmpty()) {
                    binding.proxyBookImage.setImageResource(R.drawable.ent_cert_mask_proxy_book)
                    return@onEach
                }
                // 加载网络图片
                val url = it.fileUrl()
                binding.proxyBookImage.context.imageLoader.enqueue(
                    ImageRequest.Builder(binding.proxyBookImage.context)
                        .data(url)
                        .target(RawImageViewTarget(binding.proxyBookImage))
                        .apply {
                            transformations(RoundedCornersTransformation(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, Resources.getSystem().displayMetrics)))
                        }
                        .build()
                )
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // 初始化观察者
        homeViewModel.reports
            .flowWithLifecycle(
                viewLifecycleOwner.lifecycle,
                Lifecycle.State.CREATED
            )
            .onEach {
                // On success the account is refreshed, so the user observer above can read the new
                // certification level; on failure the second value is shown as the message.
                if (it.first) {
                    AccountManager.instance.refresh()
                } else {
                    ToastUtil.show(it.second)
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Refreshes each time the observers are set up, so the shown level comes from fresh
        // account data.
        AccountManager.instance.refresh()
    }
}
