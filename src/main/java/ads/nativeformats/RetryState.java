/*
 * Mutable retry bookkeeping: a count, a started flag, two event queues created empty, and a last
 * timestamp.
 */
package ads.nativeformats;

public final class RetryState {
    public int retryCount;
    public boolean started;
    public EventQueue pendingCallbacks;
    public EventQueue listeners;
    public long lastTimestamp;

    public RetryState() {
        this.pendingCallbacks = new EventQueue();
        this.listeners = new EventQueue();
        this.lastTimestamp = -9223372036854775807L;
    }
}
