// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

import java.util.concurrent.ScheduledExecutorService;

public final class StoredSignalSource implements SignalSource {
    public StoredSignalSource(LocalCache cache, ScheduledExecutorService scheduler, BackgroundExecutor executor) {}
}
