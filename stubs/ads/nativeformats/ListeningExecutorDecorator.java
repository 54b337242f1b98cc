// Stand-in for the ad SDK's bundled Guava part; only the members the fragments use.
package ads.nativeformats;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Here submit returns a plain FutureTask, unlike Guava's listening decorator, which returns a
 * ListenableFuture.
 */
public class ListeningExecutorDecorator extends AbstractExecutorService {
    final ExecutorService delegate;

    public ListeningExecutorDecorator(ExecutorService delegate) { this.delegate = delegate; }

    @Override
    public void execute(Runnable command) { delegate.execute(command); }

    @Override
    public void shutdown() { delegate.shutdown(); }

    @Override
    public List shutdownNow() { return delegate.shutdownNow(); }

    @Override
    public boolean isShutdown() { return delegate.isShutdown(); }

    @Override
    public boolean isTerminated() { return delegate.isTerminated(); }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return delegate.awaitTermination(timeout, unit);
    }
}
