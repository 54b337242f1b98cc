// Stand-in for the ad SDK's bundled Guava part; only the members the fragments use.
package ads.nativeformats;

import androidx.concurrent.futures.AbstractResolvableFuture;

public class SettableResult extends AbstractResolvableFuture implements Concurrency.AsyncResult {
    @Override
    public boolean setException(Throwable error) { return super.setException(error); }
}
