/*
 * Shows one job's detail screen: a list of related jobs whose header carries the job's details and
 * a three-column media grid, plus star and contact buttons. initViews builds the views and
 * attaches handler objects that receive this activity. observeData reads the job id from the
 * intent, starts loading, and routes live data and view-model flows into those handlers.
 * headerBinding is lateinit and is assigned only in initViews, so any code that reads it must run
 * after that method. A back press returns resultHolder to the caller through setResult.
 */
package com.jalrelor.miaokaigong.job

import android.app.ActivityOptions
import android.content.Intent
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.WindowCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.base.BaseBindingActivity
import app.binding.JobDetailActivityBinding
import app.binding.JobDetailHeaderBinding
import app.decoration.JobDividerDecoration
import adapter.MediaAdapter
import adapter.RelatedJobsAdapter
import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.core.widget.setBackListener
import com.jalrelor.miaokaigong.core.widget.setTitleRes
import com.jalrelor.miaokaigong.contactrecord.viewmodel.ContactRecordViewModel
import com.jalrelor.miaokaigong.star.viewmodel.StarViewModel
import com.jalrelor.miaokaigong.job.viewmodel.JobDetailViewModel
import kotlinx.coroutines.launch

class JobDetailActivity : BaseBindingActivity<JobDetailActivityBinding>() {
    val jobViewModel: JobDetailViewModel by viewModels()
    /**
     * Unlike the view models above it, this one is not delegated with `by`, so the field holds a
     * Lazy and callers must read `.value` to get the view model.
     */
    val contactRecordViewModel = viewModels<ContactRecordViewModel>()
    val starViewModel: StarViewModel by viewModels()
    val jobAdapter = RelatedJobsAdapter()
    /**
     * Created on first access in initViews on the main thread, so the unsynchronized NONE mode is
     * enough.
     */
    private val layoutManager by lazy(LazyThreadSafetyMode.NONE) { LinearLayoutManager(this) }
    lateinit var headerBinding: JobDetailHeaderBinding
    val gridAdapter = MediaAdapter()

    /**
     * Sent back to the caller under the "job_detail_result" key when the user leaves with back.
     */
    val resultHolder = JobDetailResult(0)

    // 打开媒体预览，并以被点击的图片做共享元素转场
    val previewMedia: (MediaPreviewArgs, ImageView) -> Unit = { media, view ->
        val intent = MediaPreviewActivity.Starter.createIntent(this, media)
        val options = ActivityOptions.makeSceneTransitionAnimation(
            this, view, view.transitionName,
        )
        startActivity(intent, options.toBundle())
    }

    override fun initViews() {
        // Lets the layout draw behind the status and navigation bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // This property exists only from API 29 (Q), hence the guard. Setting it false stops
            // the system drawing a contrast scrim behind the navigation bar.
            window.isNavigationBarContrastEnforced = false
        }
        setupSystemBars()

        // Inflated without a parent because it is handed to the adapter as a header view below.
        headerBinding = JobDetailHeaderBinding.inflate(layoutInflater)
        binding.toolbar.setTitleRes(R.string.job_detail_toolbar_title)

        binding.toolbar.setBackListener(JobDetailBackClick(this))

        val relatedJobs = binding.relatedJobs
        relatedJobs.layoutManager = layoutManager
        relatedJobs.adapter = jobAdapter

        val divider = JobDividerDecoration(relatedJobs.context)
        val dividerDrawable = ContextCompat.getDrawable(relatedJobs.context, R.drawable.job_detail_list_divider)
        // Throws IllegalArgumentException if the drawable resource cannot be resolved, so a
        // missing divider fails at startup.
        requireNotNull(dividerDrawable) { "Drawable cannot be null." }
        divider.setDrawable(dividerDrawable)
        relatedJobs.addItemDecoration(divider)
        (relatedJobs.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // 配置加载更多
        jobAdapter.loadMoreModule.apply {
            // Load more is enabled but not automatic; each request is forwarded to
            // jobViewModel.loadMore().
            this.isEnableLoadMore = true
            this.isAutoLoadMore = false
            this.preLoadNumber = 10
            setOnLoadMoreListener { jobViewModel.loadMore() }
        }

        // 设置点击回调函数，处理点击具体工单
        jobAdapter.onJobClick = JobDetailWorkerClick(this)

        // 把详情头部放到列表头部容器的第 0 位：已有头部则替换，否则插入
        val header = headerBinding.root
        jobAdapter.setHeaderView(header)

        // Share and report have no listeners: both buttons are hidden at the end of this method.
        binding.starButton.setOnClickListener(JobDetailFavoriteClickListener(this))
        binding.contactButton.setOnClickListener(JobDetailCallClickListener(this))

        // Vertical scrolling is disabled so the grid inside the header does not scroll on its own;
        // the outer related-jobs list handles all scrolling.
        headerBinding.mediasListView.layoutManager = object : GridLayoutManager(this@JobDetailActivity, 3) {
            override fun canScrollVertically(): Boolean = false
        }

        (headerBinding.mediasListView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        headerBinding.mediasListView.adapter = gridAdapter
        gridAdapter.showAddButton = false
        // Rebinds every cell so the showAddButton change set above takes effect on items that are
        // already bound.
        gridAdapter.notifyDataSetChanged()
        gridAdapter.onMediaClick = JobDetailMediaLoader(this)

        val shareButton = headerBinding.btnShare
        // The visibility check only skips a redundant set; both buttons always end up GONE.
        if (shareButton.visibility != View.GONE) {
            shareButton.visibility = View.GONE
        }
        val reportButton = binding.reportButton
        if (reportButton.visibility != View.GONE) {
            reportButton.visibility = View.GONE
        }
    }

    override fun observeData() {
        // -1 marks an absent id. A missing extra or an explicit -1 makes error() throw
        // IllegalStateException, ending the activity. For example, createIntent(activity, 42)
        // yields jobId 42.
        intent.getIntExtra("extra_job_id", -1)
            .takeIf { it != -1 }
            ?.also { jobViewModel.jobId = it } ?: error("need jobId")
        // The detail load starts before any observer is registered; the refresh() call at the end
        // of this method starts a second request.
        jobViewModel.loadJobDetail()
        observe(jobViewModel.workerList, JobDetailListHandler(this@JobDetailActivity))

        observe(jobViewModel.loadState, JobDetailStateHandler(this@JobDetailActivity))
        // 监听工单详情数据变化
        observe(jobViewModel.jobDetail, JobDetailBinder(this@JobDetailActivity))

        val updateHandler = JobDetailUpdateHandler(this@JobDetailActivity)
        lifecycleScope.launch {
            // With CREATED, collection runs from creation until destruction and continues while
            // the activity is stopped or in the background.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                jobViewModel.events.collect { updateHandler(it) }
            }
        }
        val starHandler = JobDetailStarHandler(this@JobDetailActivity)
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                starViewModel.starStates.collect { starHandler(it) }
            }
        }
        val starToggleHandler = StarToggleHandler(this@JobDetailActivity)
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                starViewModel.unStarStates.collect { starToggleHandler(it) }
            }
        }

        jobViewModel.refresh()
    }

    /**
     * Leaving with back always reports RESULT_CANCELED, but the result intent still carries
     * resultHolder.
     */
    override fun onBackPressedFallback() {
        val resultIntent = Intent().putExtras(
            bundleOf("job_detail_result" to resultHolder),
        )
        setResult(RESULT_CANCELED, resultIntent)
        finish()
    }

    companion object IntentBuilder {
        /**
         * The extra key must match the one read in observeData; callers should pass an id other
         * than -1.
         */
        fun createIntent(activity: FragmentActivity, jobId: Int): Intent =
            Intent(activity, JobDetailActivity::class.java).apply {
                putExtra("extra_job_id", jobId)
            }
    }
}
