/*
 * Keeps one select's state in a volatile field that is changed only by compare-and-set through
 * STATE_UPDATER. trySelectInternal appends clause objects while the state is OPEN or a list, and
 * returns 2 or 3 once the state is cancelled or done. cancelInternal, also reached through invoke,
 * replaces any state except DONE with CANCELLED. Both loop until their CAS succeeds or the state
 * changes under them.
 */
package continuation

import cancellation.CancellableBase
import cancellation.Waiter
import cancellation.OpDescriptor
import markers.SelectMarkers
import app.color.Segment
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class ClauseSelector<R> : CancellableBase(), SelectInstance<R>, Waiter {

    @Volatile
    private var state: Any? = null

    override fun cancelInternal(cause: Throwable) {
        while (true) {
            val oldState = STATE_UPDATER.get(this)
            if (oldState === SelectMarkers.DONE) {
                return
            }
            val newState = SelectMarkers.CANCELLED
            while (true) {
                // Retries only while the state still equals oldState; once another thread changes
                // it, the outer loop re-reads it so DONE is checked again.
                if (STATE_UPDATER.compareAndSet(this, oldState, newState)) {
                    return
                }
                if (STATE_UPDATER.get(this) !== oldState) {
                    break
                }
            }
        }
    }

    fun trySelectInternal(clauseObject: Any?): Int {
        while (true) {
            val oldState = STATE_UPDATER.get(this)

            // Spins until the in-progress descriptor is replaced.
            if (oldState is OpDescriptor) {
                continue
            }
            if (oldState == SelectMarkers.DONE || oldState is ClauseSelector<*>.CancelledState) {
                return 3
            }
            if (oldState == SelectMarkers.CANCELLED) {
                return 2
            }
            if (oldState == SelectMarkers.OPEN) {
                // From OPEN, the first clause becomes a one-element list.
                val newState = listOf(clauseObject)
                do {
                    if (STATE_UPDATER.compareAndSet(this, oldState, newState)) {
                        return 1
                    }
                } while (STATE_UPDATER.get(this) === oldState)
                continue
            }
            if (oldState !is List<*>) {
                throw IllegalStateException("Unexpected state: $oldState")
            }
            @Suppress("UNCHECKED_CAST")
            val newState = (oldState as Collection<Any?>) + clauseObject
            do {
                if (STATE_UPDATER.compareAndSet(this, oldState, newState)) {
                    return 1
                }
            } while (STATE_UPDATER.get(this) === oldState)
        }
    }


    override fun trySelect(clauseObject: Any?, result: Any?): Boolean =
        trySelectInternal(clauseObject) == 0

    override fun invokeOnCancellation(segment: Segment<*>?, index: Int) = Unit


    inner class CancelledState

    companion object {

        /**
         * Bound to the field by the name "state", so renaming that field breaks class
         * initialisation.
         */
        val STATE_UPDATER: AtomicReferenceFieldUpdater<ClauseSelector<*>, Any> =
            AtomicReferenceFieldUpdater.newUpdater(
                ClauseSelector::class.java,
                Any::class.java,
                "state"
            )

    }

    override fun invoke(cause: Throwable) {
        cancelInternal(cause)
    }

}
