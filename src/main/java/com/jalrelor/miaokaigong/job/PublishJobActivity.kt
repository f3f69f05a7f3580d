/*
 * Hosts the form for publishing a new job or editing an existing one, with a description, phone,
 * work type, location, a grid of media, a policy agreement and a publish button. The intent extras
 * written by Launcher are read in initViews. When the job id is positive the screen switches to
 * edit mode: it uses a different title and button text, pre-checks the policy box and loads the
 * job's details. Otherwise it fills the phone field from the signed-in user. The observeData
 * method connects flows from the two view models to separate handler classes, and it relies on
 * initViews having already read jobId.
 */
package com.jalrelor.miaokaigong.job

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.InputType
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.Window
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import adapter.MediaAdapter
import app.base.BaseBindingActivity
import app.binding.PublishJobActivityBinding
import app.extension.filterSpecialChars
import com.jalrelor.miaokaigong.home.model.JobSource
import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.comm.viewmodel.UploadMediasViewModel
import com.jalrelor.miaokaigong.core.account.AccountManager
import com.jalrelor.miaokaigong.core.util.span.buildSpan
import com.jalrelor.miaokaigong.core.widget.setBackListener
import com.jalrelor.miaokaigong.core.widget.setTitleRes
import com.jalrelor.miaokaigong.job.viewmodel.PublishJobViewModel
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

class PublishJobActivity : BaseBindingActivity<PublishJobActivityBinding>() {
    /**
     * viewModels returns lazy providers, and the getters below resolve them on first access, so
     * each view model is created only when it is first used.
     */
    val jobViewModelProvider = viewModels<PublishJobViewModel>()
    val commViewModelProvider = viewModels<UploadMediasViewModel>()
    val jobViewModel: PublishJobViewModel
        get() = jobViewModelProvider.value

    val commViewModel: UploadMediasViewModel
        get() = commViewModelProvider.value

    /**
     * The adapter is built once per activity and configured in initViews; the click and long-click
     * handlers receive the activity so they can reach it.
     */
    val imageAdapter = MediaAdapter()
    /**
     * A value of 0 means a new job and any positive value means editing that job; this test drives
     * the title, the button text, the policy box and the detail fetch.
     */
    var jobId = 0
    var jobSource = JobSource.NORMAL

    /**
     * 跳转预览界面
     */
    val mediaClickHandler = { args: MediaPreviewArgs, view: ImageView ->
        val intent = MediaPreviewActivity.Starter.createIntent(this, args)
        val bundle = ActivityOptions.makeSceneTransitionAnimation(
            this,
            view,
            view.transitionName
        ).toBundle()
        startActivity(intent, bundle)
    }

    /**
     * A fixed three-column grid, so nine items fill three rows. Because vertical scrolling is
     * refused, the list does not scroll by itself.
     */
    private class NoScrollGridLayoutManager(context: Context) : GridLayoutManager(context, 3) {
        override fun canScrollVertically(): Boolean = false
    }

    override fun initViews() {
        val window: Window = window
        // Lets content draw behind the system bars. On API 29 and above the navigation bar's
        // contrast scrim is also turned off.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isNavigationBarContrastEnforced = false
        }
        // If the extra is missing, the current value of 0 is kept, which means publish mode.
        jobId = intent.getIntExtra("extra_job_id", jobId)
        // A missing extra gives NORMAL. Any other string must exactly match a JobSource constant
        // name, because valueOf throws on an unknown name.
        jobSource =
            intent.getStringExtra("extra_job_source")?.let { name -> JobSource.valueOf(name) }
                ?: JobSource.NORMAL
        binding.toolbar.setBackListener(PublishJobCloseClick(this))
        // For example, jobId 12 gives the modify title and jobId 0 gives the publish title.
        val tid = if (jobId > 0) R.string.publish_job_toolbar_modify_title else R.string.publish_job_toolbar_title
        binding.toolbar.setTitleRes(tid)


        binding.editDesc.filterSpecialChars(150)
        binding.editDesc.addTextChangedListener(PublishJobTextCountWatcher(this))
        // The text is set after the watcher is added, so the watcher runs once on the initial
        // empty text.
        binding.editDesc.setText("")
        binding.phone.tvTitle.setText(getString(R.string.publish_job_phone_title))
        binding.phone.editContent.apply {
            hint = getString(R.string.publish_job_pls_input)
            inputType = InputType.TYPE_CLASS_NUMBER
            filterSpecialChars(11)
        }
        binding.phone.ivRight.apply {
            setImageResource(R.drawable.publish_job_ic_clear)
            setOnClickListener {
                binding.phone.editContent.text.clear()
            }
        }

        binding.workType.apply {
            tvTitle.setText(getString(R.string.publish_job_work_type_title))
            // The work type row reuses the phone row's layout. INVISIBLE hides the edit field but
            // keeps its space, and the text view shows the chosen value.
            editContent.visibility = View.INVISIBLE
            tvContent.apply {
                visibility = View.VISIBLE
                hint = getString(R.string.publish_job_pls_choose)
            }
            ivRight.setImageResource(R.drawable.publish_job_ic_arrow)
            root.setOnClickListener(PublishJobDialogClickListener(this@PublishJobActivity))
        }
        binding.location.apply {
            tvTitle.setText(getString(R.string.publish_job_loc_title))
            editContent.visibility = View.INVISIBLE
            tvContent.apply {
                visibility = View.VISIBLE
                hint = getString(R.string.publish_job_pls_choose)
            }
            ivRight.setImageResource(R.drawable.publish_job_ic_loc)
            root.setOnClickListener(PublishJobPickerClickListener(this@PublishJobActivity))
        }
        // Without LinkMovementMethod the clickable spans in the policy text would not respond to
        // taps.
        binding.tvPolicy.movementMethod = LinkMovementMethod.getInstance()
        binding.tvPolicy.buildSpan(PublishJobPolicySpans(this))



        // Turning off change animations stops the default cross-fade when a single item is
        // notified as changed.
        binding.mediasList.apply {
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }


        binding.mediasList.layoutManager = NoScrollGridLayoutManager(this)

        binding.mediasList.adapter = imageAdapter
        imageAdapter.apply {
            // Allows up to nine media. The full refresh redraws the grid so the new limit is
            // applied.
            maxSelectable = 9
            notifyDataSetChanged()
            onMediaClick = PublishJobMediaSelected(this@PublishJobActivity)
            onMediaLongClick = MediaRemoveHandler(this@PublishJobActivity)
            onAddClick = MediaPermissionAction(this@PublishJobActivity)
        }
        binding.btnPublish.setText(getString(if (jobId > 0) R.string.publish_job_btn_save else R.string.publish_job_btn_publish))
        binding.btnPublish.setOnClickListener(PublishClickListener(this))
        // An existing job has already been published, so agreement to the policy is assumed.
        if (jobId > 0) {
            binding.cbPolicy.isChecked = true
        }
    }

    override fun observeData() {
        // Each flow is collected in its own coroutine, so a slow handler does not block the
        // others; every collector is tied to the CREATED state.
        lifecycleScope.launch { jobViewModel.providerTriple
            .observeWithLifecycle(
                this@PublishJobActivity,
                Lifecycle.State.CREATED,
                ObserveSuspendConversionFirst(PublishJobSummaryObserver(this@PublishJobActivity))
            ) }

        lifecycleScope.launch { jobViewModel.providerPair
            .observeWithLifecycle(
                this@PublishJobActivity,
                Lifecycle.State.CREATED,
                ObserveSuspendConversionSecond(PublishJobStateHandler(this@PublishJobActivity))
            ) }

        lifecycleScope.launch { commViewModel.completeEvents.observeWithLifecycle(
            this@PublishJobActivity,
            Lifecycle.State.CREATED,
            ObserveSuspendConversionThird(PublishJobDismissHandler(this@PublishJobActivity))
        ) }

        lifecycleScope.launch { commViewModel
            .failureEvents
            .observeWithLifecycleAction(
                this@PublishJobActivity,
                Lifecycle.State.CREATED
            ) { ToastMessageHandler(it) } }

        lifecycleScope.launch { commViewModel.successEvents
            .observeWithLifecycleEvent(
                this@PublishJobActivity,
                Lifecycle.State.CREATED
            ) { PublishJobDataHandler(this@PublishJobActivity)(it) } }
        observe(jobViewModel.publishState, PublishDialogHandler(this))
        lifecycleScope.launch { jobViewModel.eventFlow
            .observeWithLifecycleState(
                this@PublishJobActivity,
                Lifecycle.State.CREATED
            ) { PublishJobResultHandler(this@PublishJobActivity)(it) } }

        // Detail results come through detailEvents. This collector starts before fetchJobDetail is
        // called below.
        lifecycleScope.launch { ObserveWithLifecycleJob(
            jobViewModel.detailEvents,
            this@PublishJobActivity,
            Lifecycle.State.CREATED
        ) { OwnerDetailApplier(this@PublishJobActivity)(it) } }
        when {
            // In edit mode the fetched detail is handled by OwnerDetailApplier rather than being
            // applied here.
            jobId > 0 -> {
                jobViewModel.fetchJobDetail(jobId)
            }

            else -> {
                // If no user is signed in, the phone field stays empty.
                AccountManager.instance.user.value?.let {
                    binding.phone.editContent.setText(it.phone)
                }
            }
        }


    }

    /**
     * Stores the source by its enum name, which initViews turns back into the enum with valueOf.
     * An id of 0 opens the screen in publish mode.
     */
    companion object Launcher {
        fun createIntent(
            context: FragmentActivity,
            id: Int,
            source: JobSource
        ): Intent {
            return Intent(context, PublishJobActivity::class.java).apply {
                putExtra("extra_job_id", id)
                putExtra("extra_job_source", source.name)
            }
        }
    }

}
