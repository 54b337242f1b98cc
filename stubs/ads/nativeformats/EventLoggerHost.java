// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

public class EventLoggerHost {
    public EventLogger eventLogger;

    public interface EventLogger {
        void record(String key, String value);
    }
}
