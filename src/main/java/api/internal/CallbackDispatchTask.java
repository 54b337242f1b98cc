/*
 * When run, resumes the stored continuation with Unit, letting a Runnable-based scheduler wake a
 * suspended coroutine.
 */
package api.internal;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Task that resumes a continuation undispatched on a dispatcher when run.
 */
public final class CallbackDispatchTask implements Runnable {

    public final CoroutineDispatcher dispatcher;
    public final CancellableContinuation continuation;

    public CallbackDispatchTask(CoroutineDispatcher dispatcher, CancellableContinuation continuation) {
        this.dispatcher = dispatcher;
        this.continuation = continuation;
    }

    @Override public final void run() {
        // Resumes in the calling thread, skipping the dispatcher's dispatch, so run must already
        // execute on that dispatcher's thread.
        continuation.resumeUndispatched(dispatcher, Unit.INSTANCE);
    }
}
