/*
 * Shows a name card held by an activity-scoped NameCardViewModel and lets the user edit it, with
 * media and avatar uploads going through a shared UploadMediasViewModel. initViews wires click
 * listeners and a three-column media grid. onLazyInit registers observers and flow collectors for
 * the card, the pickers, publish results, update results and upload events, then calls loadCard
 * last, so the first card emission lands on views that are already wired. Each card emission
 * rebuilds both the media adapter and commViewModel.successItems; a finished NAME_CARD upload
 * sends that whole list back through updateMedias. A finished avatar upload chains into
 * updateCard, and the id it returns is kept in avatarRequestId to pick out the matching update
 * result.
 */
package com.jalrelor.miaokaigong.namecard.fragment

import adapter.MediaAdapter
import android.app.ActivityOptions
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import coil.imageLoader
import coil.request.ImageRequest
import coil.size.Scale
import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.comm.arch.BaseListenerFragment
import com.jalrelor.miaokaigong.comm.viewmodel.UploadMediasViewModel
import com.jalrelor.miaokaigong.comm.provider.LocChoice
import com.jalrelor.miaokaigong.core.extension.RawImageViewTarget
import com.jalrelor.miaokaigong.core.model.Image
import com.jalrelor.miaokaigong.core.model.Video
import com.jalrelor.miaokaigong.job.MediaPreviewActivity
import com.jalrelor.miaokaigong.job.MediaPreviewArgs
import com.jalrelor.miaokaigong.namecard.model.RequestUpdateMedias
import com.jalrelor.miaokaigong.namecard.model.RequestUpdateNameCard
import com.jalrelor.miaokaigong.namecard.viewmodel.NameCardViewModel
import app.binding.FragmentNameCardBinding
import app.text.HtmlText
import android.content.res.Resources
import android.util.TypedValue
import coil.transform.RoundedCornersTransformation
import com.jalrelor.miaokaigong.core.util.span.buildSpan
import com.jalrelor.miaokaigong.core.widget.setBackListener
import com.jalrelor.miaokaigong.core.widget.setTitleRes
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import enums.CardState
import app.toast.ToastUtil
import app.biz.BizType
import app.biz.BizType as ProfileBizType
import app.device.AppContext
import app.device.DateFormats
import java.util.Date

class NameCardFragment : BaseListenerFragment<FragmentNameCardBinding>() {

    companion object {
        /**
         * Starting value of avatarRequestId, held until the first avatar upload completes and
         * updateCard returns a real id.
         */
        const val DEFAULT_REQUEST_ID = 0
    }

    /**
     * Both view models are scoped to the host activity, so their state and event streams outlive
     * this fragment's view and are shared with other fragments in the same activity.
     */
    val nameCardViewModel by activityViewModels<NameCardViewModel>()
    val commViewModel by activityViewModels<UploadMediasViewModel>()

    /**
     * Created once per fragment instance rather than per view, so its lists persist across view
     * recreation until the next card emission replaces them.
     */
    val mediaAdapter = MediaAdapter()

    /**
     * Marks previewLaunched before leaving, then opens the preview with a shared-element
     * transition keyed on the clicked thumbnail's transitionName.
     */
    val mediaClickHandler = object : (MediaPreviewArgs, ImageView) -> Unit {
        override fun invoke(preview: MediaPreviewArgs, clicked: ImageView) {
            previewLaunched = true
            val intent = MediaPreviewActivity.Starter.createIntent(requireActivity(), preview)
            val options = ActivityOptions.makeSceneTransitionAnimation(
                requireActivity(),
                clicked,
                clicked.transitionName
            ).toBundle()
            startActivity(intent, options)
        }

    }

    /** 当前正在进行的头像上传任务 ID。 */
    var avatarRequestId = DEFAULT_REQUEST_ID

    /** 是否已跳转到媒体预览页 */
    var previewLaunched = false

    /**
     * Pinning counts as active only when isTop is true and an end time is present; for example,
     * isTop true with a null endTime takes the not-pinned branch and shows the pin button again.
     */
    fun updatePinState(isTop: Boolean, endTime: Date?) {
        val isPinEffective = isTop && endTime != null
        if (isPinEffective) {
            // 置顶生效中
            binding.tvPinDesc.setTypeface(null, Typeface.NORMAL)
            // The resource string is parsed as HTML after the end time is formatted to minute
            // precision and inserted into it.
            val tip = HtmlText.fromHtml(
                context?.getString(
                    R.string.name_card_pin_end_time,
                    DateFormats.dateTimeMinuteFormat.format(endTime)
                ).orEmpty()
            )
            binding.tvPinDesc.text = tip
            val color = Color.parseColor("#6FD954")
            binding.btnPin.setTextColor(color)
            binding.btnPin.text = context?.getString(R.string.name_card_already_pin).orEmpty()
        } else {
            // The non-pinned description is bold; the pinned branch resets it to normal, so both
            // branches must set the typeface because views are reused across emissions.
            binding.tvPinDesc.setTypeface(null, Typeface.BOLD)
            binding.tvPinDesc.text =
                context?.getString(R.string.name_card_pin_desc).orEmpty()
            val color = Color.parseColor("#F9655A")
            binding.btnPin.setTextColor(color)
            binding.btnPin.text = context?.getString(R.string.name_card_button_pin).orEmpty()
        }
    }

    /**
     * 主动关闭页面
     */
    override fun onBackPressedFallback() {
        // Finishes the whole activity instead of popping this fragment.
        requireActivity().finish()
    }

    override fun initViews() {
        // Turns the back callback on from the start, so a back press goes through the fragment's
        // fallback rather than the default handling.
        backPressedCallback.isEnabled = true
        // Turning off clipToPadding lets children draw into padding that the window-insets
        // listener on the next line may apply.
        binding.layoutRoot.setClipToPadding(false)
        ViewCompat.setOnApplyWindowInsetsListener(binding.layoutRoot, WindowInsetsPaddingListener())
        // ClickableSpan needs LinkMovementMethod to receive touches; tvRateHint gets a clickable
        // span in onLazyInit.
        binding.tvRateHint.movementMethod = LinkMovementMethod.getInstance()
        binding.tvDesc.movementMethod = LinkMovementMethod.getInstance()
        // The policy text is built from PolicyTextBuilder, which receives this fragment.
        binding.tvPolicy.buildSpan(PolicyTextBuilder(this))
        binding.toolbar.setTitleRes(R.string.name_card_toolbar_title)
        binding.toolbar.setBackListener(ToolbarBackHandler(this))

        binding.ivAvatar.setOnClickListener(AvatarPickClickListener(this))
        binding.btnEditName.setOnClickListener(OpenFirstPageClickListener(this))
        binding.btnEditIntro.setOnClickListener(NavigationClickListener(this))
        binding.btnPublish.setOnClickListener(PublishToggleClickListener(this))
        binding.groupMainWorkType.setOnClickListener(AgeRangeClickListener(this))
        binding.groupWorkAge.setOnClickListener(RegionCodeClickListener(this))
        binding.groupSecWorkType.setOnClickListener(AreaPickerClickListener(this))
        binding.groupWantLoc.setOnClickListener(RegionNameClickListener(this))
        binding.btnViewCert.setOnClickListener(CertificationClickListener(this))
        binding.btnPin.setOnClickListener(NameCardPinClickListener(this))

        // Adding a project, viewing more projects and tapping the arrow all open the same second
        // page.
        listOf(
            binding.btnAddProject, binding.btnMoreProject, binding.ivProjArrow
        ).forEach { it.setOnClickListener(OpenSecondPageClickListener(this)) }

        // The grid disables its own vertical scrolling, so the enclosing page scrolls and the grid
        // lays out all of its rows.
        binding.mediasListView.adapter = mediaAdapter
        (binding.mediasListView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
        // A three-column grid that never scrolls vertically (the page scrolls).
        binding.mediasListView.layoutManager = object : GridLayoutManager(requireActivity(), 3) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        // A limit of nine fills three rows of the three-column grid; each property change is
        // followed by a full refresh.
        mediaAdapter.maxSelectable = 9
        mediaAdapter.notifyDataSetChanged()
        mediaAdapter.showAddButton = true
        mediaAdapter.notifyDataSetChanged()
        // Tap, long press and add button are each handled by a separate object that holds this
        // fragment.
        mediaAdapter.onMediaClick = MediaThumbnailLoader(this)
        mediaAdapter.onMediaLongClick = MediaRemovalHandler(this)
        mediaAdapter.onAddClick = MediaPermissionRequest(this)

    }

    /**
     * Runs once per lazy init; every observer and collector is registered before loadCard is
     * called at the end.
     */
    override fun onLazyInit() {
        observe(nameCardViewModel.card) { card ->
            val currentRate = binding.viewRate.rate
            // The progress view only updates when the rate changed, after a 500 ms delay on the
            // fragment's lifecycleScope; for example, a current 0.3 and a new 0.5 set 0.5 half a
            // second later.
            if (currentRate != card.fullRate) {
                lifecycleScope.launch {
                    delay(500)
                    binding.viewRate.rate = card.fullRate
                }
            }
            // fullRate is treated as a fraction: 0.456 becomes 45 and then "45%", and 1.2 becomes
            // 120, is capped to 100 and gives "100%", which selects the finished hint below.
            val rateVal = (card.fullRate * 100).toInt().coerceAtMost(100).toString() + "%"
            binding.tvFullRate.text =
                context?.getString(R.string.name_card_current_rate, rateVal).orEmpty()
            // 完整度
            if (rateVal == "100%") {
                binding.tvRateHint.setText(R.string.name_card_rate_hint_ok)
            } else {
                // When a color cannot be resolved because the fragment is detached, 0 is used
                // instead.
                binding.tvRateHint.buildSpan { builder ->
                    builder.append(R.string.name_card_rate_hint_p1)
                    builder.textColor = this@NameCardFragment.context?.let {
                        ContextCompat.getColor(it, R.color.name_card_rate_hint_normal)
                    } ?: 0
                    builder.append(R.string.name_card_rate_hint_p2)
                    builder.clickSpan = object : ClickableSpan() {
                        override fun updateDrawState(ds: TextPaint) {
                            ds.color = this@NameCardFragment.context?.let {
                                ContextCompat.getColor(it, R.color.name_card_rate_hint_clickable)
                            } ?: 0
                            ds.isUnderlineText = false
                        }

                        override fun onClick(widget: View) {
                            ToastUtil.show("TODO")
                        }
                    }
                }
            }

            // 基础信息
            val avatarUrl = card.avatarUrl
            // An empty URL loads the local placeholder drawable; only a real URL gets 8dp rounded
            // corners.
            val avatarData: Any = if (avatarUrl.isEmpty()) R.drawable.namecard_ic_set_avatar else avatarUrl
            val ivAvatar = binding.ivAvatar
            val imageLoader = ivAvatar.context.imageLoader
            val builder = ImageRequest.Builder(ivAvatar.context)
                .data(avatarData)
                .target(RawImageViewTarget(ivAvatar))
                .scale(Scale.FILL)
            if (avatarUrl.isNotEmpty()) {
                // 8dp is converted with the system display metrics rather than this view's
                // context.
                val radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, Resources.getSystem().displayMetrics)
                builder.transformations(RoundedCornersTransformation(radius, radius, radius, radius))
            }
            // enqueue is asynchronous, so the image arrives after the rest of the card is bound.
            imageLoader.enqueue(builder.build())
            binding.tvName.text = card.name
            binding.tvDesc.text = run {
                val age = card.age
                val workAge = card.workAge
                // Only positive values count: age 30 with workAge 0 picks the age-only string, and
                // both null or zero leave the description empty.
                if ((age != null && age > 0) && (workAge != null && workAge > 0)) {
                    context?.getString(R.string.name_card_desc_age_and_work_age, age, workAge).orEmpty()
                } else if (age != null && age > 0) {
                    context?.getString(R.string.name_card_desc_only_age, age).orEmpty()
                } else if (workAge != null && workAge > 0) {
                    context?.getString(R.string.name_card_desc_only_work_age, workAge).orEmpty()
                } else ""
            }
            binding.tvIntro.text = card.intro.trim()
            binding.tvPhone.text = card.phone
            binding.tvPhone.isSelected = true
            val projects = card.projects
            // Only the first project is shown; an empty list shows the hint and hides the project
            // item instead.
            if(projects.isEmpty()){
                if(binding.tvProjectHint.visibility != View.VISIBLE){
                    binding.tvProjectHint.visibility = View.VISIBLE
                }
                if(binding.layoutProjItem.root.visibility != View.GONE){
                    binding.layoutProjItem.root.visibility = View.GONE
                }
            }else{
                if(binding.tvProjectHint.visibility != View.GONE){
                    binding.tvProjectHint.visibility = View.GONE
                }
                if(binding.layoutProjItem.root.visibility != View.VISIBLE){
                    binding.layoutProjItem.root.visibility = View.VISIBLE
                }
                val project = projects.first()
                binding.layoutProjItem.tvProjectName.text = project.name
                binding.layoutProjItem.tvProjectDesc.text = project.desc
                // A missing end time leaves the field blank instead of failing.
                binding.layoutProjItem.tvProjectEndTime.text = project.endTime?.run(DateFormats.dateFormat::format) ?: ""
                // Empty parts are dropped before joining, so the parts "A", "" and "C" give "A C".
                listOf(
                    project.proName,
                    project.cityName,
                    project.areaName,
                ).filter(String::isNotEmpty).joinToString(" ").also {
                    binding.layoutProjItem.tvProjectLoc.text = it
                }

            }

            // The when covers the three CardState values, so the button text follows each state.
            binding.btnPublish.text = when(card.cardState){

                CardState.PUBLISHED -> {
                    context?.getString(R.string.name_card_btn_publish_revert).orEmpty()
                }
                CardState.CLOSED -> {
                    context?.getString(R.string.name_card_btn_publish).orEmpty()
                }
                CardState.AUDITING -> {
                    context?.getString(R.string.name_card_btn_publish_auditing).orEmpty()
                }
            }
            // Outside CLOSED the policy box stays checked and cannot be toggled;
            // publishResultsFlow updates its clickability later.
            binding.cbPolicy.isChecked = card.cardState != CardState.CLOSED
            binding.cbPolicy.isClickable = card.cardState == CardState.CLOSED

            // Both media lists are replaced wholesale on every card emission, images first and
            // then videos. commViewModel.successItems is filled here so that a later upload result
            // rebuilds the full list.
            commViewModel.successItems.clear()
            val images = card.images
            val videos = card.videos
            // Images come first, then videos, matching the order the adapter keeps them in.
            val medias = images + videos
            commViewModel.successItems.addAll(medias)
            mediaAdapter.images.clear()
            mediaAdapter.videos.clear()
            mediaAdapter.images.addAll(images)
            mediaAdapter.videos.addAll(videos)
            mediaAdapter.notifyDataSetChanged()

            // The pin display is refreshed on every card emission.
            updatePinState(card.top, card.topEndTime)

        }

        observe(nameCardViewModel.location) { choice ->
            val (from, to) = choice ?: (LocChoice.EMPTY to LocChoice.EMPTY)
            val emptyChoice = !from.isValid()
            if (emptyChoice) {
                binding.tvWantLoc.text = context?.getString(R.string.name_card_pls_choose_hint).orEmpty()
                binding.tvWantLoc.isSelected = false
            } else {
                binding.tvWantLoc.text = "${from.name}/${to.name}"
                binding.tvWantLoc.isSelected = true
            }
        }

        // Same rule as location, but the emitted pair is destructured directly.
        observe(nameCardViewModel.secWorkType) { (from, to) ->
            val emptyChoice = !from.isValid()
            if (emptyChoice) {
                binding.tvSecWorkType.text = context?.getString(R.string.name_card_pls_choose_hint).orEmpty()
                binding.tvSecWorkType.isSelected = false
            } else {
                binding.tvSecWorkType.text = "${from.name}/${to.name}"
                binding.tvSecWorkType.isSelected = true
            }
        }

        // The value from cardVersion fills the work-age field; zero or below shows the choose
        // hint.
        observe(nameCardViewModel.cardVersion) { age ->
            if(age <= 0){
                binding.tvWorkAge.text = context?.getString(R.string.name_card_pls_choose_hint).orEmpty()
                binding.tvWorkAge.isSelected = false
            }else{
                binding.tvWorkAge.text = age.toString()
                binding.tvWorkAge.isSelected = true
            }
        }


        // A null choice shows the hint; otherwise the name of the second element of the pair is
        // shown.
        observe(nameCardViewModel.majorWorkType) { choice ->
            if(choice == null){
                binding.tvMainWorkType.text = context?.getString(R.string.name_card_pls_choose_hint).orEmpty()
                binding.tvMainWorkType.isSelected = false
            }else{
                binding.tvMainWorkType.text = choice.second.name
                binding.tvMainWorkType.isSelected = true
            }
        }

        // 以下数据流在视图生命周期至少处于 CREATED 时收集
        viewLifecycleOwner.let { owner ->
            owner.lifecycleScope.launch {
                // Each publish result closes the loading dialog whatever its outcome, re-derives
                // the checkbox lock from the returned state and toasts only on failure.
                nameCardViewModel.publishResultsFlow
                    .flowWithLifecycle(owner.lifecycle, Lifecycle.State.CREATED)
                    .collect { (isSuccess, message, state) ->
                        loadingDialog?.dismiss()
                        binding.cbPolicy.isClickable = state == CardState.CLOSED
                        if (!isSuccess) {
                            ToastUtil.show(message)
                        }
                    }
            }
        }

        viewLifecycleOwner.let { owner ->
            owner.lifecycleScope.launch {
                // Successful uploads are appended to the grid only when they belong to the
                // name-card upload type.
                commViewModel.successEvents
                    .flowWithLifecycle(owner.lifecycle, Lifecycle.State.CREATED)
                    .collect { (type, media) ->
                        if (type == BizType.NAME_CARD) {
                            mediaAdapter.addMedia(media)
                        }
                    }
            }
        }

        viewLifecycleOwner.let { owner ->
            owner.lifecycleScope.launch {
                commViewModel.failureEvents
                    .flowWithLifecycle(owner.lifecycle, Lifecycle.State.CREATED)
                    .collect { (type, message) ->
                        if (type == BizType.NAME_CARD) {
                            ToastUtil.show(message)
                        }
                    }
            }
        }

        viewLifecycleOwner.let { owner ->
            owner.lifecycleScope.launch {
                // Completion events split by type: name-card uploads resync the media list and
                // avatar uploads either report failure or start a card update.
                commViewModel.completeEvents
                    .flowWithLifecycle(owner.lifecycle, Lifecycle.State.CREATED)
                    .collect { (type, isSuccess, uploaded) ->
                        if (type == BizType.NAME_CARD) {
                            // Sends the whole current media list, split into images and videos,
                            // not just the items in this upload. So commViewModel.successItems must
                            // mirror what the card currently holds.
                            val allMedias = commViewModel.successItems
                            val medias = RequestUpdateMedias(
                                allMedias.filterIsInstance<Image>(),
                                allMedias.filterIsInstance<Video>()
                            )
                            // The media update runs even if isSuccess is false, since this branch
                            // does not check it.
                            nameCardViewModel.updateMedias(medias)
                        } else if (type == ProfileBizType.AVATAR) {
                            if (!isSuccess) {
                                loadingDialog?.dismiss()
                                ToastUtil.show(AppContext.get().getString(R.string.home_mine_update_avatar_failed))
                            } else {
                                // The avatar URL comes from the first uploaded file; the returned
                                // id lets the collector on updateResultsFlow recognize this
                                // particular update.
                                avatarRequestId = nameCardViewModel.updateCard(
                                    RequestUpdateNameCard(avatar = uploaded.first().fileUrl())
                                )
                            }
                        }
                    }
            }
        }

        viewLifecycleOwner.let { owner ->
            owner.lifecycleScope.launch {
                // Each emission closes the loading dialog whatever its outcome and shows the
                // message only on failure.
                nameCardViewModel._cardState
                    .flowWithLifecycle(owner.lifecycle, Lifecycle.State.CREATED)
                    .collect { (isSuccess, message) ->
                        loadingDialog?.dismiss()
                        if (!isSuccess) {
                            ToastUtil.show(message)
                        }
                    }
            }
        }

        viewLifecycleOwner.let { owner ->
            owner.lifecycleScope.launch {
                nameCardViewModel.updateResultsFlow
                    .flowWithLifecycle(owner.lifecycle, Lifecycle.State.CREATED)
                    .collect { (isSuccess, _, uid) ->
                        if (uid == avatarRequestId) {
                            loadingDialog?.dismiss()
                            if (!isSuccess) {
                                ToastUtil.show(AppContext.get().getString(R.string.home_mine_update_avatar_failed))
                            }
                        }
                    }
            }
        }

        // Called after every observer and collector has been set up, so the first results have
        // receivers.
        nameCardViewModel.loadCard()

    }

}
