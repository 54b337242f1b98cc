/*
 * Collects signals for a native ad response away from the calling code. collectSignals chains a
 * CollectSignalsTask onto an already-completed future that runs on the stored executor, then
 * attaches a completion listener to the resulting future and returns it. canHandle decides which
 * responses this collector accepts. All collaborators are fixed in the constructor, and the task
 * receives this collector itself so it can reach them.
 */
package ads.nativeformats;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzba;

import java.util.concurrent.Executor;

public final class AsyncSignalsCollector implements SignalsCollector {
    public final Context context;
    public final ComponentBuilder validationContext;
    public final Executor executor;
    public final ResourceLoader loader;
    public final AdRequestConfig requestConfig;
    public final SignalsLoader signalsLoader;
    public final QualitySignals qualitySignalsContainer;
    /**
     * Read from the flag store once, at construction, so a later change to the flag does not
     * affect a collector that already exists.
     */
    public final boolean signalsFlagEnabled;
    public final TimestampSignals timestampSignalsContainer;

    public AsyncSignalsCollector(ComponentBuilder ctx, Context context, Executor executor, ResourceLoader loader, AdRequestConfig requestConfig, SignalsLoader signalsLoader, QualitySignals qualitySignalsContainer, TimestampSignals timestampSignalsContainer) {
        this.context = context;
        this.validationContext = ctx;
        this.executor = executor;
        this.loader = loader;
        this.requestConfig = requestConfig;
        this.signalsLoader = signalsLoader;
        this.qualitySignalsContainer = qualitySignalsContainer;
        FlagDefinition flags = AdFlags.SIGNALS_FLAG;
        // The flag value is unboxed from Boolean, so a null value here would throw
        // NullPointerException.
        this.signalsFlagEnabled = (Boolean) zzba.zzc().getFlag(flags);
        this.timestampSignalsContainer = timestampSignalsContainer;
    }

    @Override
    public final Async.PendingResult collectSignals(AdRequestContext requestContext, AdResponse response) {
        // The task and the completion listener both receive this same holder object.
        ResultHolder callback = new ResultHolder();
        CollectSignalsTask task = new CollectSignalsTask(this, response, requestContext, callback);
        // Chaining onto a future that already holds null hands the task to this.executor instead
        // of calling it inline.
        ChainedFuture future = FutureUtil.transformAsync(FutureUtil.immediate(null), task, this.executor);
        CompletionListener completion = new CompletionListener(callback, 3);
        // The listener is attached to the same future that is returned, and it runs on
        // this.executor when that future completes.
        future.addListener(completion, this.executor);
        return future;
    }

    @Override
    public final boolean canHandle(AdRequestContext requestContext, AdResponse response) {
        NativeSettings settings = response.nativeSettings;
        // Returns false when nativeSettings is null or when its content is null, and true only
        // when both are present.
        return settings != null && settings.content != null;
    }
}
