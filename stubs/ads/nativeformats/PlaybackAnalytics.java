// Stand-in for the ad SDK's bundled ExoPlayer part; only the members the fragments use.
package ads.nativeformats;

public class PlaybackAnalytics {
    public PeriodQueueTracker queueTracker;

    public AnalyticsEventTime eventTimeFor(PeriodId periodId) { return null; }

    public void sendEvent(AnalyticsEventTime time, int eventId, Object event) {}
}
