/*
 * Hosts the legal-aid screen, with a toolbar over a fragment container that starts with
 * LawAidFragment. The toolbar title comes from a ToolbarStateViewModel seeded with a
 * string-resource default. initViews draws edge to edge, offsets the toolbar by the system-bar
 * insets, and routes back presses through the fragment back stack.
 */
package com.jalrelor.miaokaigong.lawaid

import android.os.Build
import android.view.View
import android.view.Window
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.commitNow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.ViewModelInitializer
import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.comm.arch.BaseFragmentBindingActivity
import com.jalrelor.miaokaigong.comm.viewmodel.ToolbarStateViewModel
import com.jalrelor.miaokaigong.core.widget.setBackListener
import com.jalrelor.miaokaigong.core.widget.setTitleText
import com.jalrelor.miaokaigong.comm.viewmodel.toolbarStateViewModelInitializer
import com.jalrelor.miaokaigong.lawaid.fragment.LawAidFragment
import com.jalrelor.miaokaigong.lawaid.viewmodel.LawAidViewModel
import kotlinx.coroutines.launch
import app.binding.LawAidBinding

class LawAidActivity :
    BaseFragmentBindingActivity<LawAidBinding>() {
    /**
     * The delegate is lazy, so getString runs only when the view model is first accessed.
     */
    private val viewModel by viewModels<ToolbarStateViewModel>(
        factoryProducer = {
            val factory = ViewModelProvider.Factory.from(
                ViewModelInitializer(
                    ToolbarStateViewModel::class.java,
                    toolbarStateViewModelInitializer(defaultTitle = getString(R.string.law_aid_main_toolbar_title))
                )
            )
            factory
        }
    )

    /**
     * Shared by the list, submit and detail fragments; made here, where its factory is known.
     */
    private val lawAidViewModel by viewModels<LawAidViewModel> { LawAidViewModel.Factory }

    override fun observeData() {
        val titleText = viewModel.title
        lifecycleScope.launch {
            // CREATED keeps titles flowing to the toolbar while the activity is stopped but not
            // yet destroyed.
            titleText.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).collect { title ->
                binding.toolbar.setTitleText(title)
            }
        }
    }

    override fun initViews() {
        val window: Window = window
        // Content now draws under the system bars, so the insets listener below must push the
        // toolbar down.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // This property only exists from API 29; turning it off removes the contrast scrim
            // behind the navigation bar.
            window.isNavigationBarContrastEnforced = false
        }
        // Back pops the fragment back stack first and closes the screen once it is empty.
        binding.toolbar.setBackListener {
            if (supportFragmentManager.backStackEntryCount != 0) {
                supportFragmentManager.popBackStack()
            } else {
                finish()
            }
        }

        // Keeps the toolbar below the system bars.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v: View, insets: WindowInsetsCompat ->
            val barsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val cl = v as ConstraintLayout
            val systemInsetsLeft = barsInsets.left
            val set = ConstraintSet()
            // Cloning keeps every other constraint, so applying the set changes only the toolbar's
            // top margin.
            set.clone(cl)
            set.setMargin(R.id.toolbar, ConstraintSet.TOP, barsInsets.top)
            set.applyTo(cl)
            insets
        }

        // The shared view model survives configuration changes, so its state helper is reset
        // before the first fragment attaches.
        lawAidViewModel.stateHelper.reset()
        // No back-stack entry is added for the root fragment, so a back press here finishes the
        // activity.
        supportFragmentManager.commitNow {
            replace(R.id.fragmentContainer, LawAidFragment(), null)
        }
    }
}
