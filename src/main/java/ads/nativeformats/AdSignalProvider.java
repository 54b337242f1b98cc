/*
 * Produces signals for one ad request. collectSignals turns each SignalSpec in a map into a future
 * through fetchSignal. fetchSignal submits a SignalCallable to the background executor, bounds it
 * with a flag-controlled timeout on the scheduler unless timeouts are disabled, and replaces any
 * failure with a FallbackFunction result. get() either short-circuits to an empty JSON array for
 * formats outside a flag-listed allowlist, or submits a DispatchCallable. Both callables receive
 * this provider itself, and the constructor only stores the collaborators.
 */
package ads.nativeformats;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.nonagon.signalgeneration.zzf;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;

/** {@link SignalSource} that collects the configured signals for an ad request. */
public final class AdSignalProvider implements SignalSource {
  public final SignalTimeouts timeouts;
  public final TaskExecutor executor;
  public final String adUnitId;
  public final SignalFallback fallback;
  public final SignalStore signalStore;
  public final AdRequestSpec signalInfo;
  public final Context context;
  public final SignalSettings settings;
  public final ScheduledExecutorService scheduler;

  public AdSignalProvider(
      BackgroundExecutor executor, 
      ScheduledExecutorService scheduler, 
      String adUnitId, 
      SignalSettings settings,
      Context context,
      AdRequestSpec signalInfo, 
      SignalStore signalStore,
      SignalTimeouts timeouts,
      SignalFallback fallback) { 

      this.timeouts = timeouts;
      this.executor = executor;
      this.adUnitId = adUnitId;
      this.fallback = fallback;
      this.signalStore = signalStore;
      this.signalInfo = signalInfo;
      this.context = context;
      this.settings = settings;
      this.scheduler = scheduler;
  }

  /**
   * Appends one future to signalFutures for each map entry and never clears the list, so earlier
   * contents stay. Map keys are ignored; each SignalSpec's name selects a sub-bundle of
   * adRequest.zzm. That sub-bundle is null when zzm is null or has no entry under that name.
   */
  public final void collectSignals(ArrayList signalFutures, Map signalGenerators) {
    for (Map.Entry signalGeneratorEntry : (Set<Map.Entry>) signalGenerators.entrySet()) {
      SignalSpec signalGenerator = (SignalSpec) signalGeneratorEntry.getValue();
      String name = signalGenerator.name;
      Bundle params = signalInfo.adRequest.zzm;
      params = (params != null) ? params.getBundle(name) : null;
      // The spec's single bucket is wrapped in a one-element list, because fetchSignal takes a
      // list of buckets.
      signalFutures.add(
          fetchSignal(
              name,
              Collections.singletonList(signalGenerator.bucket),
              params,
              signalGenerator.omitEmpty,
              signalGenerator.isStartup));
    }
  }

  /**
   * Builds a chain of three futures: generation on the executor, then an optional timeout, then
   * failure recovery. The caller receives only the last one.
   */
  public final ChainedFuture fetchSignal(
      String signalName, List buckets, Bundle signalParams, boolean omitEmptySignal, boolean isStartup) {
        final ChainedFuture generationFuture = ChainedFuture.from(FutureUtils.submit(
              new SignalCallable(this, signalName, buckets, signalParams, omitEmptySignal, isStartup),
              executor));

        final ChainedFuture timerFuture;
        // The timeout length is read from SIGNAL_TIMEOUT_MS on each call. When
        // DISABLE_SIGNAL_TIMEOUT is true, the generation future is used unbounded.
        if (!(Boolean) zzba.zzc().getFlag(AdFlags.DISABLE_SIGNAL_TIMEOUT)) {
            timerFuture = (ChainedFuture) FutureUtils.withTimeout(generationFuture, (Long) zzba.zzc().getFlag(AdFlags.SIGNAL_TIMEOUT_MS), TimeUnit.MILLISECONDS, scheduler);
        } else {
            timerFuture = generationFuture;
        }

        // Any Throwable is caught, including a timeout or an exception from SignalCallable. The
        // failing signal then yields FallbackFunction's result for signalName, so one failure does
        // not fail the whole collection.
        return FutureUtils.catching(timerFuture, Throwable.class, new FallbackFunction(signalName, 2), executor);
  }

  @Override
  public final int getSignalType() {
    return 32;
  }

  @Override
  public final AsyncSupport.PendingResult get() {
    // The allowlist is consulted only when checkFormatAllowlist is set. Otherwise the work goes
    // straight to DispatchCallable.
    if (signalInfo.checkFormatAllowlist) {
        // The flag value is split on commas with no trimming, so the match is exact. For example,
        // the list "a, b" contains " b" but not "b".
        String formatName = zzf.zza(zzf.zzb(signalInfo.adRequest));
        // Formats missing from the allowlist get an empty signal.
        if(!Arrays.asList(((String)zzba.zzc().getFlag(AdFlags.ALLOWED_SIGNAL_FORMATS)).split(",")).contains(formatName)) {
            // A new JSONArray serializes to "[]". It is paired with an empty Bundle and returned
            // as an already completed future, so the executor is not used.
            String signal = new JSONArray().toString();
            Bundle b = new Bundle();
            return FutureUtils.immediateFuture(new SignalResult(b, signal));
        }
    }

    // Dispatch runs asynchronously on the background executor with the DispatchCallable built from
    // this provider and the value 7.
    return FutureUtils.submit(new DispatchCallable(this, 7), executor);
  }
}
