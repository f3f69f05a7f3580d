/*
 * Holds a fragment's binding only while its view exists. onCreateView inflates a new one each
 * time, and onDestroyView drops it so the old views are no longer held. initViews and then
 * observeData run from BaseFragment2's onFirstViewCreated.
 */
package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * A fragment shown through the view binding VB that its subclass names: the binding is inflated
 * for each view, and once the view is created initViews and then observeData run.
 */
abstract class BaseFragment<VB : ViewBinding> : BaseFragment2() {
    private var _binding: VB? = null

    /**
     * Only valid between onCreateView and onDestroyView.
     */
    val binding: VB
        get() = checkNotNull(_binding) { "binding read outside the view's lifetime" }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val created: VB = inflateBinding(this, inflater)
        _binding = created
        return created.root
    }

    override fun onFirstViewCreated() {
        initViews()
        observeData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super, so BaseFragment2's onDestroyView can still read binding.
        _binding = null
    }

    open fun initViews() {}

    open fun observeData() {}
}
