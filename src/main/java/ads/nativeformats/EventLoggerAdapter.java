/*
 * Callback that passes each key and value it receives, unchanged, to the host's event logger.
 */
package ads.nativeformats;

public final class EventLoggerAdapter implements Callback {
    public final EventLoggerHost owner;

    public EventLoggerAdapter(EventLoggerHost host) {
        this.owner = host;
    }

    @Override // ads.nativeformats.Callback
    public final void onResult(String key, String value) {
        this.owner.eventLogger.record(key, value);
    }
}
