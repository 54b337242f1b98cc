// Stand-in for the Firebase analytics-connector internal AnalyticsConnector; only the members the fragments use.
package analytics;

public interface Analytics {
    interface MessageListener {
    }
}
