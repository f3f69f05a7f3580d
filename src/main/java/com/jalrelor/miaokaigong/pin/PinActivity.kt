/*
 * Hosts a pin screen for one page id and pin type taken from the launching intent, and shows a
 * PinFragment in its container. initViews checks the extras, stores them on the shared
 * PinViewModel and starts config loading. observeData pushes the toolbar view model's title into
 * the toolbar. That view model's factory reads pinType on first access, so it must not be touched
 * before pinType is set.
 */
package com.jalrelor.miaokaigong.pin

import android.content.Intent
import android.os.Build
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.base.BaseBindingActivity
import binding.PinBinding
import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.comm.viewmodel.ToolbarStateViewModel
import com.jalrelor.miaokaigong.core.widget.setBackListener
import com.jalrelor.miaokaigong.core.widget.setTitleText
import com.jalrelor.miaokaigong.pin.fragment.PinFragment
import com.jalrelor.miaokaigong.pin.viewmodel.PinConfigLoader
import com.jalrelor.miaokaigong.pin.viewmodel.PinViewModel
import kotlinx.coroutines.launch

class PinActivity : BaseBindingActivity<PinBinding>() {

    companion object {
        /**
         * A missing id extra falls back to this value, and initViews rejects it as a missing id.
         */
        const val NO_ID = 0
    }

    object IntentFactory {
        const val EXTRA_ID = "extra_id"
        const val EXTRA_TYPE = "extra_type"

        fun createIntent(activity: FragmentActivity, id: Int, type: PinType): Intent {
            return Intent(activity, PinActivity::class.java).apply {
                putExtra(EXTRA_ID, id)
                // The type travels as its enum name, and initViews turns it back with
                // PinType.valueOf.
                putExtra(EXTRA_TYPE, type.name)
            }
        }
    }

    /**
     * This is only a default until initViews overwrites it from the intent.
     */
    private var pinType = PinType.JOB

    private val pinViewModel: PinViewModel by viewModels()

    // The toolbar title is resolved from the page type when the factory is first requested
    private val commViewModel: ToolbarStateViewModel by viewModels {
        // Any type other than JOB gets the name card title.
        val titleId = if (pinType == PinType.JOB) R.string.pin_job_title else R.string.pin_name_card_title
        val title = this@PinActivity.getString(titleId)
        viewModelFactory {
            initializer { ToolbarStateViewModel(title) }
        }
    }

    override fun observeData() {

        lifecycleScope.launch {
            val title = commViewModel.title

            // Collection stops only once the lifecycle drops below CREATED, so the title keeps
            // updating while the activity is stopped.
            title.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
                .collect {
                    binding.toolbar.setTitleText(it)
                }
        }

        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, PinFragment())
            .commit()

    }

    override fun initViews() {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // isNavigationBarContrastEnforced exists only from API 29.
        if (Build.VERSION.SDK_INT >= 29) {
            window.isNavigationBarContrastEnforced = false
        }

        val iIntent = intent
        val pageId = iIntent.getIntExtra(IntentFactory.EXTRA_ID, NO_ID)
        if (pageId <= 0) throw IllegalStateException("need id")
        // A missing type throws IllegalStateException, and a name with no matching constant makes
        // valueOf throw IllegalArgumentException.
        val type = PinType.valueOf(checkNotNull(iIntent.getStringExtra(IntentFactory.EXTRA_TYPE)) {"need type"})
        pinType = type
        with(pinViewModel) {
            this.pageIndex = pageId
            this.pinMode = type
        }

        // Loading runs in the view model's scope, so it survives configuration changes that
        // recreate the activity.
        pinViewModel.viewModelScope.launch {
            PinConfigLoader.load(pinViewModel, type)
        }

        binding.toolbar.setBackListener { onBackPressed() }
    }

}
