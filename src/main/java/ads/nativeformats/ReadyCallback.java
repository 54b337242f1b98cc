/*
 * Readiness listener tied to a LoadingSession. markReady sets the session's ready flag, and retry
 * posts an empty message with code 2 to the session's handler.
 */
package ads.nativeformats;

public final class ReadyCallback implements ReadinessListener {
    public final LoadingSession owner;

    @Override // ads.ReadinessListener
    public final void markReady() {
        this.owner.isReady = true;
    }

    @Override // ads.ReadinessListener
    public final void retry() {
        ((MessageHandler) this.owner.handler).sendEmpty(2);
    }

    public ReadyCallback(LoadingSession session) {
        this.owner = session;
    }
}
