/*
 * Runs one rendering step chosen by stepId, casting subject and the input to different types in
 * each branch. Step 0 takes a SignalComponent and a Bundle and builds a SignalSourceSet of eleven
 * sources from the component's app and request modules. It then returns the future of
 * SignalCollector.collect on the bundle's JSON form. Any other stepId treats subject as a
 * PrefetchLoader and the input as a PrefetchResult. That branch sends a consent request holding
 * the default status to the response's consent sink, then returns the loader's result for the
 * stored prefetch data.
 */
package ads.nativeformats;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.internal.client.zzay;
import com.google.android.gms.ads.internal.client.zzba;

import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONException;

/**
 * {@link AdRenderer} whose work is picked by {@code stepId}: step 0 collects the signals for a
 * request bundle, any other step loads a prefetched ad.
 */
public final class SignalStep implements AdRenderer {
  public final Object subject;
  public final int stepId;

  /**
   * The type subject must have depends on stepId: SignalComponent for 0, PrefetchLoader otherwise.
   * A mismatch is detected only by the cast inside render.
   */
  public SignalStep(Object subject, int stepId) {
    this.subject = subject;
    this.stepId = stepId;
  }

  @Override
  public final AsyncSupport.PendingResult render(Object guestInput) throws SignalLoadException, JSONException {

    switch (stepId) {
      // Although default is listed first, it still matches only stepId values other than 0,
      // because the case 0 label is tried regardless of its position.
      default:
        final PrefetchLoader prefetchLoader = (PrefetchLoader) subject;
        final PrefetchResult input = (PrefetchResult) guestInput;
        // Calling getClass() throws NullPointerException at this point when prefetchLoader is
        // null, before any input checks or consent work.
        prefetchLoader.getClass();
        // A null result, response or payload ends the step with SignalLoadException code 1, so the
        // consent sink and loader are never reached.
        if (input == null || input.response == null || input.payload == null) {
          throw new SignalLoadException(1, "Empty prefetch");
        }

        ConsentRequestBuilder builder = ConsentRequest.newBuilder();
        final ConsentInfoBuilder consentBuilder = ConsentInfo.newBuilder();
        // ensureMutable precedes each direct write to consentBuilder.instance, both here before
        // initialize and again before setStatus.
        consentBuilder.ensureMutable();
        ConsentInfo.initialize((ConsentInfo) consentBuilder.instance);

        final ConsentStatus consent = ConsentStatus.getDefaultInstance();

        consentBuilder.ensureMutable();
        ConsentInfo.setStatus((ConsentInfo) consentBuilder.instance, consent);
        builder.setConsentInfo(consentBuilder);

        final ConsentRequest consentRequest = (ConsentRequest) builder.build();

        // The consent request reaches the sink before loadPrefetched is called, so the sink
        // receives it even when loading later fails.
        input.response.componentProvider.getValue().consentSink.accept(consentRequest);

        // payload must be a StoredPrefetch; any other type fails the cast with ClassCastException.
        return prefetchLoader.loadPrefetched(
            input.response, ((StoredPrefetch) input.payload).data);

      case 0:
        final SignalComponent factory = (SignalComponent) subject;
        final Bundle formatData = (Bundle) guestInput;

        // This context is passed to SignalCollector. Each later source reads
        // contextHolder.instance again and checks it separately with requireNonNull.
        final Context context = (Context) factory.appComponent.contextHolder.instance;
        Provisions.Guard.requireNonNull(context);

        final BackgroundExecutor backgroundExecutor = ExecutorHolder.BACKGROUND;
        Provisions.Guard.requireNonNull(backgroundExecutor);
        // provideParams() is called here and again further down only so its result can be checked
        // with requireNonNull; the value is discarded.
        Provisions.Guard.requireNonNull(factory.requestModule.provideParams());

        // Wrapped with a 0L limit, as are the app set id and executor-bound sources. Only the
        // network source reads its limit from NETWORK_SIGNAL_TIME_LIMIT_MS.
        final TimedSignalSource adInfoTaskStep =
            new TimedSignalSource(
                new AdInfoSignalSource(backgroundExecutor),
                0L,
                (ScheduledExecutorService) factory.appComponent.schedulerProvider.getValue());

        // executor is reassigned from schedulerProvider before each use. Every getValue call is
        // made separately, so whether all sources share one scheduler depends on that provider.
        ScheduledExecutorService executor =
            (ScheduledExecutorService) factory.appComponent.schedulerProvider.getValue();
        final Context networkContext = (Context) factory.appComponent.contextHolder.instance;
        Provisions.Guard.requireNonNull(networkContext);
        final NetworkSignalSource networkSignal = new NetworkSignalSource(executor, networkContext);

        executor =
            (ScheduledExecutorService) factory.appComponent.schedulerProvider.getValue();
        final TimedSignalSource networkSignalStep =
            new TimedSignalSource(
                networkSignal,
                (Long) zzba.zzc().getFlag(AdFlags.NETWORK_SIGNAL_TIME_LIMIT_MS),
                executor);

        final AppSetIdClient appSetIdClient = new AppSetIdClient();
        final Context appSetIdContext = (Context) factory.appComponent.contextHolder.instance;
        Provisions.Guard.requireNonNull(appSetIdContext);

        ScheduledExecutorService appSetIdExecutor =
            (ScheduledExecutorService) factory.appComponent.schedulerProvider.getValue();

        // signalMode and the request's primaryEnabled and secondaryEnabled flags go unchanged to
        // AppSetIdSignalSource.
        final int signalMode = factory.requestModule.signalMode;
        final AdRequestParcel request = (AdRequestParcel) factory.requestModule.request;
        AppSetIdSignalSource appSetIdSignal =
            new AppSetIdSignalSource(
                appSetIdClient,
                appSetIdContext,
                appSetIdExecutor,
                backgroundExecutor,
                signalMode,
                request.primaryEnabled,
                request.secondaryEnabled);

        executor =
                (ScheduledExecutorService) factory.appComponent.schedulerProvider.getValue();

        TimedSignalSource appSetIdStep = new TimedSignalSource(appSetIdSignal, 0L, executor);

        TimedSignalSource basicStep = new TimedSignalSource(new ExecutorBoundSignalSource(backgroundExecutor), 0L, 
                (ScheduledExecutorService) factory.appComponent.schedulerProvider.getValue());

        final Context onDeviceContext = (Context) factory.appComponent.contextHolder.instance;
        Provisions.Guard.requireNonNull(onDeviceContext);
        Provisions.Guard.requireNonNull(factory.requestModule.provideParams());

        OnDeviceSignalSource onDeviceSignalStep = new OnDeviceSignalSource(onDeviceContext, backgroundExecutor);

        // Six sources fill fixed slots 0 to 5 and are passed after the five named steps, giving
        // eleven sources in the collector pipeline.
        SignalSource[] extraSteps = new SignalSource[6];

        final Context advertisingIdContext = (Context) factory.appComponent.contextHolder.instance;
        Provisions.Guard.requireNonNull(advertisingIdContext);
        extraSteps[0] = new AdvertisingIdSignalSource(backgroundExecutor, advertisingIdContext);

        Provisions.Guard.requireNonNull(backgroundExecutor);
        // The cached bundle list comes from the request's signalList and is checked with
        // requireNonNull before being handed to CachedBundleSignalSource.
        final List cachedBundles = ((AdRequestParcel) factory.requestModule.request).signalList;
        Provisions.Guard.requireNonNull(cachedBundles);
        extraSteps[1] = new CachedBundleSignalSource(backgroundExecutor, cachedBundles);

        // Slot 2 is built by the component itself, and slot 4 is taken as-is from
        // signalSourceProvider.
        extraSteps[2] = factory.buildSignalSource();

        final Context globalParamsContext = (Context) factory.appComponent.contextHolder.instance;
        Provisions.Guard.requireNonNull(globalParamsContext);
        final LocalCache globalParamsCache = (LocalCache) factory.appComponent.cacheProvider.getValue();
        ScheduledExecutorService globalParamsExecutor =
            (ScheduledExecutorService) factory.appComponent.schedulerProvider.getValue();
        Provisions.Guard.requireNonNull(factory.requestModule.provideParams());
        extraSteps[3] = new GlobalParamsSignalSource(globalParamsContext, globalParamsCache, globalParamsExecutor, backgroundExecutor);

        extraSteps[4] = (SignalSource) factory.appComponent.signalSourceProvider.getValue();

        Provisions.Guard.requireNonNull(factory.requestModule.provideParams());
        final LocalCache storedCache = (LocalCache) factory.appComponent.cacheProvider.getValue();
        ScheduledExecutorService storedExecutor =
            (ScheduledExecutorService) factory.appComponent.schedulerProvider.getValue();
        extraSteps[5] = new StoredSignalSource(storedCache, storedExecutor, backgroundExecutor);

        SignalSourceSet collectorPipeline =
            SignalSourceSet.of(
                adInfoTaskStep,
                networkSignalStep,
                appSetIdStep,
                basicStep,
                onDeviceSignalStep,
                extraSteps);

        // The registry and store come from providers, so their instances are whatever those
        // providers return on this call.
        final SignalProviderRegistry signalProviderRegistry =  (SignalProviderRegistry) factory.registryProvider.getValue();

        final SignalCollectionStore signalStore = (SignalCollectionStore) factory.appComponent.storeProvider.getValue();

        // The input bundle is converted to JSON through zzay.zzb().toJson. The collector's future
        // is returned directly as this step's pending result.
        return new SignalCollector(
                context,
                backgroundExecutor,
                collectorPipeline,
                signalProviderRegistry,
                signalStore)
                .collect(zzay.zzb().toJson(formatData));
    }
  }
}
