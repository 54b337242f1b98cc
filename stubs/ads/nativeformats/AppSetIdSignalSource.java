// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

import android.content.Context;
import java.util.concurrent.ScheduledExecutorService;

public final class AppSetIdSignalSource implements SignalSource {
    public AppSetIdSignalSource(AppSetIdClient client, Context context, ScheduledExecutorService scheduler, BackgroundExecutor executor, int mode, boolean primary, boolean secondary) {}
}
