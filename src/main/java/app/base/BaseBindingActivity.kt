/*
 * Gives activities a view binding found by reflection from their type argument. onCreate builds it
 * only after BaseActivity's onCreate, and skips everything if that already finished the activity.
 * inflateBinding walks up the class chain to the first superclass declared with a ViewBinding type
 * argument, then calls that class's static inflate. BaseFragment uses the same helper.
 */
package app.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * An activity shown through the view binding VB that its subclass names: onCreate inflates it,
 * sets it as the content, then runs initViews and observeData. Back presses go to
 * onBackPressedFallback, where a subclass may handle them.
 */
abstract class BaseBindingActivity<VB : ViewBinding> : BaseActivity() {
    lateinit var binding: VB
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When this returns early, binding is never set, and reading it throws.
        if (isFinishing) return
        binding = inflateBinding(this, layoutInflater)
        setContentView(binding.root)
        triggerBackCallback()
        initViews()
        observeData()
    }

    /**
     * With no handling of its own, back goes on as if the callback were not there.
     */
    override fun onBackPressedFallback() {
        // The callback is turned off so the dispatcher hands the press to the next handler or the
        // default. It is then turned back on for the next press.
        backPressedCallback.isEnabled = false
        onBackPressedDispatcher.onBackPressed()
        backPressedCallback.isEnabled = true
    }

    open fun initViews() {}

    open fun observeData() {}
}

/**
 * Inflates the ViewBinding class that the owner's class (or the nearest superclass) gives as a
 * type argument, through its static inflate(LayoutInflater).
 */
internal fun <VB : ViewBinding> inflateBinding(owner: Any, inflater: LayoutInflater): VB {
    var type: Class<*>? = owner.javaClass
    while (type != null) {
        // E.g. for class Main : BaseBindingActivity<MainBinding>, the first step already finds
        // MainBinding.
        val superType = type.genericSuperclass
        if (superType is ParameterizedType) {
            val bindingClass = superType.actualTypeArguments
                .filterIsInstance<Class<*>>()
                .firstOrNull { ViewBinding::class.java.isAssignableFrom(it) }
            if (bindingClass != null) {
                @Suppress("UNCHECKED_CAST")
                return bindingClass.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as VB
            }
        }
        type = type.superclass
    }
    throw IllegalStateException("no ViewBinding type argument on ${owner.javaClass.name}")
}
