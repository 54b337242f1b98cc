// Stand-in for the measurement SDK internal logger; only the members the fragments use.
package measurement.bridge;

public class Logger extends ComponentBase {
    public final Channel warning = new Channel();
    public final Channel info = new Channel();
    public final Channel error = new Channel();

    public Logger(AppComponents owner) {
        super(owner);
    }

    public static final class Channel {
        public void log(String message) {
        }

        public void logValue(Object value, String message) {
        }
    }
}
