package api.internal;

import com.google.android.gms.common.api.internal.BasePendingResult;

/**
 * Holds a {@link BasePendingResult} and, when finalized, hands the value it keeps to
 * {@code BasePendingResult.D9Q0}.
 */
public final class ResultFinalizer {

    public final BasePendingResult pendingResult;

    public ResultFinalizer(BasePendingResult pendingResult) {
        this.pendingResult = pendingResult;
    }

    @Override
    public final void finalize() throws Throwable {
        BasePendingResult.D9Q0(pendingResult.O00OoD);
        super.finalize();
    }

}
