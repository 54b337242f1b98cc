// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

import java.util.List;

public final class CachedBundleSignalSource implements SignalSource {
    public CachedBundleSignalSource(BackgroundExecutor executor, List bundles) {}
}
