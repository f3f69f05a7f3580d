/*
 * Continuation state machine stored in one volatile field and changed only by compare-and-set
 * loops. tryResume appends values to an immutable list, c moves the state to CANCELLED unless it
 * is already DONE, and tryAccept and invoke are thin entry points onto these two.
 */
package app.continuation

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.e_2
import kotlinx.coroutines.g_2
import kotlinx.coroutines.internal.x_2
import kotlinx.coroutines.l2_2

class CancellableContinuationImpl<R>() : SelectionTarget<R>, e_2(), l2_2 {
    inner class Closed

    companion object {
        /**
         * newUpdater binds to the field named state, which must remain a volatile reference field.
         */
        @JvmField
        val STATE_UPDATER: AtomicReferenceFieldUpdater<CancellableContinuationImpl<*>, Any> =
            AtomicReferenceFieldUpdater.newUpdater(
                CancellableContinuationImpl::class.java, Any::class.java, "state"
            )
    }

    @Volatile
    private var state: Any? = null

    override val context: CoroutineContext?
        get() = null

    override fun tryAccept(value: Any?, marker: Any?): Boolean {
        // The marker is ignored; only a recorded value counts as accepted.
        return tryResume(value) == 1
    }

    override fun invoke(cause: Throwable?) {
        c(cause)
    }

    override fun c(cause: Throwable?) {
        // Retries until the CAS wins or DONE is seen; the cause is ignored, and any recorded list
        // is replaced by CANCELLED.
        while (true) {
            val state = STATE_UPDATER.get(this)

            if (state === ActionClickListener.DONE)
                break

            val update: Any? = ActionClickListener.CANCELLED

            if (STATE_UPDATER.compareAndSet(this, state, update)) {
                break
            }
        }
    }

    // Returns 1 once the value is recorded, 2 when cancelled, 3 when already completed.
    fun tryResume(value: Any?): Int {
        while (true) {
            val state = STATE_UPDATER.get(this)

            if (state is g_2)
                // Spins without backoff until the state is no longer a g_2.
                continue

            if (state == ActionClickListener.DONE || state is CancellableContinuationImpl<*>.Closed) {
                return 3
            }

            if (state == ActionClickListener.CANCELLED) {
                return 2
            }

            if (state == ActionClickListener.target) {
                // The first value turns the marker state into a one-element list.
                if (STATE_UPDATER.compareAndSet(this, state, listOf(value))) {
                    return 1
                }
            }
            else if (state is List<*>) {
                // Builds a new list, so a reader holding the old one never sees it change; a
                // failed CAS loops and re-reads.
                if (STATE_UPDATER.compareAndSet(this, state, state  + value)) {
                    return 1
                }
            }
            else {
                throw IllegalStateException("Unexpected state: $state")
            }
        }
    }

    override fun a(segment: x_2<*>, index: Int) {
    }
}
