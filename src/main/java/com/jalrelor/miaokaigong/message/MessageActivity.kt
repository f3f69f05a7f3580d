/*
 * Hosts one MessageFragment under a toolbar whose title comes from a ToolbarStateViewModel built
 * with the message title string. observeData pushes each title the view model emits to the
 * toolbar. initViews sets up edge-to-edge drawing, back handling and the first fragment.
 */
package com.jalrelor.miaokaigong.message

import android.os.Build
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import com.jalrelor.miaokaigong.core.widget.setBackListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.comm.arch.BaseFragmentBindingActivity
import com.jalrelor.miaokaigong.comm.viewmodel.ToolbarStateViewModel
import com.jalrelor.miaokaigong.comm.viewmodel.toolbarStateViewModelInitializer
import com.jalrelor.miaokaigong.core.widget.setTitleText
import com.jalrelor.miaokaigong.message.fragment.MessageFragment
import app.binding.ActivityMessageBinding
import kotlinx.coroutines.launch

class MessageActivity : BaseFragmentBindingActivity<ActivityMessageBinding>(0) {

  /**
   * The factory lambda runs on the first access to value. If the store already holds the
   * ViewModel, for example after recreation, the factory and this title are not used.
   */
  val viewModelLazy =
    viewModels<ToolbarStateViewModel> {
      val title = getString(R.string.message_toolbar_title)
      viewModelFactory {
        initializer(toolbarStateViewModelInitializer(title))
      }
    }

  override fun observeData() {
    val title = viewModelLazy.value.title
    lifecycleScope.launch {
      // With CREATED, collection stops only once the activity is destroyed, so the title also
      // updates while the activity is stopped.
      title.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).collect {
        binding.toolbar.setTitleText(it)
      }
    }
  }

  override fun initViews() {
    getWindow().let { window ->
      WindowCompat.setDecorFitsSystemWindows(window, false)
      // isNavigationBarContrastEnforced exists only from API 29. Turning it off stops the system
      // drawing a contrast scrim behind the navigation bar.
      if (Build.VERSION.SDK_INT >= 29) {
        window.isNavigationBarContrastEnforced = false
      }
    }

    // Pop the fragment back stack first, finish only when it is empty
    binding.toolbar.setBackListener {
      if (supportFragmentManager.backStackEntryCount != 0) {
        supportFragmentManager.popBackStack()
      } else {
        finish()
      }
    }

    // A new MessageFragment is created here and placed in fragmentContainer when it is empty.
    if (supportFragmentManager.findFragmentById(R.id.fragmentContainer) == null) {
      supportFragmentManager.beginTransaction().apply {
        add(R.id.fragmentContainer, MessageFragment(), null)
        commit()
      }
    }
  }
}
