// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class FutureUtils {
    public static AsyncSupport.PendingResult submit(Callable task, Executor executor) { return null; }

    public static AsyncSupport.PendingResult immediateFuture(Object value) { return null; }

    public static ListenableFuture withTimeout(ListenableFuture future, long timeout, TimeUnit unit, ScheduledExecutorService scheduler) { return null; }

    public static ChainedFuture catching(Object future, Class type, Object fallback, Executor executor) { return null; }

    public static ResultFuture catchingAsync(Object future, Class type, Object fallback, Executor executor) { return null; }

    public static ListenableFuture transformAsync(Object future, AdRenderer function, Executor executor) { return null; }
}
