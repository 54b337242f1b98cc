package ads.nativeformats;

import android.content.Context;

import com.google.android.gms.ads.internal.zzt;

import java.util.concurrent.ExecutionException;

public final class SignalFetcher {
    public final SignalListener listener;
    public final SignalRegistry signalRegistry;
    public final Context context;
    public final SignalConfig signalConfig;
    public final SignalCache cache;
    public final TaskExecutor executor;

    public SignalFetcher(
            BackgroundExecutor executor,
            SignalCache cache,
            SignalRegistry signalRegistry,
            SignalConfig signalConfig,
            Context context,
            SignalListener listener) {
        this.executor = executor;
        this.cache = cache;
        this.signalRegistry = signalRegistry;
        this.signalConfig = signalConfig;
        this.context = context;
        this.listener = listener;
    }

    /**
     * Loads the signal for the request and hands it to {@code jsomHelper}. A {@link
     * RequestFailedException} on the way is handled with {@code jsomSignalProvider}.
     *
     * @param remoteSignal the request for the signal
     * @param signalProvider loads the signal for the first attempt
     * @param jsomSignalProvider used when the first attempt fails
     * @param jsomHelper processes the loaded signal
     */
    public final ResultFuture fetchSignals(
            AdRequestParcel remoteSignal,
            SignalLoader signalProvider,
            SignalLoader jsomSignalProvider,
            AdRenderer jsomHelper) {
        zzt.zzp();
        final BaseFuture cachedSignal;
        if (com.google.android.gms.ads.internal.util.zzt.zzB(remoteSignal.payload)) {
            cachedSignal = new FailedResult(new RequestFailedException(1));
        } else {
            cachedSignal =
                    FutureUtils.catchingAsync(
                            signalProvider.load(remoteSignal),
                            ExecutionException.class,
                            ExecutionFailureHandler.INSTANCE,
                            executor);
        }

        // After the signal is returned, it is passed to the AdRenderer function.
        return FutureUtils.catchingAsync(
                FutureUtils.transformAsync(ChainedFuture.from(cachedSignal), jsomHelper, executor),
                RequestFailedException.class,
                // A failed attempt is retried with the second loader.
                new RetryWithFreshSignal(this, jsomSignalProvider, remoteSignal, jsomHelper),
                executor);
    }
}
