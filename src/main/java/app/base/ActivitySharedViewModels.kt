package app.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.jalrelor.miaokaigong.core.arch.SharedViewModelLazy

/**
 * The view model of type VM shared by every activity's fragments that ask for it (keyed by the
 * class name); [create] makes it the first time one of them asks, and it is cleared when the last
 * activity holding it finishes.
 */
inline fun <reified VM : ViewModel> Fragment.activitySharedViewModels(noinline create: () -> VM): Lazy<VM> =
    SharedViewModelLazy({ requireActivity() }, { null }, VM::class.qualifiedName, create)
