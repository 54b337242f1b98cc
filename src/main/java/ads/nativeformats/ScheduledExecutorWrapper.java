/*
 * Wraps a ScheduledExecutorService so that scheduled work comes back as ScheduledTaskFuture
 * objects. Each method wraps the given work in a task, schedules that task on the delegate, and
 * pairs the task with the ScheduledFuture the delegate returns. One-shot work becomes a
 * ListenableTask and repeating work a RepeatingTask.
 */
package ads.nativeformats;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledExecutorWrapper extends ListeningExecutorDecorator implements ScheduledExecutorService {
    public final ScheduledExecutorService delegate;

    public ScheduledExecutorWrapper(ScheduledExecutorService svc) {
        // The same service is passed to the superclass and also kept here for the scheduling
        // methods.
        super(svc);
        this.delegate = svc;
    }

    @Override
    public final ScheduledFuture schedule(Callable callable, long delay, TimeUnit unit) {
        ListenableTask task = new ListenableTask(callable);
        ScheduledFuture scheduled = this.delegate.schedule(task, delay, unit);
        return new ScheduledTaskFuture(task, scheduled);
    }

    @Override
    public final ScheduledFuture schedule(Runnable runnable, long delay, TimeUnit unit) {
        // Executors.callable turns the Runnable into a Callable that returns null, so both
        // schedule overloads use the same ListenableTask path.
        ListenableTask task = new ListenableTask(Executors.callable(runnable, (Object) null));
        ScheduledFuture scheduled = this.delegate.schedule(task, delay, unit);
        return new ScheduledTaskFuture(task, scheduled);
    }

    @Override
    public final ScheduledFuture scheduleAtFixedRate(Runnable runnable, long initialDelay, long period, TimeUnit unit) {
        RepeatingTask task = new RepeatingTask(runnable);
        // The initial delay, period and unit are passed to the delegate unchanged; only the work
        // itself is wrapped.
        ScheduledFuture scheduled = this.delegate.scheduleAtFixedRate(task, initialDelay, period, unit);
        return new ScheduledTaskFuture(task, scheduled);
    }

    @Override
    public final ScheduledFuture scheduleWithFixedDelay(Runnable runnable, long initialDelay, long delay, TimeUnit unit) {
        RepeatingTask task = new RepeatingTask(runnable);
        ScheduledFuture scheduled = this.delegate.scheduleWithFixedDelay(task, initialDelay, delay, unit);
        return new ScheduledTaskFuture(task, scheduled);
    }
}
