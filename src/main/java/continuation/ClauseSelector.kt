package continuation

import cancellation.CancellableBase
import cancellation.Resumable
import cancellation.SealedState
import markers.SelectMarkers
import app.color.Continuation2
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class ClauseSelector<R> : CancellableBase(), Predicate2<R>, Resumable {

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
                if (STATE_UPDATER.compareAndSet(this, oldState, newState)) {
                    return
                }
                if (STATE_UPDATER.get(this) !== oldState) {
                    break
                }
            }
        }
    }

    fun tryResume(value: Any?): Int {
        while (true) {
            val oldState = STATE_UPDATER.get(this)

            if (oldState is SealedState) {
                continue
            }
            if (oldState == SelectMarkers.DONE || oldState is ClauseSelector<*>.CancelledState) {
                return 3
            }
            if (oldState == SelectMarkers.CANCELLED) {
                return 2
            }
            if (oldState == SelectMarkers.OPEN) {
                val newState = listOf(value)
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
            val newState = (oldState as Collection<Any?>) + value
            do {
                if (STATE_UPDATER.compareAndSet(this, oldState, newState)) {
                    return 1
                }
            } while (STATE_UPDATER.get(this) === oldState)
        }
    }


    override fun test(t: Any?, u: Any?): Boolean =
        tryResume(t) == 0

    override fun onCancellation(cause: Continuation2<*>?, idempotentResume: Int) = Unit


    inner class CancelledState

    companion object {

        val STATE_UPDATER: AtomicReferenceFieldUpdater<ClauseSelector<*>, Any> =
            AtomicReferenceFieldUpdater.newUpdater(
                ClauseSelector::class.java,
                Any::class.java,
                "state"
            )

    }

    override fun invoke(p1: Throwable) {
        cancelInternal(p1)
    }

}
