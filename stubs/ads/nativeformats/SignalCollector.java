// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

import android.content.Context;

public class SignalCollector {
    public SignalCollector(ContextInfo info, SignalConfig config) {}

    public SignalCollector(Context context, BackgroundExecutor executor, SignalSourceSet sources, SignalProviderRegistry registry, SignalCollectionStore store) {}

    public AsyncSupport.PendingResult collect(Object json) { return null; }
}
