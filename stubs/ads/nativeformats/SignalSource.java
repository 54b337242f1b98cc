// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

import com.google.common.util.concurrent.ListenableFuture;

public interface SignalSource {
    default int getSignalType() { return 0; }

    default ListenableFuture get() { return null; }
}
