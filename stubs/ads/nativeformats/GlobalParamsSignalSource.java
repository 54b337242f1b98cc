// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

import android.content.Context;
import java.util.concurrent.ScheduledExecutorService;

public final class GlobalParamsSignalSource implements SignalSource {
    public GlobalParamsSignalSource(Context context, LocalCache cache, ScheduledExecutorService scheduler, BackgroundExecutor executor) {}
}
