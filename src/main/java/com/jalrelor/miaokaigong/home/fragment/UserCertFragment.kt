/*
 * Lets the user pick and upload photos of both sides of an ID card, shows them, and submits them
 * for certification. The layout also changes with the account's cert level. Tapping a card image
 * requests media permissions and hands the chosen side to a MediaPickerAction. Upload results come
 * back through commonViewModel.completeEvents and are routed by side into CertViewModel. The
 * banner and avatar flows then redraw the back and front images. After a submit, the likes flow
 * yields success or message pairs, and a success refreshes the account, which re-runs the user
 * observer. observeData ends with its own refresh so that observer gets a value when the screen
 * opens.
 */
package com.jalrelor.miaokaigong.home.fragment

import android.Manifest
import android.app.ActivityOptions
import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import androidx.core.text.HtmlCompat
import androidx.core.view.children
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.base.ActivityLauncher
import app.base.BaseFragment
import coil.imageLoader
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.comm.viewmodel.UploadMediasViewModel
import com.jalrelor.miaokaigong.core.account.AccountManager
import com.jalrelor.miaokaigong.core.account.model.CertLevel
import com.jalrelor.miaokaigong.core.account.model.User
import com.jalrelor.miaokaigong.core.extension.RawImageViewTarget
import com.jalrelor.miaokaigong.home.viewmodel.CertViewModel
import com.jalrelor.miaokaigong.home.viewmodel.submit
import com.jalrelor.miaokaigong.home.viewmodel.updateIdBehind
import com.jalrelor.miaokaigong.home.viewmodel.updateIdFront
import com.jalrelor.miaokaigong.home.fragment.PermissionListCallback as OnPermissionsCallback
import com.jalrelor.miaokaigong.home.fragment.PermissionBoolCallback as OnPermissionCallback
import com.jalrelor.miaokaigong.job.MediaPreviewActivity
import com.jalrelor.miaokaigong.job.MediaPreviewArgs
import app.binding.UserCertFragmentBinding
import app.device.DeviceUtils
import kotlinx.coroutines.launch
import app.biz.BizType as IdCardSide
import app.toast.ToastUtil

/**
 * Binding-backed fragment. BaseFragment is expected to call initViews for click wiring and
 * observeData for the flow collectors.
 */
class UserCertFragment : BaseFragment<UserCertFragmentBinding>() {

    private fun requestMediaPermission(
        side: IdCardSide
    ) {
        // One action is built per tap and carries the card side, so the permission result is tied
        // to the image that was tapped.
        val action = MediaPickerAction(this, side)
        // From API 33 (TIRAMISU) broad storage access is split into per-media permissions, so
        // images and video are requested together as a list. Older releases use the single storage
        // permission with a boolean callback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityLauncher.requestPermissions(this,
                arrayOf(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
                ),
                OnPermissionsCallback(action)
            )
        } else {
            ActivityLauncher.requestStoragePermission(this, OnPermissionCallback(action))
        }
    }

    /**
     * Both view models are scoped to this fragment by viewModels, so they survive configuration
     * changes but not leaving the fragment.
     */
    val commonViewModel by viewModels<UploadMediasViewModel>()
    private val homeViewModel by viewModels<CertViewModel>()

    /**
     * Builds a shared-element transition from the tapped ImageView using its transitionName. The
     * animation can only link views when that name is set on the view.
     */
    private val openMediaPreview: (args: MediaPreviewArgs, startView: ImageView) -> Unit =
        { args, startView ->
            val intent: Intent = MediaPreviewActivity.Starter.createIntent(requireActivity(), args)
            val options =
                ActivityOptions.makeSceneTransitionAnimation(
                    requireActivity(), startView,
                    startView.transitionName
                )
            startActivity(intent, options.toBundle())
        }

    override fun initViews() {
        // The root is forced visible before any listeners are attached. The user observer later
        // decides which of its children stay shown.
        if (binding.root.visibility != View.VISIBLE) {
            binding.root.visibility = View.VISIBLE
        }

        // Without an attached context the hint falls back to an empty string, so the hint view
        // ends up with empty text.
        val stringHint4 = context?.getString(R.string.user_cert_hint_4) ?: ""
        // Legacy mode separates block-level HTML elements with blank lines, keeping the markup in
        // the string resource formatted.
        val hint4 = HtmlCompat.fromHtml(stringHint4, HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.tvHint4.text = hint4

        binding.ivBehind.setOnClickListener {
            requestMediaPermission(IdCardSide.ID_CARD_BEHIND)
        }

        binding.ivFront.setOnClickListener {
            requestMediaPermission(IdCardSide.ID_CARD_FRONT)
        }

        binding.btnCommit.setOnClickListener {
            // Submits whatever front and back images the CertViewModel holds at that moment. The
            // outcome comes back through the likes flow.
            homeViewModel.submit()
        }
    }

    override fun observeData() {
        observe(AccountManager.instance.user) { user: User? ->
            if (user == null) {
                // A null user ends the hosting activity, since this screen has nothing to show
                // without an account.
                requireActivity().finish()
            } else {
                when (user.certLevel) {
                    CertLevel.OK -> {
                        binding.tvAuditing.text = context?.getString(R.string.user_cert_ok) ?: ""
                        if (binding.tvAuditing.visibility != View.VISIBLE) {
                            binding.tvAuditing.visibility = View.VISIBLE
                        }

                        // drop(1) skips the root's first child, so that child keeps its current
                        // visibility while every later child is hidden.
                        binding.root.children.drop(1).forEach { view ->
                            if (view.visibility != View.GONE) {
                                view.visibility = View.GONE
                            }
                        }
                    }
                    CertLevel.AUDITING -> {
                        binding.tvAuditing.text =
                            context?.getString(R.string.user_cert_auditing) ?: ""
                        if (binding.tvAuditing.visibility != View.VISIBLE) {
                            binding.tvAuditing.visibility = View.VISIBLE
                        }

                        // Same hiding as the OK branch. Only the status text differs between these
                        // two levels.
                        binding.root.children.drop(1).forEach { view ->
                            if (view.visibility != View.GONE) {
                                view.visibility = View.GONE
                            }
                        }
                    }
                    // An uncertified user gets the placeholder card images back and every child
                    // after the first shown again, undoing the OK or AUDITING layout.
                    CertLevel.NOT -> {
                        if (binding.tvAuditing.visibility != View.GONE) {
                            binding.tvAuditing.visibility = View.GONE
                        }
                        binding.ivBehind.setImageResource(R.drawable.user_cert_ic_id_card_behind)
                        binding.ivFront.setImageResource(R.drawable.user_cert_ic_id_card_front)

                        binding.root.children.drop(1).forEach { view ->
                            if (view.visibility != View.VISIBLE) {
                                view.visibility = View.VISIBLE
                            }
                        }
                    }
                    else -> {
                    }
                }
            }
        }

        // Each flow below is collected only while the view lifecycle is at least CREATED.
        val completeEvents = commonViewModel.completeEvents
        val completeEventsOwner = viewLifecycleOwner
        completeEventsOwner.lifecycleScope.launch {
            completeEvents.flowWithLifecycle(
                completeEventsOwner.lifecycle, Lifecycle.State.CREATED
            ).collect { (side, result, list) ->
                loadingDialog?.dismiss()
                // Every event first dismisses the loading dialog. A failed upload only shows a
                // toast. A successful one must carry a non-empty list, because first() throws
                // NoSuchElementException otherwise. Events for any other side are dropped
                // silently.
                when {
                    !result -> {
                        ToastUtil.show(
                            DeviceUtils.getAppContext().getString(R.string.upload_failed)
                        )
                    }
                    side == IdCardSide.ID_CARD_BEHIND -> {
                        homeViewModel.updateIdBehind(list.first())
                    }
                    side == IdCardSide.ID_CARD_FRONT -> {
                        homeViewModel.updateIdFront(list.first())
                    }
                }
            }
        }

        val banner = homeViewModel.banner
        val bannerOwner = viewLifecycleOwner
        bannerOwner.lifecycleScope.launch {
            banner.flowWithLifecycle(
                bannerOwner.lifecycle, Lifecycle.State.CREATED
            ).collect { media ->
                if (media.isEmpty()) {
                    // An empty media value restores the back-side placeholder instead of loading a
                    // URL.
                    binding.ivBehind.setImageResource(R.drawable.user_cert_ic_id_card_behind)
                } else {
                    val imageView = binding.ivBehind
                    val imageLoader = imageView.context.imageLoader
                    // Converts 8dp to pixels with the system display metrics. For example, at
                    // density 3.0 the corner radius becomes 24px.
                    val radius = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 8f, Resources.getSystem().displayMetrics
                    )
                    val request = ImageRequest.Builder(imageView.context)
                        .data(media.fileUrl())
                        .target(RawImageViewTarget(imageView))
                        .transformations(RoundedCornersTransformation(radius))
                        .build()
                    // Coil loads asynchronously. A later emission enqueues a new request into the
                    // same ImageView target.
                    imageLoader.enqueue(request)
                }
            }
        }

        val avatar = homeViewModel.avatar
        val avatarOwner = viewLifecycleOwner
        avatarOwner.lifecycleScope.launch {
            avatar.flowWithLifecycle(
                avatarOwner.lifecycle, Lifecycle.State.CREATED
            ).collect { media ->
                if (media.isEmpty()) {
                    // Mirrors the banner collector, but for the front-side image and its
                    // placeholder.
                    binding.ivFront.setImageResource(R.drawable.user_cert_ic_id_card_front)
                } else {
                    val imageView = binding.ivFront
                    val imageLoader = imageView.context.imageLoader
                    val radius = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 8f, Resources.getSystem().displayMetrics
                    )
                    val request = ImageRequest.Builder(imageView.context)
                        .data(media.fileUrl())
                        .target(RawImageViewTarget(imageView))
                        .transformations(RoundedCornersTransformation(radius))
                        .build()
                    imageLoader.enqueue(request)
                }
            }
        }

        val likes = homeViewModel.likes
        val likesOwner = viewLifecycleOwner
        likesOwner.lifecycleScope.launch {
            likes.flowWithLifecycle(
                likesOwner.lifecycle, Lifecycle.State.CREATED
            ).collect { (success, message) ->
                if (success) {
                    // A refresh pushes a new user into the observer above, which switches the
                    // layout once the cert level changes.
                    AccountManager.instance.refresh()
                } else {
                    ToastUtil.show(message)
                }
            }
        }

        // Runs after all collectors are registered, so the first user emission reaches the
        // observer.
        AccountManager.instance.refresh()
    }

}
