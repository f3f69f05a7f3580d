/*
 * Three load outcomes: Loaded carries data, LoadError an optional cause, Idle nothing.
 */
package app.base

sealed class LoadState {
    data class Loaded(val data: Any = Any()): LoadState()


    data class LoadError(val exception: Throwable? = null) : LoadState()


    object Idle : LoadState()


}
