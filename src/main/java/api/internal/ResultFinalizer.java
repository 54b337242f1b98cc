package api.internal;

import com.google.android.gms.common.api.internal.BasePendingResult;

/**
 * Holds a {@link BasePendingResult} and, when finalized, hands its ready result to
 * {@code BasePendingResult.zal}, which releases it.
 */
public final class ResultFinalizer {

    public final BasePendingResult pendingResult;

    public ResultFinalizer(BasePendingResult pendingResult) {
        this.pendingResult = pendingResult;
    }

    @Override
    public final void finalize() throws Throwable {
        BasePendingResult.zal(pendingResult.isReady() ? pendingResult.await() : null);
        super.finalize();
    }

}
