// Stand-in for the ad SDK's bundled Guava part; only the members the fragments use.
package ads.nativeformats;

import androidx.concurrent.futures.AbstractResolvableFuture;

public final class FailedResult extends AbstractResolvableFuture implements BaseFuture {
    public FailedResult(Throwable error) { setException(error); }
}
