package api.internal;

import core.UnitValue;
import state.PendingStateResult;
import state.SealedState;
import state.SealedStateResult;
import state.StateDispatcher;

/**
 * Task that hands a result to a dispatcher when run.
 */
public final class CallbackDispatchTask implements Runnable {

    public final Object result;
    public final Object dispatcher;

    public CallbackDispatchTask(PendingStateResult result, StateDispatcher dispatcher) {
        this.result = result;
        this.dispatcher = dispatcher;
    }

    @Override public final void run() {
        ((SealedState) dispatcher).dispatch((SealedStateResult) result, UnitValue.instance);
    }
}
