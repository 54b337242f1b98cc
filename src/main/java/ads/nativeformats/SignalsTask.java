/*
 * Signal source that submits a new SignalsCallable, built around this task, to the stored executor
 * on each get, and returns the pending result. getSignalType returns the constant 9.
 */
package ads.nativeformats;

public final class SignalsTask implements SignalSource {
    public final SignalsSupplier signalsProvider;
    public final FutureExecutorService executor;
    public final SignalsLoader listener;
    public final AdRequestConfig adRequest;

    public SignalsTask(BackgroundExecutor executor, AdRequestConfig adRequest, SignalsLoader listener, SignalsSupplier signalsProvider) {
        this.executor = executor;
        this.adRequest = adRequest;
        this.listener = listener;
        this.signalsProvider = signalsProvider;
    }

    @Override
    public final Async.PendingResult get() {
        // The callable receives this task, which gives it access to the stored request, loader and
        // supplier.
        SignalsCallable callable = new SignalsCallable(this);
        FutureExecutorService service = this.executor;
        // Each call submits fresh work; the result of an earlier call is not reused.
        return service.submit(callable);
    }

    @Override
    public final int getSignalType() {
        return 9;
    }
}
