/*
 * Base view model whose loadState carries load progress to the screen observing it.
 */
package app.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The screens' view models: each reports how its last load went in [loadState].
 */
abstract class BaseViewModel : ViewModel() {
    val loadState = MutableLiveData<LoadState>()
}
