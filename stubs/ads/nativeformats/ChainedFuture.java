// Stand-in for the ad SDK's bundled Guava part; only the members the fragments use.
package ads.nativeformats;

import com.google.common.util.concurrent.ListenableFuture;

public interface ChainedFuture extends Async.PendingResult, AsyncSupport.PendingResult {
    static ChainedFuture from(ListenableFuture future) { return null; }
}
