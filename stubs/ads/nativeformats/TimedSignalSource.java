// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

import java.util.concurrent.ScheduledExecutorService;

public final class TimedSignalSource implements SignalSource {
    public TimedSignalSource(SignalSource source, long timeoutMs, ScheduledExecutorService scheduler) {}
}
