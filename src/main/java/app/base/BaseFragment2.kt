/*
 * Base fragment that logs lifecycle steps, owns three LoadTask instances and a back-press
 * callback, and adds view-based hooks. onViewCreated raises onFirstViewCreated once per view;
 * onResume runs onLazyInit on the first resume after that, then onVisibleToUser whenever the
 * fragment and its parents are visible. onHiddenChanged also raises onVisibleToUser when the
 * fragment is shown. onDestroyView resets both flags so a new view repeats the sequence, and
 * onDestroy removes the callback and cancels the tasks.
 */
package app.base

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import app.dialog.UploadProgressDialog
import app.log.AppLog

abstract class BaseFragment2 : Fragment(),
    ActivityLauncher {

    companion object {
        const val INIT_VALUE = 0
    }

    lateinit var primaryTask: LoadTask

    lateinit var secondaryTask: LoadTask

    lateinit var tertiaryTask: LoadTask

    /**
     * True from onViewCreated until onDestroyView.
     */
    var viewCreated: Boolean = false

    /**
     * Set once onLazyInit has run for the current view.
     */
    var lazyInitDone: Boolean = false

    /**
     * Only setLoadingDialog replaces it, and onDestroy dismisses it.
     */
    var loadingDialog: UploadProgressDialog? = null
        private set

    open fun onBackPressedFallback(){}

    /**
     * Starts disabled; onBackPressedFallback is reached only after something enables it.
     */
    val backPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            onBackPressedFallback()
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        AppLog.info("Fragment, onCreate, fragment: ${this::class.java.name}")

        // Registered without a lifecycle owner, so it stays with the dispatcher until onDestroy
        // calls remove.
        requireActivity().onBackPressedDispatcher.addCallback(
            backPressedCallback
        )

        primaryTask = LoadTask(this, 1)
        secondaryTask = LoadTask(this, 0)
        tertiaryTask = LoadTask(this, 2)
    }

    open fun onFirstViewCreated() {

    }

    open fun onLazyInit() {

    }

    open fun onVisibleToUser() {

    }

    final override fun onViewCreated(view: View, bundle: Bundle?) {
        AppLog.info("Fragment, onViewCreated, fragment: ${this::class.java.name}")
        // Only the first onViewCreated after construction or onDestroyView fires the hook.
        if (!viewCreated)
            onFirstViewCreated()
        viewCreated = true
    }

    final override fun onHiddenChanged(isVisibleToUser: Boolean) {
        // The library passes true when the fragment is hidden, so this branch runs when it becomes
        // shown, and only if a view exists.
        if (!isVisibleToUser) {
            if (viewCreated) {
                onVisibleToUser()
                AppLog.info("Fragment, onVisibleToUser, fragment: ${this::class.java.name}")
            }
        }
    }

    final override fun onStart() {
        super.onStart()
        AppLog.info("Fragment, onStart, fragment: ${this::class.java.name}")
    }

    override fun onResume() {
        super.onResume()
        AppLog.info("Fragment, onResume, fragment: ${this::class.java.name}")
        // After the lazy init, react only when this fragment and all its parents are visible.
        var shouldShow = !lazyInitDone
        // Walks this fragment, then each parent in turn, and stops at the first that is not visible.
        if (lazyInitDone) {
            // Example: child visible but parent hidden; the first pass keeps visible true, the
            // second reads the parent as false and the loop stops with shouldShow false.
            var visible = isVisible
            var fragment: Fragment? = this
            while (fragment != null && visible) {
                visible = fragment.isVisible
                fragment = fragment.parentFragment
            }
            shouldShow = visible
        }
        // Without a view nothing fires, and lazyInitDone stays false so the next resume tries
        // again.
        if (shouldShow && viewCreated) {
            if (!lazyInitDone) {
                onLazyInit()
                AppLog.info("Fragment, onLazyInit, fragment: ${this::class.java.name}")
                // Set after onLazyInit so later resumes take the visibility walk instead.
                lazyInitDone = true
            }
            onVisibleToUser()
            AppLog.info("Fragment, onVisibleToUser, fragment: ${this::class.java.name}")
        }
    }

    final override fun onPause() {
        super.onPause()
        AppLog.info("Fragment, onPause, fragment: ${this::class.java.name}")
    }

    final override fun onStop() {
        super.onStop()
        AppLog.info("Fragment, onStop, fragment: ${this::class.java.name}")
    }

    override fun onDestroyView() {
        viewCreated = false
        // Both flags reset so a recreated view gets onFirstViewCreated and onLazyInit again.
        lazyInitDone = false
        super.onDestroyView()
        AppLog.info("Fragment, onDestroyView, fragment: ${this::class.java.name}")
    }

    final override fun onDestroy() {
        AppLog.info("Fragment, onDestroy, fragment: ${this::class.java.name}")
        loadingDialog?.dismiss()

        // The callback is removed before the three tasks are cancelled.
        backPressedCallback.remove()

        primaryTask.cancel()
        secondaryTask.cancel()
        tertiaryTask.cancel()
        super.onDestroy()
    }

    fun setLoadingDialog(dialog: UploadProgressDialog) {
        // A showing dialog is dismissed before being replaced so it is not left on screen
        // unreferenced.
        if (loadingDialog?.isShowing == true) {
            loadingDialog?.dismiss()
        }
        loadingDialog = dialog
    }

    final override fun startActivityForResult(
        intent: Intent?,
        callback: (resultCode: Int, intent: Intent?) -> Unit
    ) {
        ActivityLauncher.ActivityLauncherHolder.launch(
            activity = this,
            intent = intent,
            callback = callback
        )
    }

    final override fun secondary(): LoadTask {
        return secondaryTask
    }

    final override fun primary(): LoadTask {
        return primaryTask
    }

    final override fun tertiary(): LoadTask {
        return tertiaryTask
    }

    /**
     * Observes a LiveData instance using FragmentObserverWrapper.
     *
     * @param T The type of the data being observed.
     * @param data The LiveData instance to observe.
     * @param observer The lambda function to be called when the data changes.
     */
    fun <T> observe(
        data: LiveData<T>,
        observer: (T) -> Unit
    ) {
        // Uses the view lifecycle, so it must be called while a view exists and observation ends
        // with the view.
        data.observe(
            this.viewLifecycleOwner,
            FragmentObserverWrapper<T>(observer)
        )
    }

    /**
     * Observes data for as long as this fragment's view lives.
     */
    @JvmName("observeViewLifecycle")
    fun <T> LiveData<T>.observe(observer: (T) -> Unit) {
        // Forwards to the member observe; @JvmName is needed because both compile to the same JVM
        // signature.
        this@BaseFragment2.observe(this, observer)
    }
}
