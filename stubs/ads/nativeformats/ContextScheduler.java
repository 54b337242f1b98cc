// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

import android.content.Context;
import java.util.concurrent.ScheduledExecutorService;

public final class ContextScheduler {
    public ContextScheduler(Context context, ScheduledExecutorService scheduler) {}
}
