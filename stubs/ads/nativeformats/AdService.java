// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

import android.content.Context;

public final class AdService {
    public AdService(Context context, AdSettings settings, LoggerService logger, CommonDependencies deps) {}
}
