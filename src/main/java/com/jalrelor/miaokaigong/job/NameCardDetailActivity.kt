/*
 * Shows the name card detail screen for a uid passed in the launch intent. observeData checks the
 * uid and stores it in the detail view model. It then binds the detail data to
 * NameCardDetailBinder, starts the fetch, and collects the event, star and unstar flows. initViews
 * sets up an edge-to-edge window, the toolbar, the project, certificate and media lists, and the
 * buttons, handing each callback to a helper class that gets this activity. Pressing back returns
 * detailResult to the caller.
 */
package com.jalrelor.miaokaigong.job

import android.app.ActivityOptions
import android.content.Intent
import android.os.Build
import android.widget.ImageView
import androidx.activity.viewModels
import android.content.res.Resources
import android.util.TypedValue
import androidx.core.os.bundleOf
import androidx.core.view.WindowCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.launch
import adapter.CertAdapter
import adapter.MediaAdapter2
import adapter.ProjectAdapter
import app.base.BaseBindingActivity
import app.binding.NameCardDetailBinding
import app.decoration.GridSpaceItemDecoration
import app.decoration.HorizontalSpaceItemDecoration
import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.contactrecord.viewmodel.ContactRecordViewModel
import com.jalrelor.miaokaigong.core.widget.setBackListener
import com.jalrelor.miaokaigong.core.widget.setTitleRes
import com.jalrelor.miaokaigong.job.viewmodel.FetchNameCardContinuation
import com.jalrelor.miaokaigong.job.viewmodel.NameCardDetailViewModel
import com.jalrelor.miaokaigong.star.viewmodel.StarViewModel

/**
 * Intent extra key for the uid: Starter writes it and observeData reads it.
 */
private const val EXTRA_UID = "extra_uid"

/**
 * Result extra key under which detailResult is parcelled on back press.
 */
private const val EXTRA_NAME_CARD_DETAIL_RESULT = "name_card_detail_result"

class NameCardDetailActivity : BaseBindingActivity<NameCardDetailBinding>() {

    val nameCardViewModel by viewModels<NameCardDetailViewModel>()

    /**
     * Assigned without `by`, so this field holds the Lazy wrapper, and callers must read `.value`
     * to get the view model.
     */
    val contactRecordViewModel = viewModels<ContactRecordViewModel>()

    val starViewModel by viewModels<StarViewModel>()

    val projectAdapter = ProjectAdapter()

    val certAdapter = CertAdapter()

    val mediaAdapter = MediaAdapter2()

    /**
     * Opens MediaPreviewActivity with a shared-element transition from the tapped image, matched
     * by the image's transitionName.
     */
    val mediaClick = { args: MediaPreviewArgs, imageView: ImageView ->
        val intent = MediaPreviewActivity.Starter.createIntent(this@NameCardDetailActivity, args)
        val options = ActivityOptions.makeSceneTransitionAnimation(
            this@NameCardDetailActivity,
            imageView,
            imageView.transitionName
        )
        startActivity(intent, options.toBundle())
    }

    /**
     * One instance for the activity's lifetime, constructed with 0; onBackPressedFallback puts
     * this same object into the result intent.
     */
    val detailResult = NameCardDetailResult(0)

    override fun onBackPressedFallback() {
        // The code is RESULT_CANCELED even here, so the caller has to read the extra rather than
        // rely on the result code.
        setResult(RESULT_CANCELED, Intent().putExtras(bundleOf(EXTRA_NAME_CARD_DETAIL_RESULT to detailResult)))
        finish()
    }

    override fun observeData() {
        // getIntExtra returns 0 when the extra is missing, and takeIf turns 0 or any negative uid
        // into null. checkNotNull then throws IllegalStateException("need uid"), so an intent
        // built without Starter, or with uid 0, crashes here.
        checkNotNull(intent.getIntExtra(EXTRA_UID, 0).takeIf { it > 0 }) { "need uid" }.also {
            nameCardViewModel.selectedIndex = it
        }
        observe(nameCardViewModel.nameCardDetail, NameCardDetailBinder(this))
        // Launched after selectedIndex is set, so the fetch sees the uid. It runs in
        // viewModelScope, which is cancelled only when the view model is cleared.
        nameCardViewModel.viewModelScope.launch { FetchNameCardContinuation(nameCardViewModel).fetch() }

        val stateObserver = NameCardStateObserver(this)
        // flowWithLifecycle at CREATED collects while the activity is at least created and stops
        // once it is destroyed.
        lifecycleScope.launch {
            nameCardViewModel.events.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
                .collect { stateObserver(it) }
        }

        val starResultHandler = NameCardStarResultHandler(this)
        lifecycleScope.launch {
            starViewModel.starStates.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
                .collect { starResultHandler(it) }
        }

        val starToggleHandler = NameCardStarToggleHandler(this)
        lifecycleScope.launch {
            starViewModel.unStarStates.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
                .collect { starToggleHandler(it) }
        }
    }

    override fun initViews() {
        // Draw behind the system bars
        val window = window
        // Lets content draw behind the status and navigation bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // This property exists only from API 29 (Q), hence the version check.
            window.isNavigationBarContrastEnforced = false
        }
        setupSystemBars()
        binding.toolbar.setTitleRes(R.string.name_card_detail_toolbar_title)
        binding.toolbar.setBackListener(NameCardRefreshHandler(this))

        binding.projectList.adapter = projectAdapter
        // Reporting no vertical scroll means this list never takes vertical drags for itself.
        binding.projectList.layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically() = false
        }
        binding.btnProjectMore.setOnClickListener(NameCardDetailClickListener(this))

        certAdapter.onCertClick = CertImageLoader(this)
        binding.certList.adapter = certAdapter
        // Two-column grid that also reports no vertical scroll.
        binding.certList.layoutManager = object : GridLayoutManager(this, 2) {
            override fun canScrollVertically() = false
        }
        // Spacing is 20dp and 24dp converted with the system display metrics; at density 3.0 they
        // become 60px and 72px.
        binding.certList.addItemDecoration(
            GridSpaceItemDecoration(
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, Resources.getSystem().displayMetrics).toInt(),
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24f, Resources.getSystem().displayMetrics).toInt()
            )
        )

        mediaAdapter.onImageClick = NameCardImageLoader(this)
        mediaAdapter.onVideoClick = NameCardVideoLoader(this)
        binding.mediaList.adapter = mediaAdapter
        binding.mediaList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // 12dp gap between media items, for example 36px at density 3.0.
        binding.mediaList.addItemDecoration(HorizontalSpaceItemDecoration(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, Resources.getSystem().displayMetrics).toInt()))

        binding.btnContact.setOnClickListener(NameCardCallClickListener(this))
        binding.btnStar.setOnClickListener(NameCardFavoriteClickListener(this))
    }

    object Starter {
        /**
         * The uid must be positive, or observeData throws on launch.
         */
        fun createIntent(activity: FragmentActivity, uid: Int) =
            Intent(activity, NameCardDetailActivity::class.java).apply {
                putExtra(EXTRA_UID, uid)
            }
    }
}
