/*
 * Supplies a new ContextScheduler on each get, built from one source's context and another
 * source's scheduled executor.
 */
package ads.nativeformats;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class ServiceAdapterFactory implements SignalProvider {
    public final Source contextSource;
    public final Source serviceSource;

    @Override
    public final Object get() {
        Context context = ((ContextSource)this.contextSource).context();
        // The cast fails unless serviceSource yields a ScheduledExecutorService.
        ScheduledExecutorService service = (ScheduledExecutorService)this.serviceSource.get();
        return new ContextScheduler(context, service);
    }

    public ServiceAdapterFactory(ContextSource contextSource, Source serviceSource) {
        this.contextSource = contextSource;
        this.serviceSource = serviceSource;
    }
}
