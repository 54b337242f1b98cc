package api.internal;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Task that hands a result to a dispatcher when run.
 */
public final class CallbackDispatchTask implements Runnable {

    public final Object result;
    public final Object dispatcher;

    public CallbackDispatchTask(CoroutineDispatcher result, CancellableContinuation dispatcher) {
        this.result = result;
        this.dispatcher = dispatcher;
    }

    @Override public final void run() {
        ((CancellableContinuation) dispatcher).resumeUndispatched((CoroutineDispatcher) result, Unit.INSTANCE);
    }
}
