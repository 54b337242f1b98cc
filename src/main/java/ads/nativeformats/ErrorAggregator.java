package ads.nativeformats;

import android.os.SystemClock;

import androidx.annotation.Nullable;

/**
 * Holds the first reported error for 100 ms; a report arriving after that throws it,
 * with the newer error attached as suppressed.
 */
public final class ErrorAggregator {
    public long deadlineMillis;
    @Nullable
    public Exception pendingError;

    /**
     * With no pending error, stores this one and starts a 100 ms window. A call at or past the
     * deadline clears the pending error and throws it.
     */
    public final void record(Exception error) throws Exception {
        long now = SystemClock.elapsedRealtime();
        if (this.pendingError == null) {
            this.pendingError = error;
            this.deadlineMillis = now + 100;
        }
        if (now >= this.deadlineMillis) {
            Exception previous = this.pendingError;
            if (previous != error) {
                try {
                    // Reflection keeps this working where addSuppressed is unavailable; any
                    // failure is ignored and the first error is thrown alone.
                    Throwable.class.getDeclaredMethod("addSuppressed", new Class[]{Throwable.class}).invoke(previous, new Object[]{error});
                } catch (Exception e) {
                }
            }
            Exception result = this.pendingError;
            this.pendingError = null;
            throw result;
        }
    }
}
