/*
 * Relays flush to the owning sink as a SinkEvent with a null first argument and the code 6;
 * dispose does nothing.
 */
package ads.nativeformats;

public final class ListenerRelay implements RelayCallback {
    public final OutputSink owner;

    public ListenerRelay(OutputSink obj) {
        this.owner = obj;
    }

    @Override
    public final void flush() {
        EventSink output = this.owner;
        // getClass fails with NullPointerException when owner is null, before dispatch is reached.
        output.getClass();
        output.dispatch(new SinkEvent(null, 6));
    }

    @Override
    public final void dispose() {
    }
}
