// Stand-in for the ad SDK's bundled Guava part; only the members the fragments use.
package ads.nativeformats;

import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ScheduledTaskFuture implements ScheduledFuture {
    final Future task;
    final ScheduledFuture timer;

    public ScheduledTaskFuture(Future task, ScheduledFuture timer) {
        this.task = task;
        this.timer = timer;
    }

    @Override
    public boolean cancel(boolean mayInterrupt) {
        boolean cancelled = task.cancel(mayInterrupt);
        if (cancelled) timer.cancel(mayInterrupt);
        return cancelled;
    }

    @Override
    public boolean isCancelled() { return task.isCancelled(); }

    @Override
    public boolean isDone() { return task.isDone(); }

    @Override
    public Object get() throws InterruptedException, ExecutionException { return task.get(); }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return task.get(timeout, unit);
    }

    @Override
    public long getDelay(TimeUnit unit) { return timer.getDelay(unit); }

    @Override
    public int compareTo(Object other) { return timer.compareTo((Delayed) other); }
}
