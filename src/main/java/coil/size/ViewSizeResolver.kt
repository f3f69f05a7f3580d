/*
 * Resolves the size of a view as a suspending call. It returns the result of a synchronous lookup
 * when that result is non-null; otherwise it suspends until a pre-draw listener resumes it.
 * Equality and hashing use both the view and the padding flag, so two resolvers for one view with
 * different flags are not equal.
 */
package coil.size

import android.view.View
import androidx.compose.ui.node.x_2
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * A [SizeResolver] that computes the size of a [view].
 *
 * @param view The view to measure.
 */
internal class f_2<T : View>(
    override val view: T,
    override val subtractPadding: Boolean,
) : ViewSizeResolver<T> {

    override suspend fun size(): Size {
        // A null result from the first call falls through to waiting for the next pre-draw pass.
        return x_2.i(this) ?: suspendCancellableCoroutine { cont ->
            val viewTreeObserver = view.viewTreeObserver
            val preDrawListener = k_2(this, viewTreeObserver, cont)

            viewTreeObserver.addOnPreDrawListener(preDrawListener)

            // A dead observer throws on removal, so in that case the listener is removed from the
            // view's current observer instead.
            cont.invokeOnCancellation {
                if (viewTreeObserver.isAlive) {
                    viewTreeObserver.removeOnPreDrawListener(preDrawListener)
                } else {
                    view.viewTreeObserver.removeOnPreDrawListener(preDrawListener)
                }
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        return this === other || other is f_2<*> &&
            view == other.view &&
            subtractPadding == other.subtractPadding
    }

    override fun hashCode(): Int {
        return 31 * view.hashCode() + subtractPadding.hashCode()
    }
}
