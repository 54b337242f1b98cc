// Stand-in for the ad SDK's bundled Guava part; only the members the fragments use.
package ads.nativeformats;

import androidx.concurrent.futures.AbstractResolvableFuture;
import java.util.concurrent.Callable;

public final class ListenableTask extends AbstractResolvableFuture implements Runnable {
    final Callable callable;

    public ListenableTask(Callable callable) { this.callable = callable; }

    @Override
    public void run() {
        try {
            set(callable.call());
        } catch (Throwable t) {
            setException(t);
        }
    }
}
