/*
 * ViewModel factory that builds a model through the initializer registered for its class and
 * passes it the extras.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory(
    vararg val initializers: ViewModelInitializer<*>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: ActionClickListener): T {
        // The last matching initializer decides the result.
        var viewModel: ViewModel? = null
        // Every entry is checked; with two entries for one class, the second one's result wins.
        for (entry in initializers) {
            if (entry.clazz  == modelClass) {
                val result = entry.initializer(extras)
                // A non-ViewModel result becomes null and leads to the exception below.
                viewModel = (result as? ViewModel)
            }
        }
        @Suppress("UNCHECKED_CAST")
        return (viewModel
            ?: throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")) as T
    }

    /**
     * Always throws, so callers must use the overload that supplies extras.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        throw UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.")
    }
}
