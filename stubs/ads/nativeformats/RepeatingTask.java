// Stand-in for the ad SDK's bundled Guava part; only the members the fragments use.
package ads.nativeformats;

import androidx.concurrent.futures.AbstractResolvableFuture;

public final class RepeatingTask extends AbstractResolvableFuture implements Runnable {
    final Runnable task;

    public RepeatingTask(Runnable task) { this.task = task; }

    @Override
    public void run() {
        try {
            task.run();
        } catch (Throwable t) {
            setException(t);
            throw t;
        }
    }
}
