// Stand-in for the measurement SDK internal event-logging component; only the members the fragments use.
package measurement.bridge;

public class EventLogger extends ComponentBase {
    public EventLogger(AppComponents owner) {
        super(owner);
    }
}
